// Stand-in for Firebase measurement's log level table (measurement is not on Maven Central).
package app.analytics;

public final class LogLevelMapping {
    /**
     * The channel for each android.util.Log priority, read at priority - 1: VERBOSE (2) 4 verbose,
     * DEBUG (3) 1 debug, INFO (4) info, WARN (5) 3 warning, ERROR (6) 2 error; 0 and 5 are info.
     */
    public static final int[] ordinalMap = {0, 4, 1, 5, 3, 2};

    private LogLevelMapping() {
    }
}
