package wallet.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdditionalDataCreator implements Parcelable.Creator<AdditionalData> {
    @Override
    public AdditionalData createFromParcel(Parcel in) {
        int size = SafeParcelReader.validateObjectHeader(in);
        int count = 0;
        Bundle bundle = null;
        while (in.dataPosition() < size) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2 -> count = SafeParcelReader.readInt(in, header);
                case 3 -> bundle = SafeParcelReader.createBundle(in, header);
                default -> SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, size);
        return new AdditionalData(count, bundle);
    }

    @Override
    public AdditionalData[] newArray(int size) {
        return new AdditionalData[size];
    }
}
