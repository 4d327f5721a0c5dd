package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.appx.core.activity.OTPSignUpActivity;
import com.defence.zone.R;

import java.util.List;

/**
 * An {@code ArrayAdapter<String>} that disables the first item and paints it
 * in hint color while selectable items render in {@code dark_blue}.
 */
public final class OtpSpinnerAdapter extends ArrayAdapter<String> {
    public final OTPSignUpActivity activity;

    public OtpSpinnerAdapter(OTPSignUpActivity activity, Context context, List<String> values) {
        super(context, R.layout.spinner_item, values);
        this.activity = activity;
    }

    @Override
    public boolean isEnabled(int position) {
        // Position 0 is the hint row and cannot be selected. Real choices start at index 1.
        return position != 0;
    }

    @Override
    public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
        final View view = super.getDropDownView(position, convertView, parent);
        // The cast requires spinner_item's root view to be a TextView.
        final TextView tv = (TextView) view;
        if (position == 0) {
            // The first entry is a hint
            tv.setTextColor(activity.getResources().getColor(R.color.hint_color));
        } else {
            // Both branches set a color because recycled views keep the color from their last use.
            tv.setTextColor(activity.getResources().getColor(R.color.dark_blue));
        }
        return view;
    }
}
