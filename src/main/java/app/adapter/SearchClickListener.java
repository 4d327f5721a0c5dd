package app.adapter;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.CategorizedCourseActivity;

import app.ui.FolderCourseDetailFragment;
import app.ui.InstructorCoursesFragment;
import app.ui.MyCourseFragment;
import app.ui.ProfileFragment;

/**
 * Taps whose action depends on the screen (kind): 6 closes a player-choice dialog, 7 folds a test
 * section open or shut, 12 buys a folder course, 13 opens the password change, 15 closes the
 * instructor's search bar, 16 browses the course catalogue, 24 starts a test after its terms; 26
 * goes to the coupon payment screen (see DiscountClickListener.PaymentAction).
 */
public final class SearchClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SearchClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6:
                ((RecentClassesAdapter) target).dialog.dismiss();
                break;
            case 7: {
                AttemptSectionAdapter.SectionHeaderViewHolder holder = (AttemptSectionAdapter.SectionHeaderViewHolder) target;
                boolean shown = holder.questionsRecycler.getVisibility() == View.VISIBLE;
                holder.questionsRecycler.setVisibility(shown ? View.GONE : View.VISIBLE);
                break;
            }
            case 12:
                ((FolderCourseDetailFragment) target).onBuyClicked();
                break;
            case 13:
                ((ProfileFragment) target).showSecurityFragment();
                break;
            case 15: {
                InstructorCoursesFragment instructor = (InstructorCoursesFragment) target;
                instructor.binding.root.setVisibility(View.GONE);
                break;
            }
            case 16: {
                MyCourseFragment fragment = (MyCourseFragment) target;
                fragment.startActivity(new Intent(fragment.requireActivity(), CategorizedCourseActivity.class).putExtra("category", ""));
                break;
            }
            case 24:
                new ClickHandler(target, 19).onClick(view);
                break;
            default:
                ((DiscountClickListener.PaymentAction) target).onPaymentAction(kind);
                break;
        }
    }
}
