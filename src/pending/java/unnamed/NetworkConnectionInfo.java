/*
 * Value object pairing a network type with a mobile subtype, either of which may be null, with
 * equality, hashing and text built from both fields.
 */
package unnamed;

public final class NetworkConnectionInfo extends NetworkInfo {
    public final NetworkType2 networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(NetworkType2 networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof NetworkInfo) {
            NetworkInfo networkInfo = (NetworkInfo) obj;
            NetworkType2 networkType = this.networkType;
            // Each field matches when both sides are null or when this side's equals accepts the
            // other.
            if (networkType != null ? networkType.equals(((NetworkConnectionInfo) networkInfo).networkType) : ((NetworkConnectionInfo) networkInfo).networkType == null) {
                MobileSubtype mobileSubtype = this.mobileSubtype;
                if (mobileSubtype != null ? mobileSubtype.equals(((NetworkConnectionInfo) networkInfo).mobileSubtype) : ((NetworkConnectionInfo) networkInfo).mobileSubtype == null) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        NetworkType2 networkType = this.networkType;
        int hashCode = networkType == null ? 0 : networkType.hashCode();
        // The hash folds the two field hashes with the multiplier 1000003 in int arithmetic, so
        // with both fields null it is 1000003 times 1000003, which wraps to -721379959.
        int mixed = hashCode ^ 1000003;
        MobileSubtype mobileSubtype = this.mobileSubtype;
        return (mixed * 1000003) ^ (mobileSubtype != null ? mobileSubtype.hashCode() : 0);
    }

    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}
