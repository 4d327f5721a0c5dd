package walletdata;

import android.os.Parcelable;

import base.EmptySafeParcelable;

public final class PhoneInfo extends EmptySafeParcelable {

    public static final Parcelable.Creator<PhoneInfo> CREATOR = creator(PhoneInfo::new, PhoneInfo[]::new);
}
