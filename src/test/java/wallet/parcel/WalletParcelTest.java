package wallet.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import util.ParcelWriter;
import walletdata.AddressDetails;
import walletdata.BillingInfo;
import walletdata.CardInfo;
import walletdata.InstrumentInfo;
import walletdata.PhoneInfo;

@RunWith(RobolectricTestRunner.class)
public class WalletParcelTest {

    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return read;
    }

    private static Bundle bundle(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("k", value);
        return bundle;
    }

    @Test
    public void fullWalletRoundTrip() {
        FullWallet in = new FullWallet("t2", "t3", "t4", "t5", "t6", "t7", "t8", "t9", "t10", "t11", 12,
                new ArrayList<>(List.of(new CardInfo())), new BillingInfo(),
                new ArrayList<>(List.of(new LatLng(1.5, -2.5))), "t16", "t17",
                new ArrayList<>(List.of(new AddressDetails(), new AddressDetails())), true,
                new ArrayList<>(List.of(new PhoneInfo())), null, new ArrayList<>(), new InstrumentInfo());
        FullWallet out = roundTrip(in, FullWallet.CREATOR);

        assertEquals(Arrays.asList("t2", "t3", "t4", "t5", "t6", "t7", "t8", "t9", "t10", "t11", "t16", "t17"),
                Arrays.asList(out.transactionId, out.googleTransactionId, out.merchantTransactionId,
                        out.displayName, out.lastFourDigits, out.descriptor, out.merchantName, out.merchantCode,
                        out.legacyMerchantId, out.status, out.legacyAccountId, out.legacyCardId));
        assertEquals(12, out.cardType);
        assertTrue(out.isEligible);
        assertEquals(1, out.cards.size());
        assertTrue(out.billingAddress instanceof BillingInfo);
        assertEquals(1.5, out.locations.get(0).latitude, 0);
        assertEquals(-2.5, out.locations.get(0).longitude, 0);
        assertEquals(2, out.addresses.size());
        assertEquals(1, out.offers.size());
        // loyaltyInfos was null, so tag 21 was left out and reads back as an empty list
        assertTrue(out.loyaltyInfos.isEmpty());
        assertTrue(out.phones.isEmpty());
        assertTrue(out.paymentInfo instanceof InstrumentInfo);
    }

    @Test
    public void shippingDetailsRoundTrip() {
        UserAddress address = new UserAddress("Asha", new String[]{"1 Road", "Town"}, "110001", "IN");
        ShippingDetails in = new ShippingDetails("d", new AddressInfo(), address, new LoyaltyInfo(120, "gold"),
                "leave at door", bundle("e"), "tok", bundle("m"));
        ShippingDetails out = roundTrip(in, ShippingDetails.CREATOR);

        assertEquals("d", out.description);
        assertTrue(out.billingAddress instanceof AddressInfo);
        assertEquals("Asha", out.shippingAddress.name);
        assertArrayEquals(address.addressLines, out.shippingAddress.addressLines);
        assertEquals("110001", out.shippingAddress.postalCode);
        assertEquals("IN", out.shippingAddress.countryCode);
        assertEquals(120, out.loyaltyInfo.pointsBalance);
        assertEquals("gold", out.loyaltyInfo.programName);
        assertEquals("leave at door", out.instructions);
        assertEquals("e", out.extras.getString("k"));
        assertEquals("tok", out.token);
        assertEquals("m", out.metadata.getString("k"));
    }

    @Test
    public void walletOptionsRoundTrip() {
        WalletOptions in = new WalletOptions(true, false, new PaymentInfo(), true,
                new AddressIds(new ArrayList<>(List.of("a1", "a2"))), new ArrayList<>(List.of(1, 4)),
                new AdditionalData(3, bundle("x")), new ButtonOptions(), true, "merchant", bundle("o"));
        WalletOptions out = roundTrip(in, WalletOptions.CREATOR);

        assertTrue(out.allowShipping);
        assertFalse(out.allowBilling);
        assertTrue(out.currencyInfo instanceof PaymentInfo);
        assertTrue(out.requestEmail);
        assertEquals(List.of("a1", "a2"), out.paymentMethods.addressIds);
        assertEquals(List.of(1, 4), out.allowedCardTypes);
        assertEquals(3, out.cartDetails.count);
        assertEquals("x", out.cartDetails.bundle.getString("k"));
        assertTrue(out.buttonOptions instanceof ButtonOptions);
        assertTrue(out.requestPhone);
        assertEquals("merchant", out.merchantId);
        assertEquals("o", out.extraData.getString("k"));
    }

    @Test
    public void maskedWalletReadsEveryTagAndSkipsUnknownOnes() {
        Parcel parcel = Parcel.obtain();
        int n = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, "s2", false);
        ParcelWriter.writeString(parcel, 3, "s3", false);
        SafeParcelWriter.writeStringArray(parcel, 4, new String[]{"a", "b"}, false);
        ParcelWriter.writeString(parcel, 5, "s5", false);
        ParcelWriter.writeParcelable(parcel, 6, new CartDetails(), 0, false);
        ParcelWriter.writeInt(parcel, 40, 7);
        SafeParcelWriter.writeTypedArray(parcel, 8, new FullWallet[]{new FullWallet()}, 0, false);
        SafeParcelWriter.writeTypedArray(parcel, 9,
                new WalletObjectInfo[]{new WalletObjectInfo(3, null, "o", null)}, 0, false);
        ParcelWriter.writeParcelable(parcel, 11, new UserAddress("B", new String[0], "1", "IN"), 0, false);
        SafeParcelWriter.writeTypedArray(parcel, 12, new OfferInfo[]{new OfferInfo("f", "g", 9)}, 0, false);
        ParcelWriter.finishObjectHeader(parcel, n);
        parcel.setDataPosition(0);
        MaskedWallet out = (MaskedWallet) new MaskedWalletCreator().createFromParcel(parcel);

        assertEquals("s2", out.firstString);
        assertEquals("s3", out.secondString);
        assertArrayEquals(new String[]{"a", "b"}, out.strings);
        assertEquals("s5", out.thirdString);
        assertTrue(out.firstCart instanceof CartDetails);
        assertNull(out.secondCart);
        assertEquals(1, out.fullWallets.length);
        assertEquals("o", ((WalletObjectInfo) out.walletObjectInfos[0]).objectId);
        assertNull(out.firstAddress);
        assertEquals("B", out.secondAddress.name);
        OfferInfo offer = (OfferInfo) out.offerInfos[0];
        assertEquals(Arrays.asList("f", "g", 9), Arrays.asList(offer.firstString, offer.secondString, offer.number));
    }

    @Test
    public void proxyCardInfoRoundTrip() {
        ProxyCardInfo out = roundTrip(new ProxyCardInfo(new ArrayList<>(List.of(1, 2)), "p4", "p5", null, true, "p8"),
                ProxyCardInfo.CREATOR);
        assertEquals(List.of(1, 2), out.firstIntegers);
        assertEquals("p4", out.firstString);
        assertEquals("p5", out.secondString);
        assertNull(out.secondIntegers);
        assertTrue(out.flag);
        assertEquals("p8", out.thirdString);
    }

    @Test
    public void walletObjectInfoKeepsObjectFromVersion3AndRebuildsItBelow() {
        CommonWalletObject object = CommonWalletObject.u0().a;
        object.a = "obj-1";
        WalletObjectInfo current = roundTrip(new WalletObjectInfo(3, null, "o", object), WalletObjectInfo.CREATOR);
        assertEquals(3, current.version);
        assertEquals("o", current.objectId);
        assertEquals("obj-1", current.walletObject.a);

        // an older sender puts only the wallet id under tag 2
        Parcel parcel = Parcel.obtain();
        int n = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, 2);
        ParcelWriter.writeString(parcel, 2, "wallet-7", false);
        ParcelWriter.writeString(parcel, 3, "o", false);
        ParcelWriter.finishObjectHeader(parcel, n);
        parcel.setDataPosition(0);
        WalletObjectInfo old = WalletObjectInfo.CREATOR.createFromParcel(parcel);
        assertEquals(2, old.version);
        assertEquals("wallet-7", old.walletObject.a);
    }

    @Test
    public void lengthMismatchIsRejected() {
        Parcel parcel = Parcel.obtain();
        new LoyaltyInfo(120, "gold").writeToParcel(parcel, 0);
        // shorten the object's recorded size so the last field runs past it
        parcel.setDataPosition(4);
        int size = parcel.readInt();
        parcel.setDataPosition(4);
        parcel.writeInt(size - 4);
        parcel.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> LoyaltyInfo.CREATOR.createFromParcel(parcel));
    }
}
