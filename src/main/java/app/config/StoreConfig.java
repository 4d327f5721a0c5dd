package app.config;

import com.appx.core.Appx;
import com.defence.zone.R;

/** The store's settings. */
public final class StoreConfig {
    private StoreConfig() {
    }

    /** Label of a product's buy button. */
    public static String getBuyText() {
        return Appx.context.getString(R.string.external_buy_now);
    }

    /** Whether products can be shared: the app's share switch of the server's configuration. */
    public static boolean isShareEnabled() {
        return AppConfig.isShareEnabled();
    }
}
