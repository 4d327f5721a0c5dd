package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.defence.zone.R;

import app.listeners.ActionClickListener4;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickDispatcher5;

/**
 * A course row (c_study_row) with its payment buttons: the row opens or buys the course
 * (ClickDispatcher kind 17, ActionClickListener4 kind 14), View and Buy go by its paid flag and
 * pricing plans (ClickDispatcher3 kind 16, ClickDispatcher5 kind 12).
 */
public final class CoursePaymentHandler extends RecyclerView.ViewHolder {
    public final Listener listener;
    public final PaymentView paymentView;

    /** The host's course actions. */
    public interface Listener {
        void openPaidCourse(String courseId, String testSeriesId, String isPaid);

        void purchaseWithPlan(CourseModel course, String pricingPlanId);

        void showPricingPlans(CourseModel course);
    }

    /** The host's payment starts. */
    public interface PaymentView {
        void startPaidPayment(String courseId, String testSeriesId, String isPaid);

        void startPricingPayment(CourseModel course, String pricingPlanId);

        void startCoursePayment(CourseModel course);
    }

    public CoursePaymentHandler(View itemView, Listener listener, PaymentView paymentView) {
        super(itemView);
        this.listener = listener;
        this.paymentView = paymentView;
    }

    public void bind(CourseModel course) {
        TextView title = itemView.findViewById(R.id.c_row_title);
        title.setText(course.getCourseName());
        title.setOnClickListener(new ClickDispatcher(this, course, 17));
        itemView.setOnClickListener(new ActionClickListener4(this, course, 14));
        itemView.findViewById(R.id.c_row_view).setOnClickListener(new ClickDispatcher3(this, course, 16));
        itemView.findViewById(R.id.c_row_buy).setOnClickListener(new ClickDispatcher5(this, course, 12));
    }

    /** The row tapped: a bought course opens, another is bought (plans first when it has any). */
    public void handleCourseClick(CourseModel course) {
        if ("1".equals(course.getIsPaid())) {
            listener.openPaidCourse(course.getId(), course.getTest_series_id(), course.getIsPaid());
        } else if (course.getPricingPlans() == null || course.getPricingPlans().isEmpty()) {
            listener.purchaseWithPlan(course, "-1");
        } else {
            listener.showPricingPlans(course);
        }
    }

    public void onCourseClicked(CourseModel course) {
        handleCourseClick(course);
    }
}
