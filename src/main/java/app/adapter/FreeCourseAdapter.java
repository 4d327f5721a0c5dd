/*
 * Lists free courses as cards, each showing a thumbnail, the exam name, a formatted category and a
 * view button. FreeCourseViewHolder looks up and checks the card's child views once and stores
 * them in an ExamListBinding. onBindViewHolder then fills that binding from the course at the
 * given position. It also attaches click handlers to the card and to the button.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.YoutubeClassExamListModel;
import com.defence.zone.R;
import com.google.android.material.chip.Chip;

import java.util.List;

import app.binding.ExamListBinding;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickDispatcher7;
import app.util.AppUtils;
import app.view.ViewFinder;

public final class FreeCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored as given, with no copy, so the caller's list and this adapter share the same
     * contents.
     */
    public final List<YoutubeClassExamListModel> courses;

    public FreeCourseAdapter(List<? extends YoutubeClassExamListModel> courses) {
        // The unchecked cast only changes the static type. The adapter only reads from the list,
        // so no element of the wrong type is added through this reference.
        this.courses = (List<YoutubeClassExamListModel>) courses;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FreeCourseViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_home_free_courses_item, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FreeCourseViewHolder viewHolder = (FreeCourseViewHolder) holder;
        YoutubeClassExamListModel course = courses.get(position);

        ExamListBinding binding = viewHolder.binding;

        ImageView imageView = (ImageView) binding.thumbnail;
        // Loads the image with the root card's context, because the adapter holds no context of
        // its own.
        AppUtils.loadImage(((CardView) binding.root).getContext(), imageView, course.getExam_logo());
        binding.title.setText(course.getExam_name());
        ((CardView) binding.card).setOnClickListener(new ClickDispatcher3(binding, course, 17));

        ((Button) binding.viewButton).setOnClickListener(new ClickDispatcher7(binding, 8));
        ((Chip) binding.category).setText(AppUtils.formatCategory(course.getExam_category()));
    }


    @Override
    public int getItemCount() {
        return courses.size();
    }

    public final class FreeCourseViewHolder extends RecyclerView.ViewHolder {
        public final ExamListBinding binding;

        public FreeCourseViewHolder(View view) {
            super(view);
            // Tracks which view is being looked up so a missing one can be reported by name
            int missingId = R.id.category;
            // Lookups run in a fixed order, and missingId is updated before each one so the
            // exception names the first view not found. For example, it names price when the
            // category chip exists but price does not.
            Chip chip = (Chip) ViewFinder.findChildViewById(view, R.id.category);
            if (chip != null) {
                // The root is the card itself. It is cast only after the category chip has been
                // found.
                CardView card = (CardView) view;
                missingId = R.id.price;
                TextView price = (TextView) ViewFinder.findChildViewById(view, R.id.price);
                if (price != null) {
                    missingId = R.id.thumbnail;
                    ImageView thumbnail = (ImageView) ViewFinder.findChildViewById(view, R.id.thumbnail);
                    if (thumbnail != null) {
                        missingId = com.razorpay.R.id.title;
                        TextView title = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                        if (title != null) {
                            missingId = R.id.viewButton;
                            Button button = (Button) ViewFinder.findChildViewById(view, R.id.viewButton);
                            if (button != null) {
                                // The card appears twice: as the binding root and as the clickable
                                // card.
                                binding = new ExamListBinding(card, chip, card, price, thumbnail, title, button);
                                return;
                            }
                        }
                    }
                }
            }
            // Only reached when one of the lookups returned null.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
