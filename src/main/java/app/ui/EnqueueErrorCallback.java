package app.ui;

import java.util.function.Consumer;

import app.logging.Logger;

/** Told when the downloader turns down a new video download (e.g. the same one is already queued). */
public final class EnqueueErrorCallback implements Consumer<ik.d_2> {
    public static final EnqueueErrorCallback INSTANCE = new EnqueueErrorCallback();

    private EnqueueErrorCallback() {
    }

    @Override
    public void accept(ik.d_2 error) {
        Logger.log("Download not queued: %s", error);
    }
}
