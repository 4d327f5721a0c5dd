package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.wallet.MaskedWallet;

public final class MaskedWalletCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel in) {
      int size = SafeParcelReader.validateObjectHeader(in);
      String firstString = null;
      String secondString = null;
      String[] strings = null;
      String thirdString = null;
      CartDetails firstCart = null;
      CartDetails secondCart = null;
      FullWallet[] fullWallets = null;
      WalletObjectInfo[] walletObjectInfos = null;
      UserAddress firstAddress = null;
      UserAddress secondAddress = null;
      OfferInfo[] offerInfos = null;

      while(in.dataPosition() < size) {
         int header = in.readInt();
         switch ((char)header) {
            case '\u0002':
               firstString = SafeParcelReader.createString(in, header);
               break;
            case '\u0003':
               secondString = SafeParcelReader.createString(in, header);
               break;
            case '\u0004':
               strings = SafeParcelReader.createStringArray(in, header);
               break;
            case '\u0005':
               thirdString = SafeParcelReader.createString(in, header);
               break;
            case '\u0006':
               firstCart = SafeParcelReader.createParcelable(in, header, CartDetails.CREATOR);
               break;
            case '\u0007':
               secondCart = SafeParcelReader.createParcelable(in, header, CartDetails.CREATOR);
               break;
            case '\b':
               fullWallets = SafeParcelReader.createTypedArray(in, header, FullWallet.CREATOR);
               break;
            case '\t':
               walletObjectInfos = SafeParcelReader.createTypedArray(in, header, WalletObjectInfo.CREATOR);
               break;
            case '\n':
               firstAddress = SafeParcelReader.createParcelable(in, header, UserAddress.CREATOR);
               break;
            case '\u000b':
               secondAddress = SafeParcelReader.createParcelable(in, header, UserAddress.CREATOR);
               break;
            case '\f':
               offerInfos = SafeParcelReader.createTypedArray(in, header, OfferInfo.CREATOR);
               break;
            default:
               SafeParcelReader.skipUnknownField(in, header);
         }
      }

      SafeParcelReader.ensureAtEnd(in, size);
      return new MaskedWallet(firstString, secondString, strings, thirdString, firstCart, secondCart, fullWallets, walletObjectInfos, firstAddress, secondAddress, offerInfos);
   }

   @Override
   public final Object[] newArray(int size) {
      return new MaskedWallet[size];
   }
}
