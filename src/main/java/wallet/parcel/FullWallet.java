/*
 * Carries twenty-two values of a wallet result and writes them into a Parcel as a safe-parcel
 * object: twelve strings, an int, a boolean, two nested parcelables and six typed lists.
 * writeToParcel gives each field a fixed id from 2 to 23 in declaration order. FullWalletCreator
 * switches on those same ids and passes the values to the full constructor in the same order.
 * MaskedWalletCreator reads arrays of these objects through CREATOR.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import walletdata.AddressDetails;
import walletdata.BillingInfo;
import walletdata.CardInfo;
import walletdata.InstrumentInfo;
import walletdata.LatLngInfo;
import walletdata.PhoneInfo;
import base.SafeParcelableBase;
import util.ParcelWriter;

public final class FullWallet extends SafeParcelableBase
{

    @RecentlyNonNull
    public static final Parcelable.Creator<FullWallet> CREATOR
            = new FullWalletCreator();

    public String transactionId;
    public String googleTransactionId;
    public String merchantTransactionId;
    public String displayName;
    public String lastFourDigits;
    public String descriptor;
    public String merchantName;
    public String merchantCode;
    /**
     * Deprecated, but still written under id 10 and read back by FullWalletCreator like any other
     * string.
     */
    @Deprecated
    public String legacyMerchantId;
    public String status;
    public int cardType;
    public ArrayList<CardInfo> cards;
    public BillingInfo billingAddress;
    public ArrayList<LatLng> locations;
    @Deprecated
    public String legacyAccountId;
    @Deprecated
    public String legacyCardId;
    public ArrayList<AddressDetails> addresses;
    public boolean isEligible;
    /**
     * Both offers and phones hold PhoneInfo and are read with PhoneInfo.CREATOR, so only their
     * ids, 20 and 22, keep them apart.
     */
    public ArrayList<PhoneInfo> offers;
    public ArrayList<LatLngInfo> loyaltyInfos;
    public ArrayList<PhoneInfo> phones;
    public InstrumentInfo paymentInfo;

    /**
     * Starts each list empty rather than null, matching the empty lists FullWalletCreator passes
     * when a list field is absent from the parcel.
     */
    public FullWallet()
    {
        cards = new ArrayList<>();
        locations = new ArrayList<>();
        addresses = new ArrayList<>();
        offers = new ArrayList<>();
        loyaltyInfos = new ArrayList<>();
        phones = new ArrayList<>();
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags)
    {
        // These ids are the contract with FullWalletCreator. For example, cardType goes out under
        // 12 and comes back through case '\f', so changing an id on one side only drops or
        // misroutes that value. The reader skips unknown ids, so a new field needs a new id.
        int n = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, transactionId, false);
        ParcelWriter.writeString(parcel, 3, googleTransactionId, false);
        ParcelWriter.writeString(parcel, 4, merchantTransactionId, false);
        ParcelWriter.writeString(parcel, 5, displayName, false);
        ParcelWriter.writeString(parcel, 6, lastFourDigits, false);
        ParcelWriter.writeString(parcel, 7, descriptor, false);
        ParcelWriter.writeString(parcel, 8, merchantName, false);
        ParcelWriter.writeString(parcel, 9, merchantCode, false);
        ParcelWriter.writeString(parcel, 10, legacyMerchantId, false);
        ParcelWriter.writeString(parcel, 11, status, false);
        ParcelWriter.writeInt(parcel, 12, cardType);
        ParcelWriter.writeTypedList(parcel, 13, cards, false);
        // The caller's flags are passed on, so nested parcelables are written with the same
        // options as this object.
        ParcelWriter.writeParcelable(parcel, 14, billingAddress, flags, false);
        ParcelWriter.writeTypedList(parcel, 15, locations, false);
        ParcelWriter.writeString(parcel, 16, legacyAccountId, false);
        ParcelWriter.writeString(parcel, 17, legacyCardId, false);
        ParcelWriter.writeTypedList(parcel, 18, addresses, false);
        ParcelWriter.writeBoolean(parcel, 19, isEligible);
        ParcelWriter.writeTypedList(parcel, 20, offers, false);
        ParcelWriter.writeTypedList(parcel, 21, loyaltyInfos, false);
        ParcelWriter.writeTypedList(parcel, 22, phones, false);
        ParcelWriter.writeParcelable(parcel, 23, paymentInfo, flags, false);
        ParcelWriter.finishObjectHeader(parcel, n);
    }

    /**
     * Stores each argument as given, without copying. Lists and nested objects can be null here if
     * a caller passes null, unlike the empty lists FullWalletCreator supplies for absent list
     * fields.
     */
    public FullWallet(String transactionId, String googleTransactionId, String merchantTransactionId, String displayName, String lastFourDigits, String descriptor, String merchantName, String merchantCode, String legacyMerchantId, String status, int cardType, ArrayList<CardInfo> cards, BillingInfo billingAddress, ArrayList<LatLng> locations, String legacyAccountId, String legacyCardId, ArrayList<AddressDetails> addresses, boolean isEligible, ArrayList<PhoneInfo> offers, ArrayList<LatLngInfo> loyaltyInfos, ArrayList<PhoneInfo> phones, InstrumentInfo paymentInfo) {
        this.transactionId = transactionId;
        this.googleTransactionId = googleTransactionId;
        this.merchantTransactionId = merchantTransactionId;
        this.displayName = displayName;
        this.lastFourDigits = lastFourDigits;
        this.descriptor = descriptor;
        this.merchantName = merchantName;
        this.merchantCode = merchantCode;
        this.legacyMerchantId = legacyMerchantId;
        this.status = status;
        this.cardType = cardType;
        this.cards = cards;
        this.billingAddress = billingAddress;
        this.locations = locations;
        this.legacyAccountId = legacyAccountId;
        this.legacyCardId = legacyCardId;
        this.addresses = addresses;
        this.isEligible = isEligible;
        this.offers = offers;
        this.loyaltyInfos = loyaltyInfos;
        this.phones = phones;
        this.paymentInfo = paymentInfo;
    }
}
