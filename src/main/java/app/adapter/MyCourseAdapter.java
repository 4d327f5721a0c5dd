package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.b_2;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.MyCourseStudyModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.CourseItemBinding3;
import app.widget.SliderHolder;

/**
 * The user's bought courses, a page at a time (a null entry is the loading row); a tap on one
 * opens it. Built with a listener, it lists a course's subjects instead, and a tap on a subject
 * lists its topics.
 */
public final class MyCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_COURSE = 0;
    private static final int TYPE_SUBJECT = 1;
    private static final int TYPE_LOADING = 2;

    public final Activity activity;
    public final List<Object> items = new ArrayList<>();
    /** The same list, by the name the paging code uses. */
    public final List<Object> courseIds = items;
    public final SubjectListener listener;

    public MyCourseAdapter(Activity activity) {
        this.activity = activity;
        this.listener = null;
    }

    public MyCourseAdapter(Activity activity, List<CourseModel> courses) {
        this(activity);
        items.addAll(courses);
    }

    public MyCourseAdapter(Activity activity, SubjectListener listener, List<MyCourseStudyModel> subjects) {
        this.activity = activity;
        this.listener = listener;
        items.addAll(subjects);
    }

    public void addItems(List<CourseModel> courses) {
        int start = items.size();
        items.addAll(courses);
        notifyItemRangeInserted(start, courses.size());
    }

    public void upsertDownload(List<CourseModel> courses) {
        addItems(courses);
    }

    /** The rows shown, the loading row included. */
    public int getLoadedCount() {
        return items.size();
    }

    /** Takes away a trailing loading row. */
    public void addItem() {
        if (!items.isEmpty() && items.get(items.size() - 1) == null) {
            items.remove(items.size() - 1);
            notifyItemRemoved(items.size());
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        return item == null ? TYPE_LOADING : item instanceof MyCourseStudyModel ? TYPE_SUBJECT : TYPE_COURSE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_LOADING) {
            View view = inflater.inflate(R.layout.item_loading, parent, false);
            SliderHolder.bind(view);
            return new RecyclerView.ViewHolder(view) {
            };
        }
        if (viewType == TYPE_SUBJECT) {
            return new TextRowHolder(TextRowHolder.inflate(parent));
        }
        return new MyCourseViewHolder(inflater.inflate(R.layout.folder_course_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof MyCourseStudyModel) {
            TextRowHolder row = (TextRowHolder) holder;
            row.show(ItemText.of(item, "subjectname", "subject_name"), null, null);
            row.itemView.setOnClickListener(new b_2(this, item, 28));
        } else if (item instanceof CourseModel) {
            MyCourseViewHolder courseHolder = (MyCourseViewHolder) holder;
            CourseModel course = (CourseModel) item;
            CourseItemBinding3 card = courseHolder.binding.card;
            card.showCourse(course);
            for (View view : new View[]{card.lockedLayout, card.demoButton, card.installmentButton, card.infoText, card.buyLayout, card.shareButton}) {
                view.setVisibility(View.GONE);
            }
            card.enrollButton.setVisibility(View.VISIBLE);
            card.enrollButton.setText(R.string.view);
            card.enrollButton.setOnClickListener(view -> openCourse(course));
            card.root.setOnClickListener(new ClickDispatcher(courseHolder, 5));
        }
    }

    /** The course's tabs (MyCourseActivity); the course is handed on as the selected one. */
    private void openCourse(CourseModel course) {
        new ViewModelProvider((ViewModelStoreOwner) activity).get(CourseViewModel.class).setSelectedCourse(course);
        Intent intent = new Intent(activity, MyCourseActivity.class);
        intent.putExtra("courseid", course.getId());
        intent.putExtra("testid", course.getTest_series_id());
        intent.putExtra("isPurchased", "1");
        activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The screen that lists a course's subjects. */
    public interface SubjectListener {
    }

    /** A bought course's card; a tap on it acts as its open button. */
    public static final class MyCourseViewHolder extends RecyclerView.ViewHolder {
        public final MyCourseBinding binding;

        public MyCourseViewHolder(View itemView) {
            super(itemView);
            binding = new MyCourseBinding(CourseItemBinding3.bind(itemView));
        }
    }

    /** The card's views, its open button among them. */
    public static final class MyCourseBinding {
        public final CourseItemBinding3 card;
        public final View button;

        MyCourseBinding(CourseItemBinding3 card) {
            this.card = card;
            this.button = card.enrollButton;
        }
    }
}
