package walletdata;

import android.os.Parcelable;

import base.EmptySafeParcelable;

public final class CardInfo extends EmptySafeParcelable {

    public static final Parcelable.Creator<CardInfo> CREATOR = creator(CardInfo::new, CardInfo[]::new);
}
