package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import base.SafeParcelableBase;
import util.ParcelWriter;

/**
 * Sent as tags 2 and 4 to 8 (tag 3 unused), the order ProxyCardInfoCreator reads them in; a null
 * list is left out and reads back null.
 */
public final class ProxyCardInfo extends SafeParcelableBase {

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ProxyCardInfo> CREATOR = new ProxyCardInfoCreator();

    public final ArrayList<Integer> firstIntegers;
    public final String firstString;
    public final String secondString;
    public final ArrayList<Integer> secondIntegers;
    public final boolean flag;
    public final String thirdString;

    public ProxyCardInfo(ArrayList<Integer> firstIntegers, String firstString, String secondString,
                         ArrayList<Integer> secondIntegers, boolean flag, String thirdString) {
        this.firstIntegers = firstIntegers;
        this.firstString = firstString;
        this.secondString = secondString;
        this.secondIntegers = secondIntegers;
        this.flag = flag;
        this.thirdString = thirdString;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int n = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeIntegerList(parcel, 2, firstIntegers);
        ParcelWriter.writeString(parcel, 4, firstString, false);
        ParcelWriter.writeString(parcel, 5, secondString, false);
        ParcelWriter.writeIntegerList(parcel, 6, secondIntegers);
        ParcelWriter.writeBoolean(parcel, 7, flag);
        ParcelWriter.writeString(parcel, 8, thirdString, false);
        ParcelWriter.finishObjectHeader(parcel, n);
    }
}
