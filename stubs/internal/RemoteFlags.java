// Stand-in for the ads SDK's flag values (the ads SDK is not on Maven Central): flag key to value.
package internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RemoteFlags {
    public static final RemoteFlags instance = new RemoteFlags();

    public final Map<String, Object> flags = new ConcurrentHashMap<>();
}
