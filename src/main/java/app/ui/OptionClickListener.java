/*
 * Handles a tap on one of two report options in QuizFragment: it clears both options, highlights
 * the tapped one, records its text as the fragment's label and reveals the reason field. The
 * one-element Boolean array is the caller's own object, so setting its first slot lets any holder
 * of that array see that a choice was made.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.defence.zone.R;

public final class OptionClickListener implements android.view.View.OnClickListener {
    
    public final Boolean[] selectedFlags;
    public final EditText reasonInput;
    public final QuizFragment fragment;
    public final TextView optionOne;
    public final TextView optionTwo;
    public final TextView selectedOption;

    public OptionClickListener(QuizFragment fragment, TextView optionOne, TextView optionTwo, TextView selectedOption, EditText reasonInput, Boolean[] selectedFlags) {
        this.fragment = fragment;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.selectedOption = selectedOption;
        this.reasonInput = reasonInput;
        this.selectedFlags = selectedFlags;
    }
    
    public void onClick(View view) {
        QuizFragment quizFragment = this.fragment;
        View firstOption = this.optionOne;
        View secondOption = this.optionTwo;
        TextView chosenOption = this.selectedOption;
        View reasonView = this.reasonInput;
        Boolean[] flags = this.selectedFlags;
        // Both options are reset to -1, which as an ARGB int is opaque white. This happens before
        // the highlight, so the chosen view, if it is one of the two, ends up highlighted rather
        // than cleared.
        firstOption.setBackgroundColor(-1);
        secondOption.setBackgroundColor(-1);
        chosenOption.setBackgroundResource(R.drawable.report_selected_drawable);
        quizFragment.label = chosenOption.getText().toString();
        reasonView.setVisibility(View.VISIBLE);
        flags[0] = true;
    }
}
