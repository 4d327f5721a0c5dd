package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import com.appx.core.viewmodel.CourseViewModel;
import com.defence.zone.R;

import app.adapter.ToastHelper;
import app.callback.MessageView;

/** The "request a demo" form: a 10-digit phone number is sent with the course; anything else is refused. */
public final class DemoRequests {
    private DemoRequests() {
    }

    public static void submit(Context context, EditText phoneInput, Dialog dialog, CourseViewModel viewModel, MessageView callback, String courseId) {
        String phone = phoneInput.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastHelper.show(context, R.string.please_enter_your_phone_number_to_continue, context, 1);
        } else if (phone.length() != 10) {
            ToastHelper.show(context, R.string.please_enter_10_digit_number, context, 1);
        } else {
            dialog.dismiss();
            viewModel.requestDemo(callback, courseId, phone);
        }
    }

    /** Shows the server's answer to a demo request. */
    public static MessageView toasts(Context context) {
        return new MessageView() {
            @Override
            public void showMessage(String message) {
                android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_LONG).show();
            }

            @Override
            public void showWarning(String message) {
                android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_LONG).show();
            }
        };
    }
}
