package logging;

import app.logging.Logger;

/** Debug messages of the player paths, written through the app's logger. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String message) {
        Logger.debug(message);
    }
}
