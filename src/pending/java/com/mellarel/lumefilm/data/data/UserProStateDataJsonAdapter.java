package com.mellarel.lumefilm.data.data;

import java.io.IOException;
import java.lang.reflect.Constructor;

import unnamed.Checks;
import unnamed.ComposeErrors;
import unnamed.DispatchTask;
import unnamed.EmptyList;
import unnamed.JsonAdapter;
import unnamed.JsonReader;
import unnamed.JsonUtil;
import unnamed.JsonWriter;
import unnamed.Moshi;

/**
 * Maps UserProStateData to and from JSON with two required-typed properties, expiredTs (long) and
 * vipType (int).
 */
public final class UserProStateDataJsonAdapter extends JsonAdapter {
    /**
     * The position sets the case number and mask bit: expiredTs is 0 and vipType is 1.
     */
    public final DispatchTask options = DispatchTask.optionsOf("expiredTs", "vipType");

    public final JsonAdapter longAdapter;

    public final JsonAdapter intAdapter;

    public volatile Constructor<UserProStateData> cachedConstructor;

    public UserProStateDataJsonAdapter(Moshi moshi) {
        longAdapter = moshi.adapter(Long.TYPE, EmptyList.INSTANCE, "expiredTs");
        intAdapter = moshi.adapter(Integer.TYPE, EmptyList.INSTANCE, "vipType");
    }

    @Override
    public final String toString() {
        // 38 is the length of the label text (20 + 18 characters).
        return ComposeErrors.describe(38, "GeneratedJsonAdapter(UserProStateData)");
    }

    @Override
    public final Object read(JsonReader reader) {
        try {
            // These are placeholders only. A missing key keeps its mask bit set, and the
            // constructor's default is used instead.
            Long expiredTs = 0L;
            Integer vipType = 0;

            // A bit still set marks a property missing from the JSON; the synthetic constructor fills in its default.
            int mask = -1;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;

                    case 0:
                        expiredTs = (Long) longAdapter.read(reader);
                        // A JSON null for either property is an error, while an absent key is not.
                        if (expiredTs == null) {
                            throw JsonUtil.unexpectedNull("expiredTs", "expiredTs", reader);
                        }
                        mask &= 0xFFFFFFFE;
                        break;

                    case 1:
                        vipType = (Integer) intAdapter.read(reader);
                        if (vipType == null) {
                            throw JsonUtil.unexpectedNull("vipType", "vipType", reader);
                        }
                        mask &= 0xFFFFFFFD;
                        break;

                    default:
                        break;
                }
            }
            reader.endObject();

            // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, meaning both keys were present, so the
            // public constructor suffices.
            if (mask == 0xFFFFFFFC) {
                return new UserProStateData(expiredTs, vipType);
            }

            Constructor<UserProStateData> constructor = cachedConstructor;
            if (constructor == null) {
                // The parameters are the two properties, the int mask, and the marker type, in the
                // same order as the newInstance arguments.
                constructor = UserProStateData.class.getDeclaredConstructor(Long.TYPE, Integer.TYPE, Integer.TYPE, JsonUtil.marker);
                cachedConstructor = constructor;
            }
            return constructor.newInstance(expiredTs, vipType, mask, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        UserProStateData value = (UserProStateData) object;
        // Writing a null object is rejected; use a nullSafe adapter for nullable values.
        if (value == null) {
            Checks.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        writer.name("expiredTs");
        // The last argument names the following property. vipType gets no separate name call, so
        // these two lines must stay together in this order.
        ComposeErrors.writeLongField(value.expiredTs, longAdapter, writer, "vipType");
        intAdapter.write(writer, value.vipType);
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
