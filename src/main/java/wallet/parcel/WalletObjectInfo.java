/*
 * Carries a version, an object id and a CommonWalletObject, and writes them into a Parcel under
 * field ids 1, 3 and 4. WalletObjectInfoCreator also reads a wallet id under id 2. The constructor
 * then uses the version to decide whether that id or the parsed object is kept.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.wallet.wobs.CommonWalletObject;

import base.SafeParcelableBase;
import util.ParcelWriter;

/**
 * An entity that represents wallet object info.
 */
public final class WalletObjectInfo extends SafeParcelableBase
{

    @RecentlyNonNull
    public static final Parcelable.Creator<WalletObjectInfo> CREATOR
            = new WalletObjectInfoCreator();

    public final int version;
    public String objectId;
    public CommonWalletObject walletObject;

    /**
     * Defaults version to 3, the lowest value the four-argument constructor treats as carrying a
     * full wallet object. objectId and walletObject stay null.
     */
    public WalletObjectInfo()
    {
        version = 3;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags)
    {
        int n = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, version);
        ParcelWriter.writeString(parcel, 3, objectId, false);
        ParcelWriter.writeParcelable(parcel, 4, walletObject, flags, false);
        ParcelWriter.finishObjectHeader(parcel, n);
    }

    public WalletObjectInfo(int version, String walletId, String objectId,
                            CommonWalletObject walletObject) {
        this.version = version;
        this.objectId = objectId;
        // With version 2, for instance, the walletObject argument is ignored in favour of the
        // object built below. With 3 or above, the argument is kept as given, even if null.
        if (version < 3) {
            // Older versions only carry the id, so a fresh wallet object is built around it
            this.walletObject = CommonWalletObject.u0().a;
            this.walletObject.a = walletId;
        } else {
            this.walletObject = walletObject;
        }
    }
}
