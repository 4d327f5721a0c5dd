package core;

import ads.AdUtils;

/** The services the ad code shares. */
public final class Services {
    public static final Services instance = new Services();

    public final AdUtils adUtils = new AdUtils();

    private Services() {
    }
}
