package wallet.parcel;

import android.os.Parcelable;

import base.EmptySafeParcelable;

public final class AddressInfo extends EmptySafeParcelable {

    public static final Parcelable.Creator<AddressInfo> CREATOR = creator(AddressInfo::new, AddressInfo[]::new);
}
