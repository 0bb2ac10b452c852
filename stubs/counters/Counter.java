// Stand-in for Firebase Performance's named counter of a trace (firebase-perf is not on Maven
// Central).
package counters;

import java.util.concurrent.atomic.AtomicLong;

public final class Counter {
    public final String name;
    public final AtomicLong count = new AtomicLong();

    public Counter(String name) {
        this.name = name;
    }
}
