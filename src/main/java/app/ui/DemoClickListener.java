/*
 * Routes clicks on the payment bottom sheet by an action code. Code 0 opens the course's demo PDF
 * in the PDF viewer. Code 1 checks the phone number typed for a demo request and, if it is exactly
 * ten characters after trimming, closes the demo dialog and sends the request. Any other code
 * closes the upsell dialog, saves the upsell items as JSON and moves on to payment.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.adapter.ToastHelper;

import com.appx.core.activity.PdfViewerActivity;
import com.defence.zone.R;
import com.google.gson.Gson;

public final class DemoClickListener implements View.OnClickListener {

    public final int action;
    public final PaymentBottomSheet fragment;

    public DemoClickListener(PaymentBottomSheet fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                Intent intent = new Intent(fragment.getContext(), PdfViewerActivity.class);
                intent.putExtra("url", fragment.courseModel.getCourseDemoPdf());
                fragment.getActivity().startActivity(intent);
                return;
            }
            case 1: {
                // Empty-after-trim input gets the "enter your phone number" prompt. Any other
                // length but 10 gets the ten-digit prompt, so "98765" shows the second toast.
                if (((EditText) fragment.demoBinding.phoneNumberInput).getText().toString().trim().isEmpty()) {
                    androidx.fragment.app.FragmentActivity activity = fragment.fragmentActivity;
                    ToastHelper.show(activity, R.string.please_enter_your_phone_number_to_continue, activity, 1);
                } else if (((EditText) fragment.demoBinding.phoneNumberInput).getText().toString().trim().length() == 10) {
                    fragment.demoDialog.dismiss();
                    // The length test uses trimmed text, but the number is sent as typed, so
                    // surrounding spaces reach requestDemo. The dialog is dismissed before the
                    // request is made.
                    fragment.viewModel.requestDemo(fragment.requestDemoCallback, fragment.courseModel.getId(), ((EditText) fragment.demoBinding.phoneNumberInput).getText().toString());
                } else {
                    androidx.fragment.app.FragmentActivity activity = fragment.fragmentActivity;
                    ToastHelper.show(activity, R.string.please_enter_10_digit_number, activity, 1);
                }
                return;
            }
            default: {
                if (fragment.upsellDialog.isShowing()) {
                    fragment.upsellDialog.dismiss();
                }
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background. As a result, COURSE_UPSELL_ITEMS is readable by the time
                // proceedToPayment runs.
                fragment.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(fragment.upsellItems)).apply();
                fragment.proceedToPayment();
                return;
            }
        }
    }
}
