/*
 * One method, noOp, which takes no arguments and returns nothing.
 */
package base;

public interface Callback {
    void noOp();
}
