package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.GoogleDriveCourseModel;
import com.defence.zone.R;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import app.binding.CourseItemBinding3;
import app.callback.DriveCourseView;
import app.callback.DynamicLinkView;
import app.listeners.ItemClickListener;
import app.util.AppUtils;

/**
 * The courses of one sub-category ("" for all) on the Google-Drive screen. A Google-Drive course
 * shows its title and price and opens its details; a course also gets its share (link, or text) and installment buttons.
 */
public final class CourseListAdapter extends RecyclerView.Adapter<CourseAdapter.CourseHolder> {
    public final Activity activity;
    public final Context context;
    public final DynamicLinkView dynamicLinkView;
    /** The courses shown (Google-Drive courses among them are kept in items). */
    public final List<CourseModel> courses = new ArrayList<>();
    private final List<Object> items = new ArrayList<>();

    @SuppressWarnings("rawtypes")
    public CourseListAdapter(Activity activity, DynamicLinkView dynamicLinkView, List list, String subCategory) {
        this.activity = activity;
        this.context = activity;
        this.dynamicLinkView = dynamicLinkView;
        if (list != null) {
            for (Object item : list) {
                if (AppUtils.isNullOrEmpty(subCategory) || subCategory.equalsIgnoreCase(subCategoryOf(item))) {
                    items.add(item);
                    courses.add(item instanceof CourseModel ? (CourseModel) item : null);
                }
            }
        }
    }

    /** The sub-category a course is filed under, as the server sends it. */
    private static String subCategoryOf(Object item) {
        JsonElement tree = new Gson().toJsonTree(item);
        JsonElement value = tree.isJsonObject() ? tree.getAsJsonObject().get("subCategory") : null;
        return value == null || !value.isJsonPrimitive() ? "" : value.getAsString();
    }

    @Override
    public CourseAdapter.CourseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseAdapter.CourseHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(CourseAdapter.CourseHolder holder, int position) {
        CourseItemBinding3 binding = holder.binding;
        binding.lockedLayout.setVisibility(View.GONE);
        binding.demoButton.setVisibility(View.GONE);
        binding.enrollButton.setVisibility(View.GONE);
        binding.infoText.setVisibility(View.GONE);
        binding.buyLayout.setVisibility(View.GONE);
        CourseModel course = courses.get(position);
        if (course == null) {
            GoogleDriveCourseModel driveCourse = (GoogleDriveCourseModel) items.get(position);
            binding.title.setText(driveCourse.getTitle());
            binding.priceText.setText(AppUtils.formatPrice(driveCourse.getPrice()));
            binding.mrpText.setVisibility(View.GONE);
            binding.discountText.setVisibility(View.GONE);
            binding.paidBadge.setVisibility("1".equals(driveCourse.getIsPaid()) ? View.VISIBLE : View.GONE);
            binding.gifImage.setVisibility(View.GONE);
            binding.installmentButton.setVisibility(View.GONE);
            binding.shareButton.setVisibility(View.GONE);
            // A Google-Drive course shows its details on the Google-Drive screen.
            holder.itemView.setOnClickListener(view -> {
                ((DriveCourseView) dynamicLinkView).showDriveCourse(driveCourse);
                ((GoogleDriveCourseActivity) activity).onCourseClick();
            });
            binding.title.setOnClickListener(null);
            binding.title.setClickable(false);
            return;
        }
        holder.itemView.setOnClickListener(null);
        holder.itemView.setClickable(false);
        binding.showCourse(course);
        String installment = course.getInstallmentAmount();
        boolean installments = !AppUtils.isNullOrEmpty(installment) && !"0".equals(installment) && !"-1".equals(installment);
        binding.installmentButton.setVisibility(installments ? View.VISIBLE : View.GONE);
        binding.installmentButton.setOnClickListener(new CourseInstallmentClickListener(this, course, 0));
        binding.shareButton.setVisibility(View.VISIBLE);
        binding.shareButton.setOnClickListener(new CourseDynamicLinkClickListener(this, course, 0));
        binding.title.setOnClickListener(new ItemClickListener(this, position, 3));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
