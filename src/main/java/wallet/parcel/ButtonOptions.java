package wallet.parcel;

import android.os.Parcelable;

import base.EmptySafeParcelable;

public final class ButtonOptions extends EmptySafeParcelable {

    public static final Parcelable.Creator<ButtonOptions> CREATOR = creator(ButtonOptions::new, ButtonOptions[]::new);
}
