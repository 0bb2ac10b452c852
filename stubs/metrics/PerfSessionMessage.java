// Stand-in for Firebase Performance's session message (firebase-perf is not on Maven Central).
package metrics;

public final class PerfSessionMessage {
    public final String sessionId;

    public PerfSessionMessage(String sessionId) {
        this.sessionId = sessionId;
    }
}
