package app.remote;

/** How remote settings are fetched: the shortest time between two fetches. */
public class SettingsConfig {
    public final long fetchIntervalSeconds;

    public SettingsConfig(Builder builder) {
        this.fetchIntervalSeconds = builder.fetchIntervalSeconds;
    }

    public static class Builder {
        /** Twelve hours unless set. */
        public long fetchIntervalSeconds = 43200L;
    }
}
