// Stand-in for the ads SDK's executors (the ads SDK is not on Maven Central).
package adclient;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();

    private AdExecutors() {
    }
}
