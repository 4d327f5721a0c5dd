/*
 * Runs follow-up work when a dialog is dismissed, choosing by the mode given at construction. Mode
 * 0 scrolls a live player's list to its last item, shows the input row and toggles the soft
 * keyboard. Modes 1, 2 and any other value pass the "SELECTED_DISCOUNT_MODEL" and
 * "PRICE_WITHOUT_GST" keys to androidx.activity.e.m with the target's preferences.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.NewCartActivity;
import com.appx.core.activity.SliderCourseActivity;

import app.ui.PaymentBottomSheet;

public final class DismissHandler2 implements DialogInterface.OnDismissListener {
    public final int mode;
    public final Object target;
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The target must be the type that the mode expects (0 LivePlayer1Activity, 1
        // NewCartActivity, 2 SliderCourseActivity, else PaymentBottomSheet); a mismatched pairing
        // throws ClassCastException when the dialog closes.
        switch (this.mode) {
            case 0: {
                LivePlayer1Activity activity = (LivePlayer1Activity) this.target;
                activity.binding.includedLayout.recyclerView.scrollToPosition(activity.itemList.size() - 1);
                activity.binding.includedLayout.inputContainer.setVisibility(View.VISIBLE);
                ((InputMethodManager) activity.getSystemService("input_method")).toggleSoftInput(1, 0);
                return;
            }
            case 1: {
                // Only the preferences field is used, so the variable is typed as BaseActivity
                // after the cast.
                BaseActivity activity = (NewCartActivity) this.target;
                androidx.activity.e.m(activity.preferences, "SELECTED_DISCOUNT_MODEL");
                androidx.activity.e.m(activity.preferences, "PRICE_WITHOUT_GST");
                return;
            }
            case 2: {
                BaseActivity activity = (SliderCourseActivity) this.target;
                androidx.activity.e.m(activity.preferences, "SELECTED_DISCOUNT_MODEL");
                androidx.activity.e.m(activity.preferences, "PRICE_WITHOUT_GST");
                return;
            }
            default: {
                PaymentBottomSheet sheet = (PaymentBottomSheet) this.target;
                androidx.activity.e.m(sheet.preferences, "SELECTED_DISCOUNT_MODEL");
                androidx.activity.e.m(sheet.preferences, "PRICE_WITHOUT_GST");
                return;
            }
        }
    }

    public DismissHandler2(Object object, int n) {
        this.mode = n;
        this.target = object;
    }
}
