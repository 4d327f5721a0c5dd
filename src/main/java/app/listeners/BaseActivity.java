package app.listeners;

import android.os.Bundle;

import com.appx.core.activity.CustomAppCompatActivity;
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

    /** Logs a user event on an item (itemType as PurchaseType's key, itemId) to the analytics. */
    public void trackEvent(String eventName, int itemType, int itemId, boolean purchased) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", itemType);
        bundle.putInt("id", itemId);
        bundle.putBoolean("purchased", purchased);
        new AnalyticsLogger(this).logEvent(eventName, bundle);
    }
}
