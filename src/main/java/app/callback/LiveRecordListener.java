package app.callback;

import com.appx.core.model.UpcomingLiveModel;

/**
 * Gets a course's live and upcoming classes. A screen without a no-network view shows its empty
 * state when the request fails.
 */
public interface LiveRecordListener {

    void onLiveUpcomingLoaded(UpcomingLiveModel model);

    default void showNoInternetLayout(boolean show) {
        showEmptyState(show);
    }

    /** A screen without an empty state keeps its tabs as they are. */
    default void showEmptyState(boolean show) {
    }
}
