// Stand-in for the Material date picker's DatePickerDialog (generated name b_2): a dialog fragment
// that shows the platform date picker at E, in time zone i0, and tells F the picked date. s0, t0 and
// u0 are its date formats, V its accent colour, g0_3 its look (d_2).
package uk;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class b_2 extends DialogFragment {
    public static final SimpleDateFormat s0 = new SimpleDateFormat("yyyy", Locale.getDefault());
    public static final SimpleDateFormat t0 = new SimpleDateFormat("MMM", Locale.getDefault());
    public static final SimpleDateFormat u0 = new SimpleDateFormat("dd", Locale.getDefault());

    public Calendar E = Calendar.getInstance();
    public OnDateSetListener F;
    public Calendar h0;
    public TimeZone i0 = TimeZone.getDefault();
    public int V;
    public d_2 g0_3 = d_2.VERSION_2;

    /** The picker's time zone. */
    public TimeZone i0() {
        return i0;
    }

    /** Shows the picker. */
    public void Z(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new android.app.DatePickerDialog(requireContext(), (view, year, month, day) -> {
            E.set(year, month, day);
            L0();
            l0();
        }, E.get(Calendar.YEAR), E.get(Calendar.MONTH), E.get(Calendar.DAY_OF_MONTH));
    }

    /** Keeps the picked date at the start of its day. */
    public void L0() {
        tk.c_2.b(E);
    }

    /** Tells the listener the picked date. */
    public void l0() {
        if (F != null) {
            F.onDateSet(this, E.get(Calendar.YEAR), E.get(Calendar.MONTH), E.get(Calendar.DAY_OF_MONTH));
        }
    }

    /** Closes the picker. */
    public void U(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public interface OnDateSetListener {
        void onDateSet(b_2 view, int year, int monthOfYear, int dayOfMonth);
    }

    public enum d_2 {
        VERSION_1,
        VERSION_2
    }
}
