/*
 * Groups a description, two addresses, a LoyaltyInfo, instruction and token strings, and two
 * Bundles, and writes them into a Parcel as a safe-parcel object under field ids 1 to 8 in
 * declaration order. ShippingDetailsCreator reads the same ids and passes the values to the full
 * constructor in that order. A field's id, its reader case and its constructor slot must therefore
 * change together.
 */
package wallet.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.identity.intents.model.UserAddress;

import base.SafeParcelableBase;
import util.ParcelWriter;

public final class ShippingDetails extends SafeParcelableBase {

    @RecentlyNonNull
    public static final Parcelable.Creator<ShippingDetails> CREATOR = new ShippingDetailsCreator();

    public String description;
    public AddressInfo billingAddress;
    public UserAddress shippingAddress;
    public LoyaltyInfo loyaltyInfo;
    public String instructions;
    public Bundle extras;
    public String token;
    public Bundle metadata;

    /**
     * Leaves every field null.
     */
    public ShippingDetails() {
    }

    /**
     * The last argument, otherFields, is stored in metadata. Every other argument goes to the
     * field of the same name.
     */
    public ShippingDetails(String description, AddressInfo billingAddress, UserAddress shippingAddress, LoyaltyInfo loyaltyInfo, String instructions, Bundle extras, String token, Bundle otherFields) {
        this.description = description;
        this.billingAddress = billingAddress;
        this.shippingAddress = shippingAddress;
        this.loyaltyInfo = loyaltyInfo;
        this.instructions = instructions;
        this.extras = extras;
        this.token = token;
        this.metadata = otherFields;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        int n = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, description, false);
        ParcelWriter.writeParcelable(parcel, 2, billingAddress, flags, false);
        ParcelWriter.writeParcelable(parcel, 3, shippingAddress, flags, false);
        ParcelWriter.writeParcelable(parcel, 4, loyaltyInfo, flags, false);
        ParcelWriter.writeString(parcel, 5, instructions, false);
        ParcelWriter.writeBundle(parcel, 6, extras, false);
        ParcelWriter.writeString(parcel, 7, token, false);
        ParcelWriter.writeBundle(parcel, 8, metadata, false);
        ParcelWriter.finishObjectHeader(parcel, n);
    }
}
