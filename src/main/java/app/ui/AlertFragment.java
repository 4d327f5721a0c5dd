package app.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * An alert (arguments "title" and "message") whose only button closes it through
 * DismissClickListener3.DISMISS_OTHER.
 */
public class AlertFragment extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        return new AlertDialog.Builder(requireContext())
                .setTitle(args == null ? null : args.getString("title"))
                .setMessage(args == null ? null : args.getString("message"))
                .setPositiveButton(android.R.string.ok, DismissClickListener3.DISMISS_OTHER)
                .create();
    }
}
