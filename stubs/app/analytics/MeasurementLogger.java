// Stand-in for Firebase measurement's logger (measurement is not on Maven Central): one channel
// per level, and separate error and warning channels for the service and for internal faults,
// which log under the tag with "-svc" or "-int" added.
package app.analytics;

import android.util.Log;

public final class MeasurementLogger {
    public final LogChannel debug;
    public final LogChannel verbose;
    public final LogChannel info;
    public final LogChannel error;
    public final LogChannel serviceError;
    public final LogChannel internalError;
    public final LogChannel warning;
    public final LogChannel serviceWarning;
    public final LogChannel internalWarning;

    public MeasurementLogger(String tag) {
        debug = new LogChannel(Log.DEBUG, tag);
        verbose = new LogChannel(Log.VERBOSE, tag);
        info = new LogChannel(Log.INFO, tag);
        error = new LogChannel(Log.ERROR, tag);
        serviceError = new LogChannel(Log.ERROR, tag + "-svc");
        internalError = new LogChannel(Log.ERROR, tag + "-int");
        warning = new LogChannel(Log.WARN, tag);
        serviceWarning = new LogChannel(Log.WARN, tag + "-svc");
        internalWarning = new LogChannel(Log.WARN, tag + "-int");
    }
}
