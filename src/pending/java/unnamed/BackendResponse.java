/*
 * Holds a backend reply's status code and how long to wait before the next request, with
 * value-based equality, hashing and a readable form. Status codes are small ints that toString
 * names.
 */
package unnamed;

public final class BackendResponse {
    public final int status;
    public final long nextRequestWaitMillis;

    public BackendResponse(int status, long nextRequestWaitMillis) {
        // Zero means no status and goes to Assertions.fail; the following throw null ends that
        // branch so both final fields stay definitely assigned on the normal path.
        if (status != 0) {
            this.status = status;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
        } else {
            Assertions.fail("Null status");
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BackendResponse) {
            BackendResponse backendResponse = (BackendResponse) obj;
            if (SpacerHelper.sameOrdinal(this.status, backendResponse.status) && this.nextRequestWaitMillis == backendResponse.nextRequestWaitMillis) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the status ordinal with the 1000003 multiplier, then XORs in the wait time folded
        // to 32 bits by XORing its high and low halves.
        int statusHash = 1000003 * (SpacerHelper.ordinal(this.status) ^ 1000003);
        long waitMillis = this.nextRequestWaitMillis;
        return ((int) (waitMillis ^ (waitMillis >>> 32))) ^ statusHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BackendResponse{status=");
        int status = this.status;
        // Codes 1, 2 and 3 print as OK, TRANSIENT_ERROR and FATAL_ERROR; any other code prints as
        // null.
        sb.append(status != 1 ? status != 2 ? status != 3 ? "null" : "FATAL_ERROR" : "TRANSIENT_ERROR" : "OK");
        sb.append(", nextRequestWaitMillis=");
        return FloatHashUtils.appendWithSuffix(this.nextRequestWaitMillis, "}", sb);
    }
}
