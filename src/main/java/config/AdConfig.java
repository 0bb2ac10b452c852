package config;

/**
 * Settings and state shared by the app's ad classes.
 */
public final class AdConfig {
    /** A loaded ad is used for one hour after it loaded; an older one is reloaded. */
    public static final long maxAdAgeMillis = 3600000L;
    /** True while a full-screen ad (or the page a banner click opened) covers the app. */
    public static boolean showingFullScreenAd;

    private AdConfig() {
    }
}
