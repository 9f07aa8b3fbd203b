/*
 * Reads and writes UserData as a JSON object of five string properties and two int properties.
 * fromJson matches each name against the options table and decodes its value with the string or
 * int adapter that the constructor obtained from Moshi. It clears one mask bit for each property
 * it finds. When every bit is cleared it calls the plain constructor; otherwise it passes the mask
 * to a cached synthetic constructor. toJson writes all seven properties in a fixed order.
 */
package com.mellarel.lumefilm.data.data;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class UserDataJsonAdapter extends JsonAdapter {
    /**
     * Option index i is case label i in fromJson and owns mask bit i, so reordering these names
     * means changing the cases and masks as well.
     */
    public final JsonReader.Options options = JsonReader.Options.of("headImg", "nickname", "bindPhone", "isBindQq", "isBindWx", "qqNickname", "wxNickname");

    public final JsonAdapter stringAdapter;

    public final JsonAdapter intAdapter;

    /**
     * fromJson fills this on first use and reuses it afterwards. It is volatile so other threads
     * see the stored value; two threads racing here may both look it up, which only repeats the
     * lookup.
     */
    public volatile Constructor<UserData> cachedConstructor;

    public UserDataJsonAdapter(Moshi moshi) {
        stringAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "headImg");
        intAdapter = moshi.adapter(Integer.TYPE, java.util.Collections.emptySet(), "isBindQq");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(UserData)";
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            String headImg = null;
            String nickname = null;
            String bindPhone = null;
            // These zeros only fill argument slots; a property whose mask bit stays set gets the
            // constructor's default instead.
            Integer isBindQq = 0;
            Integer isBindWx = 0;
            String qqNickname = null;
            String wxNickname = null;

            // A bit still set marks a property missing from the JSON; the synthetic constructor fills in its default.
            int mask = -1;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // Names missing from options give -1, and both the name and its whole value
                    // are skipped, so unknown properties are ignored.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;

                    case 0:
                        headImg = (String) stringAdapter.fromJson(reader);
                        mask &= 0xFFFFFFFE;
                        break;

                    case 1:
                        nickname = (String) stringAdapter.fromJson(reader);
                        mask &= 0xFFFFFFFD;
                        break;

                    case 2:
                        bindPhone = (String) stringAdapter.fromJson(reader);
                        mask &= 0xFFFFFFFB;
                        break;

                    case 3:
                        isBindQq = (Integer) intAdapter.fromJson(reader);
                        // A JSON null for an int property is rejected with the exception built by
                        // Util.unexpectedNull, which names the property and the reader's path.
                        if (isBindQq == null) {
                            throw Util.unexpectedNull("isBindQq", "isBindQq", reader);
                        }
                        mask &= 0xFFFFFFF7;
                        break;

                    case 4:
                        isBindWx = (Integer) intAdapter.fromJson(reader);
                        if (isBindWx == null) {
                            throw Util.unexpectedNull("isBindWx", "isBindWx", reader);
                        }
                        mask &= 0xFFFFFFEF;
                        break;

                    case 5:
                        qqNickname = (String) stringAdapter.fromJson(reader);
                        mask &= 0xFFFFFFDF;
                        break;

                    case 6:
                        wxNickname = (String) stringAdapter.fromJson(reader);
                        mask &= 0xFFFFFFBF;
                        break;

                    default:
                        break;
                }
            }
            reader.endObject();

            // The seven properties occupy bits 0 to 6, so when all were read the mask is -1 with
            // those bits cleared, 0xFFFFFF80. If only nickname was missing, bit 1 stays set, the
            // mask is 0xFFFFFF82, and the reflective path below runs.
            if (mask == 0xFFFFFF80) {
                return new UserData(headImg, nickname, bindPhone, isBindQq, isBindWx, qqNickname, wxNickname);
            }

            Constructor<UserData> constructor = cachedConstructor;
            if (constructor == null) {
                // The parameters are the seven properties, an int mask and the marker type; the
                // trailing null passed below only selects this overload.
                constructor = UserData.class.getDeclaredConstructor(String.class, String.class, String.class, Integer.TYPE, Integer.TYPE, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                cachedConstructor = constructor;
            }
            return constructor.newInstance(headImg, nickname, bindPhone, isBindQq, isBindWx, qqNickname, wxNickname, mask, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object object) throws IOException {
        UserData value = (UserData) object;
        // A null object is refused rather than written as JSON null; callers who need null output
        // must wrap the adapter with nullSafe().
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // Every property is written whatever its value, in the same order as options.
        writer.name("headImg");
        stringAdapter.toJson(writer, value.headImg);
        writer.name("nickname");
        stringAdapter.toJson(writer, value.nickname);
        writer.name("bindPhone");
        stringAdapter.toJson(writer, value.bindPhone);
        writer.name("isBindQq");
        intAdapter.toJson(writer, Integer.valueOf(value.isBindQq));
        writer.name("isBindWx");
        intAdapter.toJson(writer, Integer.valueOf(value.isBindWx));
        writer.name("qqNickname");
        stringAdapter.toJson(writer, value.qqNickname);
        writer.name("wxNickname");
        stringAdapter.toJson(writer, value.wxNickname);
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
