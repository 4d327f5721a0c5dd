/*
 * Wraps one list of strings and writes it into a Parcel as a safe-parcel object under field id 1.
 * WalletOptions nests it under its own id 5.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;

import base.SafeParcelableBase;
import util.ParcelWriter;

public final class AddressIds extends SafeParcelableBase
{

    @RecentlyNonNull
    public static final Parcelable.Creator<AddressIds> CREATOR
            = new AddressIdsCreator();

    public ArrayList<String> addressIds;

    /**
     * Leaves addressIds null until a caller sets it.
     */
    public AddressIds() {
    }

    public AddressIds(ArrayList<String> addressIds) {
        this.addressIds = addressIds;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        int n = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeStringList(parcel, 1, addressIds);
        ParcelWriter.finishObjectHeader(parcel, n);
    }
}
