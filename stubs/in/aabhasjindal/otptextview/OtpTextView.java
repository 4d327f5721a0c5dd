// Stand-in for OtpTextView (in.aabhasjindal, not served here): a FrameLayout holding one number
// field for the one-time code, instead of a row of boxes.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

public class OtpTextView extends FrameLayout {
    /** Length of the code the field takes. */
    private static final int OTP_LENGTH = 4;

    private final EditText input;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(OTP_LENGTH)});
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The code typed so far. */
    public String getOTP() {
        return input.getText().toString();
    }

    /** Puts a code in the field, as if typed. */
    public void setOTP(String otp) {
        input.setText(otp);
    }

    /** Shows that the code typed is wrong; typing again clears the mark. */
    public void b() {
        input.setError("Wrong code");
        input.requestFocus();
    }
}
