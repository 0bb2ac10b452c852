/*
 * Gives tests a concrete, empty ActivityHost that Robolectric can build and start as an activity.
 */
package host;

public class TestHost extends ActivityHost {
}
