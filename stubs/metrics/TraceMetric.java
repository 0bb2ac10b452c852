// Stand-in for Firebase Performance's trace metric message (firebase-perf is not on Maven Central):
// name, client start time and duration in µs, counters, subtraces, custom attributes and sessions.
package metrics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TraceMetric {
    public String name;
    public long clientStartTimeUs;
    public long durationUs;
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public final List<TraceMetric> subtraces = new ArrayList<>();
    public final Map<String, String> customAttributes = new LinkedHashMap<>();
    public final List<PerfSessionMessage> perfSessions = new ArrayList<>();

    public static TraceMetricBuilder newBuilder() {
        return new TraceMetricBuilder();
    }

    public static Map<String, String> mutableCustomAttributes(TraceMetric metric) {
        return metric.customAttributes;
    }

    public static void addAllPerfSessions(TraceMetric metric, List<PerfSessionMessage> sessions) {
        metric.perfSessions.addAll(sessions);
    }

    /**
     * Copies the maps and lists but shares their elements, so the subtraces are the same objects.
     * Unlike built protobuf messages, these stay changeable.
     */
    TraceMetric copy() {
        TraceMetric copy = new TraceMetric();
        copy.name = name;
        copy.clientStartTimeUs = clientStartTimeUs;
        copy.durationUs = durationUs;
        copy.counters.putAll(counters);
        copy.subtraces.addAll(subtraces);
        copy.customAttributes.putAll(customAttributes);
        copy.perfSessions.addAll(perfSessions);
        return copy;
    }
}
