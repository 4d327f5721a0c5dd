package walletdata;

import android.os.Parcelable;

import base.EmptySafeParcelable;

public final class AddressDetails extends EmptySafeParcelable {

    public static final Parcelable.Creator<AddressDetails> CREATOR = creator(AddressDetails::new, AddressDetails[]::new);
}
