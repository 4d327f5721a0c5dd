package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class AddressIdsCreator implements Parcelable.Creator<AddressIds> {
    @Override
    public AddressIds createFromParcel(Parcel in) {
        int size = SafeParcelReader.validateObjectHeader(in);
        ArrayList<String> addressIds = null;
        while (in.dataPosition() < size) {
            int header = SafeParcelReader.readHeader(in);
            if (SafeParcelReader.getFieldId(header) == 1) {
                addressIds = SafeParcelReader.createStringList(in, header);
            } else {
                SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, size);
        return new AddressIds(addressIds);
    }

    @Override
    public AddressIds[] newArray(int size) {
        return new AddressIds[size];
    }
}
