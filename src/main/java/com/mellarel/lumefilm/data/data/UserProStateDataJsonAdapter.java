/*
 * Reads and writes UserProStateData as a JSON object with a long expiredTs and an int vipType.
 * fromJson decodes each known name with the matching adapter, rejects nulls, and clears one mask
 * bit for each property it finds. When both are found it calls the two-argument constructor;
 * otherwise the cached synthetic constructor gets the mask so that missing properties take their
 * defaults. toJson always writes both properties.
 */
package com.mellarel.lumefilm.data.data;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class UserProStateDataJsonAdapter extends JsonAdapter {
    /**
     * Index 0 goes with case 0 and mask bit 0, and index 1 with case 1 and bit 1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("expiredTs", "vipType");

    public final JsonAdapter longAdapter;

    public final JsonAdapter intAdapter;

    /**
     * Looked up the first time an object is missing a property, then reused; volatile publishes it
     * to other threads.
     */
    public volatile Constructor<UserProStateData> cachedConstructor;

    public UserProStateDataJsonAdapter(Moshi moshi) {
        longAdapter = moshi.adapter(Long.TYPE, java.util.Collections.emptySet(), "expiredTs");
        intAdapter = moshi.adapter(Integer.TYPE, java.util.Collections.emptySet(), "vipType");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(UserProStateData)";
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Long expiredTs = 0L;
            Integer vipType = 0;

            // A bit still set marks a property missing from the JSON; the synthetic constructor fills in its default.
            int mask = -1;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // Unknown names yield -1, and both the name and its value are skipped.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;

                    case 0:
                        expiredTs = (Long) longAdapter.fromJson(reader);
                        // A JSON null for either primitive property fails with
                        // Util.unexpectedNull's exception instead of being stored.
                        if (expiredTs == null) {
                            throw Util.unexpectedNull("expiredTs", "expiredTs", reader);
                        }
                        mask &= 0xFFFFFFFE;
                        break;

                    case 1:
                        vipType = (Integer) intAdapter.fromJson(reader);
                        if (vipType == null) {
                            throw Util.unexpectedNull("vipType", "vipType", reader);
                        }
                        mask &= 0xFFFFFFFD;
                        break;

                    default:
                        break;
                }
            }
            reader.endObject();

            // Clearing both bits leaves 0xFFFFFFFC. If vipType was absent, bit 1 stays set and the
            // mask is 0xFFFFFFFE. That mask goes to the constructor below, so the default vipType
            // applies and the local 0 only fills the slot.
            if (mask == 0xFFFFFFFC) {
                return new UserProStateData(expiredTs, vipType);
            }

            Constructor<UserProStateData> constructor = cachedConstructor;
            if (constructor == null) {
                // The parameters are long, int, the int mask and the marker type; null is passed
                // for the marker.
                constructor = UserProStateData.class.getDeclaredConstructor(Long.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                cachedConstructor = constructor;
            }
            return constructor.newInstance(expiredTs, vipType, mask, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object object) throws IOException {
        UserProStateData value = (UserProStateData) object;
        // A null object is refused here; wrap the adapter with nullSafe() to write JSON null.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("expiredTs");
        // The primitive fields are boxed so they can pass through the long and int adapters.
        longAdapter.toJson(writer, Long.valueOf(value.expiredTs));
        writer.name("vipType");
        intAdapter.toJson(writer, value.vipType);
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
