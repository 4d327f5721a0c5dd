package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
        return new TestimonialHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_testimonial, parent, false));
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
