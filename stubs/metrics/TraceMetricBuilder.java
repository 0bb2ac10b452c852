// Stand-in for Firebase Performance's trace metric builder (firebase-perf is not on Maven Central):
// a built message stays as it was; the next change goes to a copy (copyOnWrite).
package metrics;

public final class TraceMetricBuilder {
    public TraceMetric instance = new TraceMetric();
    private boolean built;

    public void copyOnWrite() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public TraceMetricBuilder setName(String name) {
        copyOnWrite();
        instance.name = name;
        return this;
    }

    public TraceMetricBuilder setClientStartTimeUs(long value) {
        copyOnWrite();
        instance.clientStartTimeUs = value;
        return this;
    }

    public TraceMetricBuilder setDurationUs(long value) {
        copyOnWrite();
        instance.durationUs = value;
        return this;
    }

    public TraceMetricBuilder putCounter(String name, long count) {
        copyOnWrite();
        instance.counters.put(name, count);
        return this;
    }

    public TraceMetricBuilder addSubtrace(TraceMetric subtrace) {
        copyOnWrite();
        instance.subtraces.add(subtrace);
        return this;
    }

    public TraceMetric build() {
        built = true;
        return instance;
    }
}
