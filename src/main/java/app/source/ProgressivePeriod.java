package app.source;

import android.os.Handler;

import java.util.Collections;
import java.util.Map;

/**
 * A period of a progressive stream: once the stream's tracks are known the period is prepared on
 * its handler (SingleDispatchRunnable kind 13) and its callback told, once.
 */
public final class ProgressivePeriod {
    /** Sent with every request for the stream: asks the server for in-stream metadata. */
    public static final Map<String, String> DEFAULT_HEADERS = Collections.singletonMap("Icy-MetaData", "1");

    private final Handler handler;
    private final Callback callback;
    private boolean prepared;
    private boolean released;

    public ProgressivePeriod(Handler handler, Callback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    /** Finishes preparing; nothing after the first time or after release. */
    public void proceed() {
        if (prepared || released) return;
        prepared = true;
        callback.onPrepared(this);
    }

    public void release() {
        released = true;
    }

    public interface Callback {
        void onPrepared(ProgressivePeriod period);
    }
}
