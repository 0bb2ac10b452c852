// Stand-in for Firebase measurement's upload response callback (measurement is not on Maven
// Central).
package app.analytics;

import java.util.Map;

public interface SessionListener {
    void onResponse(String appId, int status, Throwable error, byte[] body, Map headers);
}
