package app.callback;

import com.appx.core.model.DiscountModel;

/**
 * A payment screen that gets the answer to a coupon (the discount, or null when refused) and the
 * course's featured discounts. Screens name the coupon answer applyDiscount, onDiscountLoaded or
 * onDiscountApplied; each name is handed on to the next, so a screen overrides the one it uses.
 */
public interface PaymentDiscountListener extends BaseView, FeaturedDiscountView {

    default void applyDiscount(DiscountModel discount) {
        onDiscountLoaded(discount);
    }

    default void onDiscountLoaded(DiscountModel discount) {
        onDiscountApplied(discount);
    }

    default void onDiscountApplied(DiscountModel discount) {
    }
}
