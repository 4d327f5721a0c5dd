package app.config;

/**
 * Switches of the program's own features. Screenshot and screen-recording blocking is always on;
 * the others follow the server's configuration (AppConfig).
 */
public final class FeatureFlags {
    /** Every CheckoutActivity screen sets FLAG_SECURE while this is on. */
    public static final boolean DISABLE_SCREENSHOTS = true;

    private FeatureFlags() {
    }

    public static boolean isStrictPasswordEnabled() {
        return AppConfig.isStrictPasswordEnabled();
    }

    public static boolean isStrongPasswordEnabled() {
        return AppConfig.isStrongPasswordEnabled();
    }

    public static boolean isStateEnabled() {
        return AppConfig.isStateEnabled();
    }

    public static boolean isDistrictEnabled() {
        return AppConfig.isDistrictEnabled();
    }

    /** True when the configuration forbids saving PDFs to the device. */
    public static boolean isPdfDownloadDisabled() {
        return ConfigValues.flag("DISABLE_PDF_DOWNLOAD");
    }
}
