package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.b_2;
import com.appx.core.model.CourseModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.CourseItemBinding22;
import app.binding.CourseItemBinding3;
import app.callback.DynamicLinkView;
import app.listeners.ActionClickListener2;
import app.listeners.ActionClickListener4;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickDispatcher5;

/**
 * The cards of a folder level: sub-folders open their own level; a course card opens the course's
 * details (or the course, when bought), "more info" opens it, the buy button buys the folder
 * course and share shares it.
 */
public final class CourseDetailHandler extends RecyclerView.Adapter<CourseDetailHandler.CardHolder> {
    public final FolderListener listener;
    public final CourseSelector courseListener;
    public final DynamicLinkView view;
    private final List<CourseModel> items = new ArrayList<>();

    public CourseDetailHandler(FolderListener listener, CourseSelector courseListener, DynamicLinkView view) {
        this.listener = listener;
        this.courseListener = courseListener;
        this.view = view;
    }

    public void setItems(List<CourseModel> courses) {
        items.clear();
        if (courses != null) {
            items.addAll(courses);
        }
        notifyDataSetChanged();
    }

    /** A sub-folder is a course whose folder flag is "1". */
    private static boolean isFolder(CourseModel course) {
        return "1".equals(course.getFolderWiseCourse());
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        CourseModel course = items.get(position);
        CourseItemBinding3 card = holder.binding.card;
        card.showCourse(course);
        card.lockedLayout.setVisibility(View.GONE);
        card.installmentButton.setVisibility(View.GONE);
        card.demoButton.setVisibility(View.GONE);
        card.enrollButton.setVisibility(View.GONE);
        if (isFolder(course)) {
            card.priceText.setVisibility(View.GONE);
            card.infoText.setVisibility(View.GONE);
            card.buyLayout.setVisibility(View.GONE);
            card.shareButton.setVisibility(View.GONE);
            holder.binding.root.setOnClickListener(new b_2(this, course, 23));
            return;
        }
        card.priceText.setVisibility(View.VISIBLE);
        card.infoText.setVisibility(View.VISIBLE);
        card.shareButton.setVisibility(View.VISIBLE);
        card.buyLayout.setVisibility("1".equals(course.getIsPaid()) ? View.GONE : View.VISIBLE);
        holder.binding.root.setOnClickListener(new ClickDispatcher3(course, this));
        card.infoText.setOnClickListener(new ClickDispatcher5(this, course, 19));
        card.buyLayout.setOnClickListener(new ActionClickListener2(holder.binding, course, this, 5));
        card.shareButton.setOnClickListener(new ActionClickListener4(this, course, 20));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The host of a folder level. */
    public interface FolderListener {

        void openCourse(CourseModel course);

        void openFolder(CourseModel folder);

        default void viewCourseDetails(CourseModel course) {
            openCourse(course);
        }

        default void openPurchasedCourse(CourseModel course) {
            openCourse(course);
        }
    }

    /** Buys a course (folder true for a folder course). */
    public interface CourseSelector {
        void selectCourse(String courseId, Boolean folder);
    }

    public static final class CardHolder extends RecyclerView.ViewHolder {
        public final CourseItemBinding22 binding;

        public CardHolder(View itemView) {
            super(itemView);
            binding = CourseItemBinding22.bind(itemView);
        }
    }
}
