package core;

/**
 * A single method, getNullValue, which takes no arguments and returns an Object.
 */
public interface Component {
    Object getNullValue();
}
