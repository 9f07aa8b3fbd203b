/*
 * Converts UserConfigServerData.Filter to and from a JSON object with a float "intensity" and a
 * long "filterId", using Moshi. fromJson matches each key against a prebuilt Options table, hands
 * the value to a primitive adapter, and records in a bit mask which properties were present. It
 * then builds the object with either the plain constructor or a reflective constructor that fills
 * in defaults. That reflective constructor is looked up once and kept in a volatile field shared
 * by later calls. toJson writes both fields in a fixed order.
 */
package com.mellarel.lumefilm.feature.image.data.userconfig;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class UserConfigServerData_FilterJsonAdapter extends JsonAdapter<UserConfigServerData.Filter> {
    public volatile Constructor<UserConfigServerData.Filter> cachedConstructor;
    public final JsonAdapter<Long> longAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<Float> floatAdapter;

    public UserConfigServerData_FilterJsonAdapter(Moshi moshi) {
        // selectName returns the index of a key in this list, so intensity is 0 and filterId is 1,
        // and the branches in fromJson depend on this order.
        this.options = JsonReader.Options.of("intensity", "filterId");
        this.floatAdapter = moshi.adapter(Float.TYPE, java.util.Collections.emptySet(), "intensity");
        this.longAdapter = moshi.adapter(Long.TYPE, java.util.Collections.emptySet(), "filterId");
    }

    @Override
    public UserConfigServerData.Filter fromJson(JsonReader jsonReader) throws IOException {
        try {
            Float intensity = 0.0f;
            Long filterId = 0L;
            jsonReader.beginObject();
            // The mask starts with every bit set. Reading intensity clears bit 0 and reading
            // filterId clears bit 1, so when both are present -1 & -2 & -3 gives -4. The mask is
            // passed to the reflective constructor so that it can tell which arguments were not
            // supplied.
            int mask = -1;
            while (jsonReader.hasNext()) {
                int k = jsonReader.selectName(this.options);
                // A value of -1 means the key is not in the table. Both the name and its value are
                // skipped, so unknown keys are ignored.
                if (k == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else if (k == 0) {
                    intensity = this.floatAdapter.fromJson(jsonReader);
                    // An explicit JSON null for a key that is present is rejected. It is not
                    // replaced with the default.
                    if (intensity == null) {
                        throw Util.unexpectedNull("intensity", "intensity", jsonReader);
                    }
                    mask &= -2;
                } else if (k == 1) {
                    filterId = this.longAdapter.fromJson(jsonReader);
                    if (filterId == null) {
                        throw Util.unexpectedNull("filterId", "filterId", jsonReader);
                    }
                    mask &= -3;
                }
            }
            jsonReader.endObject();
            // Every property with a default value was read, so the primary constructor is enough.
            if (mask == -4) {
                return new UserConfigServerData.Filter(intensity.floatValue(), filterId.longValue());
            }
            // This path is reached only when at least one key was missing. The constructor that
            // takes an extra int mask and a marker parameter is looked up once and cached, and
            // volatile makes the cached reference visible across threads.
            Constructor<UserConfigServerData.Filter> constructor = this.cachedConstructor;
            if (constructor == null) {
                constructor = UserConfigServerData.Filter.class.getDeclaredConstructor(Float.TYPE, Long.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.cachedConstructor = constructor;
            }
            // The trailing null fills the marker parameter. Missing properties were passed as the
            // placeholder 0 and are resolved through the mask.
            return constructor.newInstance(intensity, filterId, Integer.valueOf(mask), null);
        } catch (Throwable thrown) {
            // Any exception, checked or not, including reflection failures, leaves this method
            // unchanged as its own exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, UserConfigServerData.Filter filter) throws IOException {
        if (filter != null) {
            jsonWriter.beginObject();
            jsonWriter.name("intensity");
            this.floatAdapter.toJson(jsonWriter, Float.valueOf(filter.getIntensity()));
            jsonWriter.name("filterId");
            this.longAdapter.toJson(jsonWriter, filter.getFilterId());
            jsonWriter.endObject();
            return;
        }
        // A null Filter is not written as JSON null here. The caller has to wrap the adapter in
        // nullSafe() for that.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(UserConfigServerData.Filter)";
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
