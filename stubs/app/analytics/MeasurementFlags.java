// Stand-in for Firebase measurement's configuration (measurement is not on Maven Central): each
// flag at its default value, the same for every app id.
package app.analytics;

import com.google.android.gms.internal.measurement.Flag;

public final class MeasurementFlags {
    /** Inactivity after which a session has timed out, in ms: 30 minutes. */
    public static final Flag<Long> referrerTimeout = new Flag<>(30 * 60 * 1000L);

    public long getLong(String appId, Object flag) {
        return (Long) ((Flag<?>) flag).a();
    }
}
