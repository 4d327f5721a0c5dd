// Stand-in for Google Pay's MaskedWallet (play-services-wallet isn't served, and no payment can be
// made through it here): the parts of a masked wallet as its parcel creator reads them.
package com.google.android.gms.wallet;

import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;

public final class MaskedWallet {
    public final String firstString;
    public final String secondString;
    public final String[] strings;
    public final String thirdString;
    public final Parcelable firstCart;
    public final Parcelable secondCart;
    public final Parcelable[] fullWallets;
    public final Parcelable[] walletObjectInfos;
    public final UserAddress firstAddress;
    public final UserAddress secondAddress;
    public final Parcelable[] offerInfos;

    public MaskedWallet(String firstString, String secondString, String[] strings, String thirdString,
                        Parcelable firstCart, Parcelable secondCart, Parcelable[] fullWallets, Parcelable[] walletObjectInfos,
                        UserAddress firstAddress, UserAddress secondAddress, Parcelable[] offerInfos) {
        this.firstString = firstString;
        this.secondString = secondString;
        this.strings = strings;
        this.thirdString = thirdString;
        this.firstCart = firstCart;
        this.secondCart = secondCart;
        this.fullWallets = fullWallets;
        this.walletObjectInfos = walletObjectInfos;
        this.firstAddress = firstAddress;
        this.secondAddress = secondAddress;
        this.offerInfos = offerInfos;
    }
}
