package app.callback;

import com.appx.core.model.FeedDataModel;

/** The screen told when a feed post is tapped. */
public interface FeedCallback {
    void onFeedClicked(FeedDataModel feed);
}
