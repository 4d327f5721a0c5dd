package wallet.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identity.intents.model.UserAddress;

public final class ShippingDetailsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel in) {
      int size = SafeParcelReader.validateObjectHeader(in);
      String description = null;
      AddressInfo billingAddress = null;
      UserAddress shippingAddress = null;
      LoyaltyInfo loyaltyInfo = null;
      String instructions = null;
      Bundle extras = null;
      String token = null;
      Bundle metadata = null;

      while(in.dataPosition() < size) {
         int header = in.readInt();
         switch ((char)header) {
            case '\u0001':
               description = SafeParcelReader.createString(in, header);
               break;
            case '\u0002':
               billingAddress = SafeParcelReader.createParcelable(in, header, AddressInfo.CREATOR);
               break;
            case '\u0003':
               shippingAddress = SafeParcelReader.createParcelable(in, header, UserAddress.CREATOR);
               break;
            case '\u0004':
               loyaltyInfo = SafeParcelReader.createParcelable(in, header, LoyaltyInfo.CREATOR);
               break;
            case '\u0005':
               instructions = SafeParcelReader.createString(in, header);
               break;
            case '\u0006':
               extras = SafeParcelReader.createBundle(in, header);
               break;
            case '\u0007':
               token = SafeParcelReader.createString(in, header);
               break;
            case '\b':
               metadata = SafeParcelReader.createBundle(in, header);
               break;
            default:
               SafeParcelReader.skipUnknownField(in, header);
         }
      }

      SafeParcelReader.ensureAtEnd(in, size);
      return new ShippingDetails(description, billingAddress, shippingAddress, loyaltyInfo, instructions, extras, token, metadata);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ShippingDetails[size];
   }
}
