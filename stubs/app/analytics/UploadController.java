// Stand-in for Firebase measurement's upload bookkeeping (measurement is not on Maven Central): an
// app's upload is done once the server answers 2xx or 304 with no error, and counts a failure
// otherwise.
package app.analytics;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class UploadController {
    public final Set<String> pending = new HashSet<>();
    public final Map<String, Integer> failures = new HashMap<>();

    public void handleResponse(String appId, int status, Throwable error, byte[] body, Map headers) {
        if (error == null && (status / 100 == 2 || status == 304)) {
            pending.remove(appId);
            failures.remove(appId);
        } else {
            failures.merge(appId, 1, Integer::sum);
        }
    }
}
