package random.source;

/**
 * The shared default-random object of RandomSourceProvider; nothing draws from it yet.
 */
public final class RandomUtils {
}
