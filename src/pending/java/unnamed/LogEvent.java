/*
 * A value object with final fields describing one log event: wall-clock and uptime timestamps, an
 * optional event code, a source extension as bytes or as a JSON string, a timezone offset and
 * network information. equals and hashCode both cover all seven fields, comparing byte arrays by
 * content, and toString prints the fields the same way.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends LogEventBase {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final long eventUptimeMs;
    /**
     * The array is stored as given, so later changes to its contents change equality and the hash.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final NetworkInfo networkConnectionInfo;

    public LogEvent(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds,
             NetworkInfo networkConnectionInfo) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Null and objects that are not a LogEventBase give false; any LogEventBase is then
        // treated as a LogEvent by cast.
        if (obj instanceof LogEventBase) {
            LogEventBase logEventBase = (LogEventBase) obj;
            LogEvent other = (LogEvent) logEventBase;
            if (this.eventTimeMs == other.eventTimeMs) {
                Integer otherCode = other.eventCode;
                Integer code = this.eventCode;
                // Nullable fields match when both are null or when equals holds; long fields
                // compare with ==.
                if ((code == null ? otherCode == null : code.equals(otherCode)) && this.eventUptimeMs == other.eventUptimeMs) {
                    // Both branches read the same field, since the other object is already a
                    // LogEvent. Arrays.equals compares contents and treats two null arrays as
                    // equal.
                    byte[] otherExtension = logEventBase instanceof LogEvent ? ((LogEvent) logEventBase).sourceExtension : other.sourceExtension;
                    if (Arrays.equals(this.sourceExtension, otherExtension)) {
                        String otherJson = other.sourceExtensionJsonProto3;
                        String json = this.sourceExtensionJsonProto3;
                        if ((json == null ? otherJson == null : json.equals(otherJson)) && this.timezoneOffsetSeconds == other.timezoneOffsetSeconds) {
                            NetworkInfo otherInfo = other.networkConnectionInfo;
                            NetworkInfo info = this.networkConnectionInfo;
                            if (info == null ? otherInfo == null : info.equals(otherInfo)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long time = this.eventTimeMs;
        Integer code = this.eventCode;
        // Each field's hash is XORed into the running value, which is then multiplied by 1000003.
        // A long folds to an int as its high half XOR its low half, so 0x100000002 gives 3, and a
        // null contributes 0.
        int hash = (((int) (time ^ time >>> 32) ^ 1000003) * 1000003 ^ (code == null ? 0 : code.hashCode())) * 1000003;
        long uptime = this.eventUptimeMs;
        int hash1 = ((hash ^ (int) (uptime ^ uptime >>> 32)) * 1000003 ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
        String json = this.sourceExtensionJsonProto3;
        int hash2 = (hash1 ^ (json == null ? 0 : json.hashCode())) * 1000003;
        long offset = this.timezoneOffsetSeconds;
        NetworkInfo info = this.networkConnectionInfo;
        // Multiplications overflow and wrap, as Java int arithmetic does, which the hash relies
        // on.
        return (hash2 ^ (int) (offset ^ offset >>> 32)) * 1000003 ^ (info != null ? info.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The byte array is printed by its contents through Arrays.toString, and a null network
        // info prints as the text null.
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + String.valueOf(this.networkConnectionInfo) + "}";
    }
}
