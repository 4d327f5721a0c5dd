package app.config;

/** How long a user waits between two comments on a recorded class, in milliseconds (the screens use all four names). */
public final class ApiKeyHolder {
    public static final int COMMENT_DELAY = 30000;
    public static final int COMMENT_INTERVAL_MS = COMMENT_DELAY;
    public static final int commentWaitMillis = COMMENT_DELAY;
    public static final int commentCooldownMillis = COMMENT_DELAY;

    private ApiKeyHolder() {
    }
}
