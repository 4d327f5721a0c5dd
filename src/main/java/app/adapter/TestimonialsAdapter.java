package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.appx.core.model.TestimonialsDataModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

/** The approved testimonials: who wrote it, the rating and the review. */
public class TestimonialsAdapter extends RecyclerView.Adapter<TestimonialsAdapter.TestimonialHolder> {
    private final List<TestimonialsDataModel> items = new ArrayList<>();

    public void setItems(List<TestimonialsDataModel> testimonials) {
        items.clear();
        items.addAll(testimonials);
        notifyDataSetChanged();
    }

    @Override
    public TestimonialHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_testimonial, parent, false);
        if (parent.getParent() instanceof ViewPager2) {
            // A pager's pages fill the pager; a list's rows keep their own height.
            view.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return new TestimonialHolder(view);
    }

    @Override
    public void onBindViewHolder(TestimonialHolder holder, int position) {
        TestimonialsDataModel testimonial = items.get(position);
        holder.name.setText(testimonial.getName());
        holder.review.setText(testimonial.getTestimonial());
        holder.rating.setRating(parseRating(testimonial.getRating()));
    }

    private static float parseRating(String rating) {
        try {
            return rating == null ? 0 : Float.parseFloat(rating);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class TestimonialHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView review;
        final RatingBar rating;

        TestimonialHolder(View view) {
            super(view);
            name = view.findViewById(R.id.testimonial_name);
            review = view.findViewById(R.id.testimonial_text);
            rating = view.findViewById(R.id.testimonial_rating);
        }
    }
}
