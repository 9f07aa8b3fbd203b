/*
 * Wraps a map from header names to lists of values; equals, hashCode and toString all go through
 * that map, so two instances with equal maps are equal. EMPTY holds an empty map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class NetworkHeaders {
    public static final NetworkHeaders EMPTY;
    public final Map data;

    static {
        LinkedHashMap emptyMap = new LinkedHashMap();
        EMPTY = new NetworkHeaders(MapHelpers.toMap(emptyMap));
    }

    public NetworkHeaders(Map data) {
        this.data = data;
    }

    public final String getContentType() {
        String mapKey = "Content-Type";
        // The name is lowercased with Locale.ROOT before lookup, so the map must store keys in
        // lowercase; an entry stored as Content-Type would not be found.
        String mapKeyLower = mapKey.toLowerCase(Locale.ROOT);

        List values = (List) data.get(mapKeyLower);
        // Only the first value is returned; a missing entry gives null.
        return values != null ? (String) CollectionHelpers.first(values) : null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NetworkHeaders) {
                NetworkHeaders headers = (NetworkHeaders) other;
                if (this.data.equals(headers.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkHeaders(data=" + this.data + ")";
    }
}
