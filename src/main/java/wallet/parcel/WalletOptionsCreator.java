package wallet.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class WalletOptionsCreator implements Parcelable.Creator<WalletOptions> {
    @Override
    public WalletOptions createFromParcel(Parcel in) {
        int size = SafeParcelReader.validateObjectHeader(in);
        boolean allowShipping = false;
        boolean allowBilling = false;
        PaymentInfo currencyInfo = null;
        boolean requestEmail = false;
        AddressIds paymentMethods = null;
        ArrayList<Integer> allowedCardTypes = null;
        AdditionalData cartDetails = null;
        ButtonOptions buttonOptions = null;
        boolean requestPhone = false;
        String merchantId = null;
        Bundle extraData = null;
        while (in.dataPosition() < size) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1 -> allowShipping = SafeParcelReader.readBoolean(in, header);
                case 2 -> allowBilling = SafeParcelReader.readBoolean(in, header);
                case 3 -> currencyInfo = SafeParcelReader.createParcelable(in, header, PaymentInfo.CREATOR);
                case 4 -> requestEmail = SafeParcelReader.readBoolean(in, header);
                case 5 -> paymentMethods = SafeParcelReader.createParcelable(in, header, AddressIds.CREATOR);
                case 6 -> allowedCardTypes = SafeParcelReader.createIntegerList(in, header);
                case 7 -> cartDetails = SafeParcelReader.createParcelable(in, header, AdditionalData.CREATOR);
                case 8 -> buttonOptions = SafeParcelReader.createParcelable(in, header, ButtonOptions.CREATOR);
                case 9 -> requestPhone = SafeParcelReader.readBoolean(in, header);
                case 10 -> merchantId = SafeParcelReader.createString(in, header);
                case 11 -> extraData = SafeParcelReader.createBundle(in, header);
                default -> SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, size);
        return new WalletOptions(allowShipping, allowBilling, currencyInfo, requestEmail, paymentMethods,
                allowedCardTypes, cartDetails, buttonOptions, requestPhone, merchantId, extraData);
    }

    @Override
    public WalletOptions[] newArray(int size) {
        return new WalletOptions[size];
    }
}
