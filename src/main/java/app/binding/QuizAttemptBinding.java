/*
 * Binds the views of a quiz attempt row. bind checks 12 ids in order and, when all exist, builds
 * the binding through the second constructor, which stores each argument in the field of the same
 * name; otherwise it throws naming the first absent id. The other two constructors accept
 * different layouts and store their arguments in fields under other names. So what a field holds
 * depends on which constructor built the binding.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.defence.zone.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.view.ViewFinder;

public final class QuizAttemptBinding {
    public final LinearLayout root;
    public final TextView attemptCount;
    public final LinearLayout attemptLayout;
    public final TextView quizAttempt;
    /**
     * Typed as View because the constructors store a ConstraintLayout, an ImageView or a
     * ScrollView here.
     */
    public final View quizAttempt2;
    public final View quizImage;
    public final TextView questionCount;
    public final TextView quizStatus;
    /**
     * Holds an EditText, a TextView or a RecyclerView, depending on the constructor.
     */
    public final View quizTitle;
    /**
     * Holds a Button, a TextView or a CircleImageView, depending on the constructor.
     */
    public final View solution;
    public final ViewGroup viewCountLayout;
    public final View viewAndViewCount;

    /**
     * Arguments are not mapped by name here: the ConstraintLayout root parameter goes into
     * quizAttempt2, quizAttempt4 becomes root, and the two EditText parameters fill quizImage and
     * quizTitle.
     */
    public QuizAttemptBinding(ConstraintLayout root, LinearLayout quizAttempt4, TextView attemptCount2, LinearLayout attemptLayout2, EditText solution2, EditText viewCountLayout2, TextView viewAndViewCount2, LinearLayout quizImage2, TextView quizTitle2, Button questionCount2, TextView quizStatus2, Button quizAttempt5) {
        this.root = quizAttempt4;
        this.attemptCount = attemptCount2;
        this.attemptLayout = attemptLayout2;
        this.quizImage = solution2;
        this.quizTitle = viewCountLayout2;
        this.quizAttempt = viewAndViewCount2;
        this.quizAttempt2 = root;
        this.viewCountLayout = quizImage2;
        this.questionCount = quizTitle2;
        this.solution = questionCount2;
        this.quizStatus = quizStatus2;
        this.viewAndViewCount = quizAttempt5;
    }

    public QuizAttemptBinding(LinearLayout root, TextView attemptCount2, LinearLayout attemptLayout2, TextView quizAttempt, ImageView quizAttempt2, ImageView quizImage, TextView questionCount2, TextView quizStatus, TextView quizTitle, TextView solution, LinearLayout viewCountLayout, LinearLayout viewAndViewCount) {
        this.root = root;
        this.attemptCount = attemptCount2;
        this.attemptLayout = attemptLayout2;
        this.quizAttempt = quizAttempt;
        this.quizAttempt2 = quizAttempt2;
        this.quizImage = quizImage;
        this.questionCount = questionCount2;
        this.quizStatus = quizStatus;
        this.quizTitle = quizTitle;
        this.solution = solution;
        this.viewCountLayout = viewCountLayout;
        this.viewAndViewCount = viewAndViewCount;
    }

    /**
     * Arguments are again mapped by position rather than by name: the FrameLayout root parameter
     * lands in viewCountLayout, and the LinearLayout solution3 becomes root.
     */
    public QuizAttemptBinding(ScrollView quizAttempt3, FrameLayout root, RecyclerView questionCount3, LinearLayout solution3, TextView attemptCount2, TextView quizAttempt, TextView quizTitle2, LinearLayout attemptLayout2, CircleImageView quizImage2, TextView quizStatus2, FrameLayout viewCountLayout, EditText viewAndViewCount2) {
        this.quizAttempt2 = quizAttempt3;
        this.viewCountLayout = root;
        this.quizTitle = questionCount3;
        this.root = solution3;
        this.attemptCount = attemptCount2;
        this.quizAttempt = quizAttempt;
        this.questionCount = quizTitle2;
        this.attemptLayout = attemptLayout2;
        this.solution = quizImage2;
        this.quizStatus = quizStatus2;
        this.viewAndViewCount = viewCountLayout;
        this.quizImage = viewAndViewCount2;
    }

    /**
     * Precondition: view is the row's root and must be a LinearLayout containing all of the ids
     * below.
     */
    public static QuizAttemptBinding bind(View view) {
        int viewId = R.id.attempt_count;
        TextView attemptCount = (TextView) ViewFinder.findChild(view, R.id.attempt_count);
        if (attemptCount != null) {
            viewId = R.id.attempt_layout;
            LinearLayout attemptLayout = (LinearLayout) ViewFinder.findChild(view, R.id.attempt_layout);
            if (attemptLayout != null) {
                // iv_attempt must be present for bind to succeed, but no field keeps it.
                viewId = R.id.iv_attempt;
                ImageView iv_attemptView = (ImageView) ViewFinder.findChild(view, R.id.iv_attempt);
                if (iv_attemptView != null) {
                    viewId = R.id.quiz_attempt;
                    TextView quizAttempt1 = (TextView) ViewFinder.findChild(view, R.id.quiz_attempt);
                    if (quizAttempt1 != null) {
                        viewId = R.id.quiz_attempt2;
                        ImageView quizAttempt2 = (ImageView) ViewFinder.findChild(view, R.id.quiz_attempt2);
                        if (quizAttempt2 != null) {
                            viewId = R.id.quiz_image;
                            ImageView quizImage = (ImageView) ViewFinder.findChild(view, R.id.quiz_image);
                            if (quizImage != null) {
                                viewId = R.id.quiz_question_count;
                                TextView questionCount = (TextView) ViewFinder.findChild(view, R.id.quiz_question_count);
                                if (questionCount != null) {
                                    viewId = R.id.quiz_status;
                                    TextView quizStatus = (TextView) ViewFinder.findChild(view, R.id.quiz_status);
                                    if (quizStatus != null) {
                                        viewId = R.id.quiz_title;
                                        TextView quizTitle = (TextView) ViewFinder.findChild(view, R.id.quiz_title);
                                        if (quizTitle != null) {
                                            viewId = R.id.solution;
                                            TextView solution = (TextView) ViewFinder.findChild(view, R.id.solution);
                                            if (solution != null) {
                                                // view_and_view_count is looked up before
                                                // view_count_layout, so if both are missing the
                                                // error names view_and_view_count.
                                                viewId = R.id.view_and_view_count;
                                                LinearLayout viewAndViewCount = (LinearLayout) ViewFinder.findChild(view, R.id.view_and_view_count);
                                                if (viewAndViewCount != null) {
                                                    viewId = R.id.view_count_layout;
                                                    LinearLayout viewCountLayout = (LinearLayout) ViewFinder.findChild(view, R.id.view_count_layout);
                                                    if (viewCountLayout != null) {
                                                        // The last two arguments follow the constructor's
                                                        // parameter order, viewCountLayout then
                                                        // viewAndViewCount, which is the reverse of the
                                                        // lookup order.
                                                        return new QuizAttemptBinding((LinearLayout) view, attemptCount, attemptLayout, quizAttempt1, quizAttempt2, quizImage, questionCount, quizStatus, quizTitle, solution, viewCountLayout, viewAndViewCount);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if attempt_count and attempt_layout are found but iv_attempt is not, viewId
        // is still R.id.iv_attempt and the message ends with that resource name.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
