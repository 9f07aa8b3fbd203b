/*
 * Immutable pair of two JSON objects, originJson and uploadJson, with equals, hashCode and
 * toString all computed over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * 记录queryevent的json
 */
public final class QueryEventData {
    public final JSONObject originJson;
    public final JSONObject uploadJson;

    public QueryEventData(JSONObject originJson, JSONObject uploadJson) {
        this.originJson = originJson;
        this.uploadJson = uploadJson;
    }

    /**
     * Equal only when both JSON fields compare equal through Intrinsics.areEqual;
     * hashCode uses the same two fields.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof QueryEventData) {
                QueryEventData that = (QueryEventData) other;
                if (Intrinsics.areEqual(this.originJson, that.originJson) && Intrinsics.areEqual(this.uploadJson, that.uploadJson)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * The hash is origin hash times 31 plus upload hash, with null counting as 0; for example,
     * hashes 2 and 5 give 2*31+5 = 67. Android's JSONObject keeps Object's identity equals and
     * hashCode, so two records match only when they hold the same instances.
     */
    public int hashCode() {
        JSONObject origin = this.originJson;
        int result = (origin != null ? origin.hashCode() : 0) * 31;
        JSONObject upload = this.uploadJson;
        return result + (upload != null ? upload.hashCode() : 0);
    }

    public String toString() {
        return "QueryEventData(originJson=" + this.originJson + ", uploadJson=" + this.uploadJson + ")";
    }
}
