// Stand-in for Firebase Performance's trace (firebase-perf is not on Maven Central): its name,
// start and end times, counters by name, attributes, subtraces and sessions.
package com.google.firebase.perf.metrics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import counters.Counter;
import sessions.PerfSession;

public final class Trace {
    public final String name;
    public final Timer startTime;
    public final Timer endTime;
    public final Map<String, Counter> counters = new HashMap<>();
    public final ArrayList<Trace> subtraces = new ArrayList<>();
    public final List<PerfSession> sessions = new ArrayList<>();
    public final Map<String, String> attributes = new HashMap<>();

    public Trace(String name, Timer start, Timer end) {
        this.name = name;
        this.startTime = start;
        this.endTime = end;
    }

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }

    /** A point in time: micros is the wall clock in µs, and nanos a monotonic clock. */
    public static final class Timer {
        public final long micros;
        public final long nanos;

        public Timer(long micros, long nanos) {
            this.micros = micros;
            this.nanos = nanos;
        }

        /** µs from this time to end. */
        public long microsUntil(Timer end) {
            return (end.nanos - nanos) / 1000;
        }
    }
}
