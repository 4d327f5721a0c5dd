package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestimonialsDataModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.defence.zone.R;

import java.util.List;

import app.adapter.TestimonialsAdapter;
import app.callback.TestimonialView;
import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher2;
import app.util.SessionManager;

/** The approved testimonials, and the user's own review with a rating to post. */
public class TestimonialActivity extends CheckoutActivity implements TestimonialView {
    public Views binding;
    public SessionManager loginManager;
    public DashboardViewModel testimonialViewModel;
    private final TestimonialsAdapter adapter = new TestimonialsAdapter();

    /** The review form. */
    public static final class Views {
        public final RatingBar ratingBar;
        public final EditText reviewInput;

        Views(RatingBar ratingBar, EditText reviewInput) {
            this.ratingBar = ratingBar;
            this.reviewInput = reviewInput;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testimonial);
        binding = new Views(findViewById(R.id.testimonial_rating_input), findViewById(R.id.testimonial_review_input));
        loginManager = new SessionManager(this);
        testimonialViewModel = dashboardViewModel;
        RecyclerView list = findViewById(R.id.testimonial_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.testimonial_submit).setOnClickListener(new ClickDispatcher2(this, 24));
        testimonialViewModel.getTestimonials(this);
    }

    @Override
    public void onTestimonialsLoaded(List<TestimonialsDataModel> testimonials) {
        adapter.setItems(testimonials);
        findViewById(R.id.testimonial_empty).setVisibility(testimonials.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTestimonialPosted(boolean posted, String message) {
        Toast.makeText(this, posted ? getString(R.string.a_testimonial_posted) : message, Toast.LENGTH_SHORT).show();
        if (posted) {
            binding.reviewInput.setText("");
            binding.ratingBar.setRating(0);
            testimonialViewModel.getTestimonials(this);
        }
    }
}
