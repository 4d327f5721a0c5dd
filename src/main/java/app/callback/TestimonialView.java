package app.callback;

import com.appx.core.model.TestimonialsDataModel;

import java.util.List;

/** Shows the approved testimonials, and hears back when one has been posted. */
public interface TestimonialView {

    /** The approved testimonials; empty when there are none or they could not be loaded. */
    void onTestimonialsLoaded(List<TestimonialsDataModel> testimonials);

    /** A posted testimonial was taken by the server (message) or not (error). */
    default void onTestimonialPosted(boolean posted, String message) {
    }
}
