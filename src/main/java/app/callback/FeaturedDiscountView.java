package app.callback;

import com.appx.core.model.FeaturedDiscountDataModel;

import java.util.List;

/**
 * A course page that lists the course's featured discounts. Screens name the two calls
 * differently (showFeaturedDiscounts/showDiscounts, onFeaturedDiscountSelected/onDiscountSelected);
 * each call is handed on to the other name, so a screen overrides the one it uses.
 */
public interface FeaturedDiscountView {

    default void showFeaturedDiscounts(List<FeaturedDiscountDataModel> discounts) {
        showDiscounts(discounts);
    }

    /** A screen that shows no featured discounts leaves the list unshown. */
    default void showDiscounts(List<FeaturedDiscountDataModel> discounts) {
    }

    default void onFeaturedDiscountSelected(FeaturedDiscountDataModel discount) {
        onDiscountSelected(discount);
    }

    default void onDiscountSelected(FeaturedDiscountDataModel discount) {
    }
}
