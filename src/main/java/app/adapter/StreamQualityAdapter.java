package app.adapter;

import com.appx.core.model.LiveStreamModel;
import com.appx.core.model.LiveVideoModel;

import java.util.List;

/** The stream buttons of LiveStreamAdapter for a listener that takes the pick as onQualityChosen. */
public final class StreamQualityAdapter extends LiveStreamAdapter {
    public StreamQualityAdapter(List<LiveStreamModel> streams, LiveVideoModel model, StreamPickListener listener) {
        super(streams, model, listener::onQualityChosen);
    }

    public interface StreamPickListener {
        void onQualityChosen(LiveStreamModel stream, LiveVideoModel model);
    }
}
