package appbar;

/**
 * The app bar settings slot of the navigation manager (type only: the app sets none).
 */
public final class AppBarConfig {
}
