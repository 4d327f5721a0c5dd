/*
 * Routes a dialog button click to one of two actions chosen when the listener is built, so one
 * listener class can serve different dialogs.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

import com.razorpay.OpinionatedSoln;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    // 0 submits the quiz; any other value hands the click to the Razorpay handler
    public final int actionId;
    public final Object target;

    public DialogClickListener(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // target must be a QuizFragment for action 0 and an Activity for any other action; a
        // mismatch throws ClassCastException only when the button is clicked.
        switch (this.actionId) {
            case 0:
                ((QuizFragment) this.target).quizLiveViewModel.submitQuiz();
                return;
            default:
                OpinionatedSoln.d((Activity) this.target, dialogInterface, i);
                return;
        }
    }
}
