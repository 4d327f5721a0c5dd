package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/** In the report dialog, picks "wrong format" as the reason: it is highlighted, the other two are reset. */
public final class FormatOptionListener implements View.OnClickListener {
    public final TestObjectiveFragment fragment;
    public final TextView wrongQuestion;
    public final TextView format;
    public final TextView other;
    public final EditText info;
    public final Boolean[] reported;

    public FormatOptionListener(TestObjectiveFragment fragment, TextView wrongQuestion, TextView format, TextView other,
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
        WrongQuestionOptionListener.pick(fragment, format, wrongQuestion, other, info, reported);
    }
}
