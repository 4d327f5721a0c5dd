package app.payment;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.AppUtils;

/**
 * Remembers, per list API (e.g. "NORMAL_COURSE_LIST_API_VERSION"), the version of the copy the
 * app has cached: the time it was fetched. A reset version makes the next load fetch anew.
 */
public final class ApiVersionCache {
    private final SharedPreferences cache;

    public ApiVersionCache(Context context) {
        this.cache = AppUtils.getCachePreferences(context);
    }

    /** Records that the list behind key was just fetched. */
    public void storeVersion(String key) {
        cache.edit().putLong(key, System.currentTimeMillis()).apply();
    }

    /** Forgets the cached version of key, e.g. after a purchase changed what the list shows. */
    public void resetApiVersion(String key) {
        cache.edit().remove(key).apply();
    }
}
