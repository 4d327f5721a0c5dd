/*
 * Marks one report reason as chosen. On click it paints the two other options white and gives the
 * chosen option the selected drawable. It then stores that option's text as the fragment's report
 * reason, shows the free-text input and sets the first shared flag to true.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.defence.zone.R;

public final class ReportOptionClickListener implements View.OnClickListener {

    public final FullSolutionFragment fragment;
    public final TextView optionOne;
    public final TextView optionText;
    public final TextView optionTwo;
    public final EditText otherInput;
    /**
     * The array is held, not copied, so whoever shares it sees the flag change. Only slot 0 is
     * written here.
     */
    public final Boolean[] selectedFlags;

    public ReportOptionClickListener(FullSolutionFragment fragment, TextView optionOne, TextView optionText, TextView optionTwo, EditText otherInput, Boolean[] selectedFlags) {
        this.fragment = fragment;
        this.optionOne = optionOne;
        this.optionText = optionText;
        this.optionTwo = optionTwo;
        this.otherInput = otherInput;
        this.selectedFlags = selectedFlags;
    }

    @Override
    public void onClick(View view) {
        this.optionOne.setBackgroundColor(Color.WHITE);
        this.optionText.setBackgroundResource(R.drawable.report_selected_drawable);
        this.optionTwo.setBackgroundColor(Color.WHITE);
        this.fragment.reportReason = this.optionText.getText().toString();
        this.otherInput.setVisibility(View.VISIBLE);
        this.selectedFlags[0] = Boolean.TRUE;
    }
}
