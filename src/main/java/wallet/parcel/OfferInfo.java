package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import base.SafeParcelableBase;
import util.ParcelWriter;

/**
 * Sent as tags 2 to 4, the order OfferInfoCreator reads them in.
 */
public final class OfferInfo extends SafeParcelableBase {

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<OfferInfo> CREATOR = new OfferInfoCreator();

    public final String firstString;
    public final String secondString;
    public final int number;

    public OfferInfo(String firstString, String secondString, int number) {
        this.firstString = firstString;
        this.secondString = secondString;
        this.number = number;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int n = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, firstString, false);
        ParcelWriter.writeString(parcel, 3, secondString, false);
        ParcelWriter.writeInt(parcel, 4, number);
        ParcelWriter.finishObjectHeader(parcel, n);
    }
}
