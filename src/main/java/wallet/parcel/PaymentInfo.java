package wallet.parcel;

import android.os.Parcelable;

import base.EmptySafeParcelable;

public final class PaymentInfo extends EmptySafeParcelable {

    public static final Parcelable.Creator<PaymentInfo> CREATOR = creator(PaymentInfo::new, PaymentInfo[]::new);
}
