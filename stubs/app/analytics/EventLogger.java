// Stand-in for Firebase measurement's client-side event logging interface (measurement is not on
// Maven Central).
package app.analytics;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String origin, String name, Bundle params);
}
