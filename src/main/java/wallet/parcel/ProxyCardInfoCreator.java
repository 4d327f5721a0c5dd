package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ProxyCardInfoCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel in) {
      int size = SafeParcelReader.validateObjectHeader(in);
      ArrayList<Integer> firstIntegers = null;
      String firstString = null;
      String secondString = null;
      ArrayList<Integer> secondIntegers = null;
      boolean flag = false;
      String thirdString = null;

      while(in.dataPosition() < size) {
         int header = in.readInt();
         switch ((char)header) {
            case '\u0002':
               firstIntegers = SafeParcelReader.createIntegerList(in, header);
               break;
            case '\u0004':
               firstString = SafeParcelReader.createString(in, header);
               break;
            case '\u0005':
               secondString = SafeParcelReader.createString(in, header);
               break;
            case '\u0006':
               secondIntegers = SafeParcelReader.createIntegerList(in, header);
               break;
            case '\u0007':
               flag = SafeParcelReader.readBoolean(in, header);
               break;
            case '\b':
               thirdString = SafeParcelReader.createString(in, header);
               break;
            default:
               SafeParcelReader.skipUnknownField(in, header);
         }
      }

      SafeParcelReader.ensureAtEnd(in, size);
      return new ProxyCardInfo(firstIntegers, firstString, secondString, secondIntegers, flag, thirdString);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ProxyCardInfo[size];
   }
}
