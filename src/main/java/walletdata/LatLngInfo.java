package walletdata;

import android.os.Parcelable;

import base.EmptySafeParcelable;

public final class LatLngInfo extends EmptySafeParcelable {

    public static final Parcelable.Creator<LatLngInfo> CREATOR = creator(LatLngInfo::new, LatLngInfo[]::new);
}
