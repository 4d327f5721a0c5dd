package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.defence.zone.R;

/** In the report dialog, picks "other" as the reason: it is highlighted, the other two are reset. */
public final class ReportOptionListener implements View.OnClickListener {
    public final TestObjectiveFragment fragment;
    public final TextView wrongQuestion;
    public final TextView format;
    public final TextView other;
    public final EditText info;
    public final Boolean[] reported;
    public final int kind;

    public ReportOptionListener(TestObjectiveFragment fragment, TextView wrongQuestion, TextView format, TextView other,
                                EditText info, Boolean[] reported, int kind) {
        this.fragment = fragment;
        this.wrongQuestion = wrongQuestion;
        this.format = format;
        this.other = other;
        this.info = info;
        this.reported = reported;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        other.setBackgroundResource(R.drawable.report_selected_drawable);
        wrongQuestion.setBackgroundColor(Color.WHITE);
        format.setBackgroundColor(Color.WHITE);
        fragment.reportReason = other.getText().toString();
        info.setVisibility(View.VISIBLE);
        reported[0] = Boolean.TRUE;
    }
}
