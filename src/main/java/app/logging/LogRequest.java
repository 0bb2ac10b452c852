/*
 * Holds the seven fields of a transport log request as final values and exposes them through the
 * parent class's getters. equals, hashCode and toString are all derived from the same seven
 * fields. Two requests built from equal arguments therefore compare equal and hash alike.
 */
package app.logging;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.QosTier;

import java.util.List;

public final class LogRequest extends com.google.android.datatransport.cct.internal.LogRequest {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    /**
     * Holds the reference passed to the constructor. final fixes the reference, not the list's
     * contents.
     */
    public final List logEvents;
    public final QosTier qosTier;

    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, List logEvents, QosTier qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    @Override
    public long getRequestTimeMs() {
        return requestTimeMs;
    }

    @Override
    public long getRequestUptimeMs() {
        return requestUptimeMs;
    }

    @Override
    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    @Override
    public Integer getLogSource() {
        return logSource;
    }

    @Override
    public String getLogSourceName() {
        return logSourceName;
    }

    @Override
    public List getLogEvents() {
        return logEvents;
    }

    @Override
    public QosTier getQosTier() {
        return qosTier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only instances of this class can compare equal, not other subclasses of the parent
        // LogRequest. A null field matches only null.
        if (obj instanceof LogRequest) {
            LogRequest other = (LogRequest) obj;
            return this.requestTimeMs == other.requestTimeMs
                    && this.requestUptimeMs == other.requestUptimeMs
                    && (this.clientInfo == null ? other.clientInfo == null : this.clientInfo.equals(other.clientInfo))
                    && (this.logSource == null ? other.logSource == null : this.logSource.equals(other.logSource))
                    && (this.logSourceName == null ? other.logSourceName == null : this.logSourceName.equals(other.logSourceName))
                    && (this.logEvents == null ? other.logEvents == null : this.logEvents.equals(other.logEvents))
                    && (this.qosTier == null ? other.qosTier == null : this.qosTier.equals(other.qosTier));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final long requestTimeMs = this.requestTimeMs;
        final long requestUptimeMs = this.requestUptimeMs;
        final ClientInfo clientInfo = this.clientInfo;
        final Integer logSource = this.logSource;
        final String logSourceName = this.logSourceName;
        final List logEvents = this.logEvents;
        int n = 0;
        int hashCode2;
        if (logEvents == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = logEvents.hashCode();
        }
        final QosTier qosTier = this.qosTier;
        if (qosTier != null) {
            n = qosTier.hashCode();
        }
        // Folds the fields in declaration order: XOR each into the running value, then multiply by
        // 1000003. Longs are reduced to 32 bits by XORing their halves, and null fields add 0.
        // Example: requestTimeMs 1 starts the value at 1 ^ 1000003 = 1000002.
        return (((((((int)(requestTimeMs ^ requestTimeMs >>> 32) ^ 1000003) * 1000003 ^ (int)(requestUptimeMs >>> 32 ^ requestUptimeMs)) * 1000003 ^ ((clientInfo == null) ? 0 : clientInfo.hashCode())) * 1000003 ^ ((logSource == null) ? 0 : logSource.hashCode())) * 1000003 ^ ((logSourceName == null) ? 0 : logSourceName.hashCode())) * 1000003 ^ hashCode2) * 1000003 ^ n;
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order, and null fields print as "null", as in
        // LogRequest{requestTimeMs=5, requestUptimeMs=7, clientInfo=null, and so on}.
        StringBuilder sb = new StringBuilder();
        sb.append("LogRequest{requestTimeMs=");
        sb.append(this.requestTimeMs);
        sb.append(", requestUptimeMs=");
        sb.append(this.requestUptimeMs);
        sb.append(", clientInfo=");
        sb.append(this.clientInfo);
        sb.append(", logSource=");
        sb.append(this.logSource);
        sb.append(", logSourceName=");
        sb.append(this.logSourceName);
        sb.append(", logEvents=");
        sb.append(this.logEvents);
        sb.append(", qosTier=");
        sb.append(this.qosTier);
        sb.append("}");
        return sb.toString();
    }
}
