package suppliers;

/**
 * Something that supplies one value.
 */
public interface ValueSupplier {
    Object get();
}
