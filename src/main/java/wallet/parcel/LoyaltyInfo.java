/*
 * Pairs an int balance with a program name and writes them into a Parcel as a safe-parcel object
 * under field ids 2 and 3. ShippingDetails nests one under its own id 4 and reads it back through
 * CREATOR.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import base.SafeParcelableBase;
import util.ParcelWriter;

public final class LoyaltyInfo extends SafeParcelableBase {

    @RecentlyNonNull
    public static final Parcelable.Creator<LoyaltyInfo> CREATOR = new LoyaltyInfoCreator();

    public int pointsBalance;
    public String programName;

    /**
     * Leaves pointsBalance at 0 and programName null.
     */
    public LoyaltyInfo() {
    }

    public LoyaltyInfo(int pointsBalance, String programName) {
        this.pointsBalance = pointsBalance;
        this.programName = programName;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        int n = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 2, pointsBalance);
        ParcelWriter.writeString(parcel, 3, programName, false);
        ParcelWriter.finishObjectHeader(parcel, n);
    }
}
