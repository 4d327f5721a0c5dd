package walletdata;

import android.os.Parcelable;

import base.EmptySafeParcelable;

public final class InstrumentInfo extends EmptySafeParcelable {

    public static final Parcelable.Creator<InstrumentInfo> CREATOR = creator(InstrumentInfo::new, InstrumentInfo[]::new);
}
