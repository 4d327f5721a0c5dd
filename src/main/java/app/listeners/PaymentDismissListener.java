/*
 * Clears saved payment preference keys when a payment dialog closes, choosing the host's class by
 * type. Type 0 hands a FolderLevelCoursesActivity's preferences to androidx.activity.e.m for two
 * keys; any other type hands a MainActivity's preferences to it for "PRICE_WITHOUT_GST" only.
 */
package app.listeners;

import android.content.DialogInterface;

import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.MainActivity;

public final class PaymentDismissListener implements DialogInterface.OnDismissListener {
    private final int type;
    private final CheckoutActivity host;

    public PaymentDismissListener(CheckoutActivity host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                FolderLevelCoursesActivity folderLevelCoursesActivity = (FolderLevelCoursesActivity) this.host;
                // Each key goes in its own call, so both keys are handled every time this dialog
                // closes.
                androidx.activity.e.m(folderLevelCoursesActivity.preferences, "SELECTED_DISCOUNT_MODEL");
                androidx.activity.e.m(folderLevelCoursesActivity.preferences, "PRICE_WITHOUT_GST");
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.host;
                androidx.activity.e.m(mainActivity.preferences, "PRICE_WITHOUT_GST");
                return;
        }
    }
}
