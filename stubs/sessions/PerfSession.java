// Stand-in for Firebase Performance's session (firebase-perf is not on Maven Central).
package sessions;

import java.util.List;

import metrics.PerfSessionMessage;

public final class PerfSession {
    public final String sessionId;

    public PerfSession(String sessionId) {
        this.sessionId = sessionId;
    }

    /** One message per session, in order, or null for no sessions. */
    public static PerfSessionMessage[] buildProtos(List<PerfSession> sessions) {
        if (sessions.isEmpty()) {
            return null;
        }
        PerfSessionMessage[] messages = new PerfSessionMessage[sessions.size()];
        for (int i = 0; i < messages.length; i++) {
            messages[i] = new PerfSessionMessage(sessions.get(i).sessionId);
        }
        return messages;
    }
}
