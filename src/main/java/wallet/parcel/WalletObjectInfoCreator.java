package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

public final class WalletObjectInfoCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel in) {
      int size = SafeParcelReader.validateObjectHeader(in);
      String walletId = null;
      String objectId = null;
      CommonWalletObject walletObject = null;
      int version = 0;

      while(in.dataPosition() < size) {
         int header = in.readInt();
         switch ((char)header) {
            case '\u0001':
               version = SafeParcelReader.readInt(in, header);
               break;
            case '\u0002':
               walletId = SafeParcelReader.createString(in, header);
               break;
            case '\u0003':
               objectId = SafeParcelReader.createString(in, header);
               break;
            case '\u0004':
               walletObject = SafeParcelReader.createParcelable(in, header, CommonWalletObject.CREATOR);
               break;
            default:
               SafeParcelReader.skipUnknownField(in, header);
         }
      }

      SafeParcelReader.ensureAtEnd(in, size);
      return new WalletObjectInfo(version, walletId, objectId, walletObject);
   }

   @Override
   public final Object[] newArray(int size) {
      return new WalletObjectInfo[size];
   }
}
