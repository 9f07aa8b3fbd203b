/*
 * Immutable log upload request holding two timestamps, client info, an optional numeric or named
 * log source, and the event list. toString, equals and hashCode all use the fixed QosTier.DEFAULT
 * as the tier, so the tier never tells two requests apart. hashCode mixes fields in the same order
 * equals compares them, using the multiplier 1000003 and XOR.
 */
package unnamed;

import java.util.ArrayList;

public final class LogRequest extends LogRequestBase {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfo clientInfo;
    /**
     * logSource and logSourceName may be null, and both equals and hashCode allow for it.
     */
    public final Integer logSource;
    public final String logSourceName;
    public final ArrayList logEvents;

    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, ArrayList logEvents) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }

    @Override
    public String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + QosTier.DEFAULT + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogRequestBase) {
            LogRequest r = (LogRequest) obj;
            // clientInfo and logEvents are compared with equals directly, so both must be
            // non-null.
            if (this.requestTimeMs == r.requestTimeMs && this.requestUptimeMs == r.requestUptimeMs && this.clientInfo.equals(r.clientInfo)) {
                Integer num = this.logSource;
                if (num == null ? r.logSource == null : num.equals(r.logSource)) {
                    String str = this.logSourceName;
                    if ((str == null ? r.logSourceName == null : str.equals(r.logSourceName)) && this.logEvents.equals(r.logEvents)) {
                        QosTier qosTier = QosTier.DEFAULT;
                        if (qosTier.equals(qosTier)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        long j = this.requestTimeMs;
        long j2 = this.requestUptimeMs;
        // Each long is folded to an int by XOR of its high and low 32 bits before mixing; for
        // example, 0x100000002 folds to 1 ^ 2 = 3.
        int i = (((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003) ^ this.clientInfo.hashCode()) * 1000003;
        Integer num = this.logSource;
        // A null logSource or logSourceName contributes 0.
        int i2 = 0;
        int hashCode = (i ^ (num == null ? 0 : num.hashCode())) * 1000003;
        String str = this.logSourceName;
        if (str != null) {
            i2 = str.hashCode();
        }
        return ((((hashCode ^ i2) * 1000003) ^ this.logEvents.hashCode()) * 1000003) ^ QosTier.DEFAULT.hashCode();
    }
}
