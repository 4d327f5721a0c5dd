/*
 * Collects request options and writes them into a Parcel as a safe-parcel object under field ids 1
 * to 11 in declaration order. The options are four booleans, a PaymentInfo, an AddressIds, a list
 * of integers, an AdditionalData, a ButtonOptions, a string and a Bundle. Nested values go through
 * writeParcelable with the caller's flags, so each one writes its own field ids inside this
 * object's field.
 */
package wallet.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;

import base.SafeParcelableBase;
import util.ParcelWriter;

/**
 * The class declares no no-argument constructor, so each instance comes from the full constructor.
 * The fields stay public and can be changed afterwards.
 */
public final class WalletOptions extends SafeParcelableBase
{

    @RecentlyNonNull
    public static final Parcelable.Creator<WalletOptions> CREATOR
            = new WalletOptionsCreator();

    public boolean allowShipping;
    public boolean allowBilling;
    public PaymentInfo currencyInfo;
    public boolean requestEmail;
    /**
     * Holds an AddressIds, so its single string list is nested under this object's id 5.
     */
    public AddressIds paymentMethods;
    public ArrayList<Integer> allowedCardTypes;
    /**
     * Holds an AdditionalData, so its count and Bundle are nested under this object's id 7.
     */
    public AdditionalData cartDetails;
    public ButtonOptions buttonOptions;
    public boolean requestPhone;
    public String merchantId;
    public Bundle extraData;

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags)
    {
        // Field ids must stay in step with whatever reads through CREATOR. The boxed Integer list
        // goes through writeIntegerList rather than a typed-list write.
        int n = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 1, allowShipping);
        ParcelWriter.writeBoolean(parcel, 2, allowBilling);
        ParcelWriter.writeParcelable(parcel, 3, currencyInfo, flags, false);
        ParcelWriter.writeBoolean(parcel, 4, requestEmail);
        ParcelWriter.writeParcelable(parcel, 5, paymentMethods, flags, false);
        ParcelWriter.writeIntegerList(parcel, 6, allowedCardTypes);
        ParcelWriter.writeParcelable(parcel, 7, cartDetails, flags, false);
        ParcelWriter.writeParcelable(parcel, 8, buttonOptions, flags, false);
        ParcelWriter.writeBoolean(parcel, 9, requestPhone);
        ParcelWriter.writeString(parcel, 10, merchantId, false);
        ParcelWriter.writeBundle(parcel, 11, extraData, false);
        ParcelWriter.finishObjectHeader(parcel, n);
    }

    public WalletOptions(boolean allowShipping, boolean allowBilling, PaymentInfo currencyInfo, boolean requestEmail, AddressIds paymentMethods, ArrayList<Integer> allowedCardTypes, AdditionalData cartDetails, ButtonOptions buttonOptions, boolean requestPhone, String merchantId, Bundle extraData) {
        this.allowShipping = allowShipping;
        this.allowBilling = allowBilling;
        this.currencyInfo = currencyInfo;
        this.requestEmail = requestEmail;
        this.paymentMethods = paymentMethods;
        this.allowedCardTypes = allowedCardTypes;
        this.cartDetails = cartDetails;
        this.buttonOptions = buttonOptions;
        this.requestPhone = requestPhone;
        this.merchantId = merchantId;
        this.extraData = extraData;
    }
}
