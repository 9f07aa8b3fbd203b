/*
 * LinkedHashMap that compares and hashes byte[] keys and values by content and can be frozen. Each
 * mutator calls checkMutable first, and the shared EMPTY instance is frozen during class
 * initialization. The copying constructor leaves mutable at its default false, so a copy reports
 * any later mutation. Keys and values must be non-null; put and putAll fail on null before
 * storing.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableByteMap extends LinkedHashMap {
    public static final ImmutableByteMap EMPTY;
    public boolean mutable;

    static {
        ImmutableByteMap immutableByteMap = new ImmutableByteMap();
        EMPTY = immutableByteMap;
        immutableByteMap.mutable = false;
    }

    public ImmutableByteMap() {
        this.mutable = true;
    }

    public ImmutableByteMap(Map map) {
        super(map);
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map returns Collections.EMPTY_SET rather than a live view, so entries added
        // later do not appear through a set taken while the map was empty.
        if (isEmpty()) {
            return Collections.EMPTY_SET;
        }
        return super.entrySet();
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof Map)) {
            return false;
        }
        Map mapO2 = (Map) object;
        if (this == mapO2) {
            return true;
        }
        if (size() != mapO2.size()) {
            return false;
        }
        for (Map.Entry e : (Set<Map.Entry>) entrySet()) {
            if (!mapO2.containsKey(e.getKey())) {
                return false;
            }
            Object mapKey = e.getValue();
            Object propValue = mapO2.get(e.getKey());
            // Two byte arrays compare by content, so {k=[1,2]} equals another map holding a
            // distinct array [1,2] under k; any other pairing uses this map's value's equals.
            if ((mapKey instanceof byte[]) && (propValue instanceof byte[])) {
                if (!Arrays.equals((byte[]) mapKey, (byte[]) propValue)) {
                    return false;
                }
            } else if (!mapKey.equals(propValue)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Each entry adds keyHash XOR valueHash to the sum, so the result does not depend on
        // iteration order.
        for (Map.Entry e : (Set<Map.Entry>) entrySet()) {
            Object key = e.getKey();
            int hashCode = 1;
            if (key instanceof byte[]) {
                byte[] mapKey = (byte[]) key;
                int length = mapKey.length;
                Charset charset = Charsets2.UTF_8;
                for (byte aByte : mapKey) {
                    // The length seeds a base-31 polynomial: for [1,2] this gives 2*31+1=63, then
                    // 63*31+2=1955; a result of 0, as for an empty array, becomes 1.
                    length = length * 31 + aByte;
                }
                hashCode = length == 0 ? 1 : length;
            } else {
                hashCode = key.hashCode();
            }
            Object objectValue = e.getValue();
            int valueHashCode = 1;
            if (objectValue instanceof byte[]) {
                byte[] value = (byte[]) objectValue;
                int length2 = value.length;
                Charset charset2 = Charsets2.UTF_8;
                for (byte b : value) {
                    length2 = length2 * 31 + b;
                }
                if (length2 != 0) {
                    valueHashCode = length2;
                }
            } else {
                valueHashCode = objectValue.hashCode();
            }
            result += hashCode ^ valueHashCode;
        }
        return result;
    }

    public final void checkMutable() {
        // Clear, put, putAll and remove all call this before touching the map, so a frozen map
        // reports through IllegalStateReporter first.
        if (!this.mutable) {
            IllegalStateReporter.report();
        }
    }

    @Override
    public final Object put(Object key, Object value) {
        checkMutable();
        Charset charset = Charsets2.UTF_8;
        // getClass() on the key and on the value throws NullPointerException for a null before
        // anything is stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // Every entry is checked for null before any is copied, so a map containing a null leaves
        // this one unchanged.
        for (Object s : map.keySet()) {
            Charset charset = Charsets2.UTF_8;
            s.getClass();
            map.get(s).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

}
