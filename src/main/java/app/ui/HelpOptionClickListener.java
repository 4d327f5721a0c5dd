package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.defence.zone.R;

/**
 * The help form's actions: kind 0 sends the problem (an issue must be chosen and described), kind 1
 * picks its photo from the gallery (request code 1).
 */
public final class HelpOptionClickListener implements View.OnClickListener {
    private final HelpFragment fragment;
    private final int kind;

    public HelpOptionClickListener(HelpFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            fragment.chooserDialog.dismiss();
            Intent pick = new Intent(Intent.ACTION_PICK);
            pick.setType("image/*");
            fragment.startActivityForResult(pick, 1);
            return;
        }
        Spinner issues = (Spinner) fragment.binding.issueSpinner;
        String problem = ((EditText) fragment.binding.problem).getText().toString().trim();
        if (issues.getSelectedItemPosition() == 0) {
            Toast.makeText(fragment.getActivity(), R.string.select_issue, Toast.LENGTH_SHORT).show();
        } else if (problem.isEmpty()) {
            Toast.makeText(fragment.getActivity(), R.string.h_describe_problem, Toast.LENGTH_SHORT).show();
        } else {
            fragment.viewModel.postHelp(fragment, ((EditText) fragment.binding.name).getText().toString().trim(),
                    ((EditText) fragment.binding.email).getText().toString().trim(),
                    ((EditText) fragment.binding.phone).getText().toString().trim(),
                    String.valueOf(issues.getSelectedItem()), problem, fragment.encodedImage);
        }
    }
}
