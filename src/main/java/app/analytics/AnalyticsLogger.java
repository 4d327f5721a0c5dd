package app.analytics;

import android.content.Context;
import android.os.Bundle;

/** App events for the marketing analytics (Facebook App Events). */
public final class AnalyticsLogger {
    private final d5.j_2 logger;

    public AnalyticsLogger(Context context) {
        logger = new d5.j_2(context);
    }

    public void logEvent(String eventName, Bundle parameters) {
        logger.b(eventName, parameters);
    }
}
