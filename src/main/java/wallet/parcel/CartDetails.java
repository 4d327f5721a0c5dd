package wallet.parcel;

import android.os.Parcelable;

import base.EmptySafeParcelable;

public final class CartDetails extends EmptySafeParcelable {

    public static final Parcelable.Creator<CartDetails> CREATOR = creator(CartDetails::new, CartDetails[]::new);
}
