package values;

/**
 * Something that holds one value.
 */
public interface ValueHolder {
    Object getValue();
}
