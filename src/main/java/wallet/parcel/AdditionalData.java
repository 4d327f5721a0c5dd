/*
 * Holds an int and a Bundle and writes them into a Parcel as a safe-parcel object, with the int
 * under field id 2 and the Bundle under id 3. WalletOptions nests one of these under its own id 7.
 */
package wallet.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import base.SafeParcelableBase;
import util.ParcelWriter;

public final class AdditionalData extends SafeParcelableBase {

    @RecentlyNonNull
    public static final Parcelable.Creator<AdditionalData> CREATOR
            = new AdditionalDataCreator();

    public int count;
    public Bundle bundle;

    public AdditionalData()
    {
        bundle = new Bundle();
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        int n = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 2, count);
        ParcelWriter.writeBundle(parcel, 3, bundle, false);
        ParcelWriter.finishObjectHeader(parcel, n);
    }

    /**
     * The Bundle made first is replaced by extraData, so a null extraData leaves bundle null.
     */
    public AdditionalData(int count, Bundle extraData) {
        bundle = new Bundle();
        this.count = count;
        bundle = extraData;
    }
}
