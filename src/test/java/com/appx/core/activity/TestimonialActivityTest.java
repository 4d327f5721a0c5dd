package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.NavDrawerType;
import com.defence.zone.Launcher;
import com.defence.zone.R;
import com.defence.zone.ServerRule;

import app.ui.MainFlow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class TestimonialActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    private static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Splash → Main → drawer row TESTIMONIAL → the testimonial screen, with its list loaded. */
    private static TestimonialActivity openFromDrawer() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("userid", "1").putString("token", "seed-token-1").commit();
        SplashActivity splash = Launcher.startLauncher();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity())
                .setup().get();
        main.findViewById(R.id.main_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView drawer = main.findViewById(R.id.nav_drawer_list);
        int row = NavDrawerType.TESTIMONIAL.ordinal();
        drawer.scrollToPosition(row);
        drawer.measure(0, 0);
        drawer.layout(0, 0, 1000, 10000);
        drawer.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TestimonialActivity.class.getName(), next.getComponent().getClassName());

        TestimonialActivity screen = Robolectric.buildActivity(TestimonialActivity.class, next).setup().get();
        RecyclerView list = screen.findViewById(R.id.testimonial_list);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        return screen;
    }

    @Test
    public void listsApprovedTestimonialsAndPostsAReview() {
        TestimonialActivity screen = openFromDrawer();
        RecyclerView list = screen.findViewById(R.id.testimonial_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // Each row takes its own height: both testimonials show in the list at once.
        assertTrue(MainFlow.row(list, 1) != null);

        ((RatingBar) screen.findViewById(R.id.testimonial_rating_input)).setRating(4);
        ((EditText) screen.findViewById(R.id.testimonial_review_input)).setText("Helpful classes");
        screen.findViewById(R.id.testimonial_submit).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == 3);

        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(screen.getString(R.string.a_testimonial_posted), ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) screen.findViewById(R.id.testimonial_review_input)).getText().toString());
    }

    @Test
    public void emptyReviewOrNoRatingIsRefusedAndNothingSent() {
        TestimonialActivity screen = openFromDrawer();
        RecyclerView list = screen.findViewById(R.id.testimonial_list);

        ((RatingBar) screen.findViewById(R.id.testimonial_rating_input)).setRating(4);
        screen.findViewById(R.id.testimonial_submit).performClick();
        assertEquals("Please enter a review", ShadowToast.getTextOfLatestToast());

        ((RatingBar) screen.findViewById(R.id.testimonial_rating_input)).setRating(0);
        ((EditText) screen.findViewById(R.id.testimonial_review_input)).setText("Helpful classes");
        screen.findViewById(R.id.testimonial_submit).performClick();
        assertEquals("Please enter a rating", ShadowToast.getTextOfLatestToast());

        // Nothing was posted: a fresh load still holds the two approved testimonials.
        TestimonialActivity again = Robolectric.buildActivity(TestimonialActivity.class).setup().get();
        RecyclerView fresh = again.findViewById(R.id.testimonial_list);
        idleUntil(() -> fresh.getAdapter().getItemCount() > 0);
        assertEquals(2, fresh.getAdapter().getItemCount());
        assertTrue(list.getAdapter().getItemCount() == 2);
    }
}
