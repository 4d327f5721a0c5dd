package app.adapter;

import android.view.View;

import app.ui.HelpFragment;
import app.ui.InstructorCoursesFragment;
import app.ui.ProfileFragment;
import app.ui.QuizFragment;
import app.util.AppUtils;

import com.defence.zone.R;

/**
 * Taps whose action depends on the screen (kind): 6 lets the user edit the profile name, 8 opens
 * the app tutorial, 10 opens the instructor's search bar, 14 submits the quiz, 16 and 20 open the
 * payment sheet's coupon entry; 7, 11 and 19 go to the payment screens (see onClick).
 */
public final class DiscountClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DiscountClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6: {
                ProfileFragment profile = (ProfileFragment) target;
                profile.binding.generalName.setEnabled(true);
                profile.binding.generalName.requestFocus();
                break;
            }
            case 8: {
                HelpFragment help = (HelpFragment) target;
                AppUtils.openLink(help.requireContext(), help.getString(R.string.app_tutorial_url));
                break;
            }
            case 10: {
                InstructorCoursesFragment instructor = (InstructorCoursesFragment) target;
                instructor.binding.root.setVisibility(View.VISIBLE);
                break;
            }
            case 14: {
                // Submitting ends the quiz as its timer running out does: the timer stops and the answers are sent.
                QuizFragment quiz = (QuizFragment) target;
                if (quiz.countDownTimer != null) quiz.countDownTimer.cancel();
                quiz.quizLiveViewModel.submitQuiz();
                break;
            }
            case 16:
            case 20:
                // The tapped view is on the payment sheet, which holds the coupon entry.
                showCouponEntry(view);
                break;
            default:
                // The payment screens (a dialog holder, a test's pricing, a coupon page) take the
                // tap as their pay or installment action.
                ((PaymentAction) target).onPaymentAction(kind);
                break;
        }
    }

    private static void showCouponEntry(View tapped) {
        View couponLayout = tapped.getRootView().findViewById(R.id.payment_coupon_layout);
        if (couponLayout != null) {
            couponLayout.setVisibility(View.VISIBLE);
        }
    }

    /** A payment screen's action for a tap of this kind (7 pay, 11 installments, 19 coupon entry). */
    public interface PaymentAction {
        void onPaymentAction(int kind);
    }
}
