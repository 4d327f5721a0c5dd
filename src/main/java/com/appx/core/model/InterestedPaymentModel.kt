package com.appx.core.model

import java.io.Serializable

/**
 * An order sent as a payment-link request (the fields of ApiService.generatePaymentLink).
 * Kotlin, so that callers can name the fields they fill in and leave the rest out.
 */
class InterestedPaymentModel(
    var userId: String? = null,
    var itemName: String? = null,
    var itemId: String? = null,
    var itemType: String? = null,
    var submittedPhoneNo: String? = null,
    var amount: String? = null,
    var referCredits: String? = null,
    var rzpKey: String? = null,
    var baseUrl: String? = null,
    var couponCode: String? = null,
    var studyMaterialSelected: String? = null,
    var bookSelected: String? = null,
    var upsellItems: String? = null,
    var upsellPrice: String? = null,
    var installmentNo: String? = null,
    var pricingPlanId: String? = null,
    var teacherId: String? = null,
    var isAddressPresent: String? = null,
    var address: String? = null,
    var city: String? = null,
    var pincode: String? = null,
    var state: String? = null,
    var landmark: String? = null,
    var quantity: String? = null,
    var phoneNumber2: String? = null,
    var postOffice: String? = null,
    var careOf: String? = null
) : Serializable {

    /**
     * The all-fields form with a bit mask: each set bit i leaves field i at its default (null).
     */
    constructor(
        userId: String?,
        itemName: String?,
        itemId: String?,
        itemType: String?,
        submittedPhoneNo: String?,
        amount: String?,
        referCredits: String?,
        rzpKey: String?,
        baseUrl: String?,
        couponCode: String?,
        studyMaterialSelected: String?,
        bookSelected: String?,
        upsellItems: String?,
        upsellPrice: String?,
        installmentNo: String?,
        pricingPlanId: String?,
        teacherId: String?,
        isAddressPresent: String?,
        address: String?,
        city: String?,
        pincode: String?,
        state: String?,
        landmark: String?,
        quantity: String?,
        phoneNumber2: String?,
        postOffice: String?,
        careOf: String?,
        mask: Int,
        marker: Any?
    ) : this(
        pick(userId, mask, 0),
        pick(itemName, mask, 1),
        pick(itemId, mask, 2),
        pick(itemType, mask, 3),
        pick(submittedPhoneNo, mask, 4),
        pick(amount, mask, 5),
        pick(referCredits, mask, 6),
        pick(rzpKey, mask, 7),
        pick(baseUrl, mask, 8),
        pick(couponCode, mask, 9),
        pick(studyMaterialSelected, mask, 10),
        pick(bookSelected, mask, 11),
        pick(upsellItems, mask, 12),
        pick(upsellPrice, mask, 13),
        pick(installmentNo, mask, 14),
        pick(pricingPlanId, mask, 15),
        pick(teacherId, mask, 16),
        pick(isAddressPresent, mask, 17),
        pick(address, mask, 18),
        pick(city, mask, 19),
        pick(pincode, mask, 20),
        pick(state, mask, 21),
        pick(landmark, mask, 22),
        pick(quantity, mask, 23),
        pick(phoneNumber2, mask, 24),
        pick(postOffice, mask, 25),
        pick(careOf, mask, 26)
    )

    companion object {
        private fun pick(value: String?, mask: Int, bit: Int): String? =
            if (mask and (1 shl bit) != 0) null else value
    }
}
