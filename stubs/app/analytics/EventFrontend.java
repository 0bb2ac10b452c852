// Stand-in for Firebase measurement's event entry point (measurement is not on Maven Central): the
// events it is given, in order, with their origin, parameters and time.
package app.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class EventFrontend {
    public final List<Event> events = new ArrayList<>();

    /** The wall-clock time in ms. */
    public long clock() {
        return System.currentTimeMillis();
    }

    /** The two flags are not used by this stand-in. */
    public void logEvent(String origin, String name, Bundle params, boolean flag1, boolean flag2, long timeMillis) {
        events.add(new Event(origin, name, params, timeMillis));
    }

    public record Event(String origin, String name, Bundle params, long timeMillis) {
    }
}
