package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.defence.zone.R;

/** In the report dialog, picks "wrong question" as the reason: it is highlighted, the other two are reset. */
public final class WrongQuestionOptionListener implements View.OnClickListener {
    public final TestObjectiveFragment fragment;
    public final TextView wrongQuestion;
    public final TextView format;
    public final TextView other;
    public final EditText info;
    public final Boolean[] reported;

    public WrongQuestionOptionListener(TestObjectiveFragment fragment, TextView wrongQuestion, TextView format, TextView other,
                                       EditText info, Boolean[] reported) {
        this.fragment = fragment;
        this.wrongQuestion = wrongQuestion;
        this.format = format;
        this.other = other;
        this.info = info;
        this.reported = reported;
    }

    @Override
    public void onClick(View view) {
        pick(fragment, wrongQuestion, format, other, info, reported);
    }

    /** Highlights the chosen reason, resets the other two, and keeps the chosen text as the report reason. */
    static void pick(TestObjectiveFragment fragment, TextView chosen, TextView first, TextView second, EditText info,
                     Boolean[] reported) {
        chosen.setBackgroundResource(R.drawable.report_selected_drawable);
        first.setBackgroundColor(Color.WHITE);
        second.setBackgroundColor(Color.WHITE);
        fragment.reportReason = chosen.getText().toString();
        info.setVisibility(View.VISIBLE);
        reported[0] = Boolean.TRUE;
    }
}
