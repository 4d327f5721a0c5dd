// Stand-in for Google Pay's UserAddress (play-services-identity isn't served): a postal address,
// carried through parcels.
package com.google.android.gms.identity.intents.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserAddress implements Parcelable {
    public final String name;
    public final String[] addressLines;
    public final String postalCode;
    public final String countryCode;

    public UserAddress(String name, String[] addressLines, String postalCode, String countryCode) {
        this.name = name;
        this.addressLines = addressLines;
        this.postalCode = postalCode;
        this.countryCode = countryCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeStringArray(addressLines);
        out.writeString(postalCode);
        out.writeString(countryCode);
    }

    public static final Parcelable.Creator<UserAddress> CREATOR = new Parcelable.Creator<UserAddress>() {
        @Override
        public UserAddress createFromParcel(Parcel in) {
            return new UserAddress(in.readString(), in.createStringArray(), in.readString(), in.readString());
        }

        @Override
        public UserAddress[] newArray(int size) {
            return new UserAddress[size];
        }
    };
}
