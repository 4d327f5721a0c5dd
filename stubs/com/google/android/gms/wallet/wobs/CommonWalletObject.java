// Stand-in for Google Pay's CommonWalletObject (play-services-wallet isn't served): a wallet object
// known by its id, carried through parcels.
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommonWalletObject implements Parcelable {
    /** The object's id. */
    public String a;

    /** A builder around a new, empty wallet object. */
    public static Builder u0() {
        return new Builder();
    }

    public static final class Builder {
        /** The object being built. */
        public final CommonWalletObject a = new CommonWalletObject();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(a);
    }

    public static final Parcelable.Creator<CommonWalletObject> CREATOR = new Parcelable.Creator<CommonWalletObject>() {
        @Override
        public CommonWalletObject createFromParcel(Parcel in) {
            CommonWalletObject object = new CommonWalletObject();
            object.a = in.readString();
            return object;
        }

        @Override
        public CommonWalletObject[] newArray(int size) {
            return new CommonWalletObject[size];
        }
    };
}
