package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.b_2;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.model.OfflineCenterCourseModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.CourseItemBinding3;
import app.callback.DynamicLinkView;
import app.listeners.ActionClickListener4;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickDispatcher5;
import app.util.AppUtils;

/**
 * The courses of an offline centre (on OfflineCenterCoursesActivity). A tap on a card opens a
 * bought or free course and offers the purchase of another; "more info" shows its details, buy
 * and installments start its payment, share shares it.
 */
public final class OfflineCourseHandler extends RecyclerView.Adapter<CourseAdapter.CourseHolder> {
    public final OfflineCenterCoursesActivity activity;
    public final OfflineCenterCoursesActivity paymentView;
    public final OfflineCourseListener listener;
    public final OfflineCourseListener selectionListener;
    public final OfflineCourseListener repository;
    public final DynamicLinkView view;
    /** The ids of the courses the user has bought. */
    public final List<String> purchasedCourseIds = new ArrayList<>();
    public final List<String> courseIds = purchasedCourseIds;
    private final List<OfflineCenterCourseModel> courses = new ArrayList<>();

    public OfflineCourseHandler(OfflineCenterCoursesActivity activity) {
        this.activity = activity;
        this.paymentView = activity;
        this.listener = activity;
        this.selectionListener = activity;
        this.repository = activity;
        this.view = activity;
    }

    public void setItems(List<OfflineCenterCourseModel> items) {
        courses.clear();
        if (items != null) {
            courses.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public CourseAdapter.CourseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseAdapter.CourseHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(CourseAdapter.CourseHolder holder, int position) {
        OfflineCenterCourseModel course = courses.get(position);
        CourseItemBinding3 card = holder.binding;
        card.title.setText(course.getCourseName());
        AppUtils.loadImage(activity, card.thumbnail, course.getCourseThumbnail());
        card.priceText.setText(AppUtils.formatPrice(course.getPrice()));
        boolean bought = purchasedCourseIds.contains(course.getId());
        card.paidBadge.setVisibility(bought ? View.VISIBLE : View.GONE);
        for (View view : new View[]{card.mrpText, card.discountText, card.gifImage, card.lockedLayout, card.demoButton, card.enrollButton}) {
            view.setVisibility(View.GONE);
        }
        card.buyLayout.setVisibility(bought ? View.GONE : View.VISIBLE);
        String installment = course.getInstallmentAmount();
        card.installmentButton.setVisibility(!bought && !AppUtils.isNullOrEmpty(installment) && !"0".equals(installment) ? View.VISIBLE : View.GONE);
        card.shareButton.setVisibility(View.VISIBLE);

        card.root.setOnClickListener(new ClickDispatcher(this, course, 25));
        card.infoText.setOnClickListener(new ClickDispatcher3(this, course, 24));
        card.buyLayout.setOnClickListener(new ClickDispatcher5(this, course, 20));
        card.installmentButton.setOnClickListener(new b_2(this, course, 24));
        card.shareButton.setOnClickListener(new ActionClickListener4(this, course, 21));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    /** The screen told which course was picked (and keeps it for the next steps). */
    public interface OfflineCourseListener {

        void onCourseSelected(OfflineCenterCourseModel course);

        default void onOfflineCourseSelected(OfflineCenterCourseModel course) {
            onCourseSelected(course);
        }

        default void saveCourse(OfflineCenterCourseModel course) {
            onCourseSelected(course);
        }
    }
}
