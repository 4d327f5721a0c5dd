package app.listeners;

import android.content.Intent;
import android.os.Bundle;

import com.appx.core.activity.CustomAppCompatActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.DashboardViewModel;

import app.analytics.AnalyticsLogger;

/** Base of the screens that log user events and read the app's settings (social links). */
public class BaseActivity extends CustomAppCompatActivity {
    /** The settings held by the dashboard view model. */
    public DashboardViewModel configManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configManager = dashboardViewModel;
    }

    /** Opens a course: bought ones (isPaid "1") open their content, others their details. */
    public void openCourse(String courseId, String testSeriesId, String isPaid) {
        Intent intent;
        if ("1".equals(isPaid)) {
            intent = new Intent(this, MyCourseActivity.class);
            intent.putExtra("courseid", courseId);
            intent.putExtra("testid", testSeriesId);
            intent.putExtra("isPurchased", isPaid);
        } else {
            intent = new Intent(this, SliderCourseActivity.class);
            intent.putExtra("id", courseId);
            intent.putExtra("is_notification", false);
        }
        startActivity(intent);
    }

    public void openCourse(CourseModel course, String courseId, String testSeriesId, String isPaid) {
        courseViewModel.setSelectedCourse(course);
        openCourse(courseId, testSeriesId, isPaid);
    }

    /** Logs a user event on an item (itemType as PurchaseType's key, itemId) to the analytics. */
    public void trackEvent(String eventName, int itemType, int itemId, boolean purchased) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", itemType);
        bundle.putInt("id", itemId);
        bundle.putBoolean("purchased", purchased);
        new AnalyticsLogger(this).logEvent(eventName, bundle);
    }
}
