package iteration;

/**
 * An iterator over ints without boxing: Kotlin's IntIterator, whose next() returns nextInt().
 */
public abstract class IntIterator extends kotlin.collections.IntIterator {
}
