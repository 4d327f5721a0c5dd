package walletdata;

import android.os.Parcelable;

import base.EmptySafeParcelable;

public final class BillingInfo extends EmptySafeParcelable {

    public static final Parcelable.Creator<BillingInfo> CREATOR = creator(BillingInfo::new, BillingInfo[]::new);
}
