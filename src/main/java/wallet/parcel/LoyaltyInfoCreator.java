package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LoyaltyInfoCreator implements Parcelable.Creator<LoyaltyInfo> {
    @Override
    public LoyaltyInfo createFromParcel(Parcel in) {
        int size = SafeParcelReader.validateObjectHeader(in);
        int pointsBalance = 0;
        String programName = null;
        while (in.dataPosition() < size) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2 -> pointsBalance = SafeParcelReader.readInt(in, header);
                case 3 -> programName = SafeParcelReader.createString(in, header);
                default -> SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, size);
        return new LoyaltyInfo(pointsBalance, programName);
    }

    @Override
    public LoyaltyInfo[] newArray(int size) {
        return new LoyaltyInfo[size];
    }
}
