package utils;

import com.appx.core.Appx;
import com.defence.zone.R;

/** The YouTube Data/Player API key, set in the youtube_api_key string resource. */
public final class YouTubeConfig {
    public static final String API_KEY = Appx.context == null ? "" : Appx.context.getString(R.string.youtube_api_key);

    private YouTubeConfig() {
    }
}
