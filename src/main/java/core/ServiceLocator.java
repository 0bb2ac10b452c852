package core;

/**
 * Holds the provider that the application sets at start.
 */
public final class ServiceLocator {
    public static DefaultProvider provider;
}
