// Stand-in for one of Firebase measurement's log channels (measurement is not on Maven Central):
// writes to android.util.Log at its priority, the message followed by ": " and its arguments.
package app.analytics;

import android.util.Log;

public final class LogChannel {
    public final int priority;
    public final String tag;

    public LogChannel(int priority, String tag) {
        this.priority = priority;
        this.tag = tag;
    }

    public void log(String message) {
        Log.println(priority, tag, message);
    }

    public void logWithArg(String message, Object arg) {
        Log.println(priority, tag, message + ": " + arg);
    }

    public void logWithTwoArgs(Object arg1, Object arg2, String message) {
        Log.println(priority, tag, message + ": " + arg1 + ", " + arg2);
    }

    public void logWithThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
        Log.println(priority, tag, message + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
