package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OfferInfoCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel in) {
      int size = SafeParcelReader.validateObjectHeader(in);
      String firstString = null;
      String secondString = null;
      int number = 0;

      int header;
      while(in.dataPosition() < size) {
         header = in.readInt();
         switch ((char)header) {
            case '\u0002':
               firstString = SafeParcelReader.createString(in, header);
               break;
            case '\u0003':
               secondString = SafeParcelReader.createString(in, header);
               break;
            case '\u0004':
               number = SafeParcelReader.readInt(in, header);
               break;
            default:
               SafeParcelReader.skipUnknownField(in, header);
         }
      }

      SafeParcelReader.ensureAtEnd(in, size);
      return new OfferInfo(firstString, secondString, number);
   }

   @Override
   public final Object[] newArray(int size) {
      return new OfferInfo[size];
   }
}
