package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import walletdata.AddressDetails;
import walletdata.BillingInfo;
import walletdata.CardInfo;
import walletdata.InstrumentInfo;
import walletdata.LatLngInfo;
import walletdata.PhoneInfo;

public final class FullWalletCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int size = SafeParcelReader.validateObjectHeader(in);
        ArrayList<CardInfo> cards = new ArrayList<>();
        ArrayList<LatLng> locations = new ArrayList<>();
        ArrayList<AddressDetails> addresses = new ArrayList<>();
        ArrayList<PhoneInfo> offers = new ArrayList<>();
        ArrayList<LatLngInfo> loyaltyInfos = new ArrayList<>();
        ArrayList<PhoneInfo> phones = new ArrayList<>();
        String transactionId = null;
        String googleTransactionId = null;
        String merchantTransactionId = null;
        String displayName = null;
        String lastFourDigits = null;
        String descriptor = null;
        String merchantName = null;
        String merchantCode = null;
        String legacyMerchantId = null;
        String status = null;
        int cardType = 0;
        BillingInfo billingAddress = null;
        String legacyAccountId = null;
        String legacyCardId = null;
        InstrumentInfo paymentInfo = null;
        boolean isEligible = false;

        while (in.dataPosition() < size) {
            int header = in.readInt();
            switch ((char)header) {
                case '\u0002' -> transactionId = SafeParcelReader.createString(in, header);
                case '\u0003' -> googleTransactionId = SafeParcelReader.createString(in, header);
                case '\u0004' -> merchantTransactionId = SafeParcelReader.createString(in, header);
                case '\u0005' -> displayName = SafeParcelReader.createString(in, header);
                case '\u0006' -> lastFourDigits = SafeParcelReader.createString(in, header);
                case '\u0007' -> descriptor = SafeParcelReader.createString(in, header);
                case '\b' -> merchantName = SafeParcelReader.createString(in, header);
                case '\t' -> merchantCode = SafeParcelReader.createString(in, header);
                case '\n' -> legacyMerchantId = SafeParcelReader.createString(in, header);
                case '\u000b' -> status = SafeParcelReader.createString(in, header);
                case '\f' -> cardType = SafeParcelReader.readInt(in, header);
                case '\r' -> cards = SafeParcelReader.createTypedList(in, header, CardInfo.CREATOR);
                case '\u000e' -> billingAddress = SafeParcelReader.createParcelable(in, header, BillingInfo.CREATOR);
                case '\u000f' -> locations = SafeParcelReader.createTypedList(in, header, LatLng.CREATOR);
                case '\u0010' -> legacyAccountId = SafeParcelReader.createString(in, header);
                case '\u0011' -> legacyCardId = SafeParcelReader.createString(in, header);
                case '\u0012' -> addresses = SafeParcelReader.createTypedList(in, header, AddressDetails.CREATOR);
                case '\u0013' -> isEligible = SafeParcelReader.readBoolean(in, header);
                case '\u0014' -> offers = SafeParcelReader.createTypedList(in, header, PhoneInfo.CREATOR);
                case '\u0015' -> loyaltyInfos = SafeParcelReader.createTypedList(in, header, LatLngInfo.CREATOR);
                case '\u0016' -> phones = SafeParcelReader.createTypedList(in, header, PhoneInfo.CREATOR);
                case '\u0017' -> paymentInfo = SafeParcelReader.createParcelable(in, header, InstrumentInfo.CREATOR);
                default -> SafeParcelReader.skipUnknownField(in, header);
            }
        }

        SafeParcelReader.ensureAtEnd(in, size);
        return new FullWallet(transactionId, googleTransactionId, merchantTransactionId, displayName, lastFourDigits, descriptor, merchantName, merchantCode, legacyMerchantId, status, cardType, cards, billingAddress, locations, legacyAccountId, legacyCardId, addresses, isEligible, offers, loyaltyInfos, phones, paymentInfo);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FullWallet[size];
    }
}
