// Stand-in for Firebase Performance's trace (firebase-perf is not on Maven Central): its name (B),
// start and end times (I, J), counters by name (C), attributes, subtraces (F) and sessions (E).
package com.google.firebase.perf.metrics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import counters.Counter;
import sessions.PerfSession;

public final class Trace {
    public final String B;
    public final Timer I;
    public final Timer J;
    public final Map<String, Counter> C = new HashMap<>();
    public final ArrayList<Trace> F = new ArrayList<>();
    public final List<PerfSession> E = new ArrayList<>();
    public final Map<String, String> attributes = new HashMap<>();

    public Trace(String name, Timer start, Timer end) {
        this.B = name;
        this.I = start;
        this.J = end;
    }

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }

    /** A point in time: y is the wall clock in µs, and nanos a monotonic clock. */
    public static final class Timer {
        public final long y;
        public final long nanos;

        public Timer(long y, long nanos) {
            this.y = y;
            this.nanos = nanos;
        }

        /** µs from this time to end. */
        public long c(Timer end) {
            return (end.nanos - nanos) / 1000;
        }
    }
}
