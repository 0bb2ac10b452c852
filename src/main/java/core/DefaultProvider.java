package core;

/**
 * The provider set in ServiceLocator at start.
 */
public final class DefaultProvider {
}
