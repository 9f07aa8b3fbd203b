/*
 * Reads and writes ImageFilterCategoryData as a JSON object with the keys id, categoryId and
 * categoryName. fromJson collects the values and rejects explicit nulls, then picks a constructor.
 * When id was present it calls the three-argument constructor directly. Otherwise it calls a
 * synthetic constructor, found once by reflection and cached in a volatile field, and passes a bit
 * mask that tells it to use the default for id. categoryId and categoryName are required on both
 * paths, and toJson writes all three keys.
 */
package com.mellarel.lumefilm.feature.image.data;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class ImageFilterCategoryDataJsonAdapter extends JsonAdapter {
    /**
     * Cached after the first lookup. The field is volatile so a constructor found on one thread is
     * seen by others, and a race only repeats the same lookup.
     */
    public volatile Constructor<ImageFilterCategoryData> constructor;
    public final JsonReader.Options options = JsonReader.Options.of("id", "categoryId", "categoryName");
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> stringAdapter;

    public ImageFilterCategoryDataJsonAdapter(Moshi moshi) {
        // One long adapter serves both id and categoryId, since both are primitive longs.
        Class<Long> l = long.class;
        this.longAdapter = moshi.adapter(l, java.util.Collections.emptySet(), "id");
        this.stringAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "categoryName");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            // Starts at 0 so the local is non-null when id is absent; the synthetic constructor
            // then ignores it because bit 0 stays set.
            Long id = 0L;
            jsonReader.beginObject();
            Long categoryId = null;
            String categoryName = null;
            // A cleared bit marks a defaulted constructor parameter that was read from the JSON
            int mask = -1;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        continue;
                    case 0:
                        id = this.longAdapter.fromJson(jsonReader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", jsonReader);
                        }
                        // Bit 0 is id's position among the constructor parameters, and id is the
                        // only parameter tracked in the mask.
                        mask &= ~1;
                        continue;
                    case 1:
                        categoryId = this.longAdapter.fromJson(jsonReader);
                        if (categoryId == null) {
                            throw Util.unexpectedNull("categoryId", "categoryId", jsonReader);
                        }
                        continue;
                    case 2:
                        categoryName = this.stringAdapter.fromJson(jsonReader);
                        if (categoryName == null) {
                            throw Util.unexpectedNull("categoryName", "categoryName", jsonReader);
                        }
                        continue;
                    default:
                        continue;
                }
            }
            jsonReader.endObject();
            // -2 is -1 with only bit 0 cleared, so id was read and no default is needed. For
            // example, {"id":5,"categoryId":2,"categoryName":"x"} takes this direct path, while
            // the same object without id keeps mask -1 and falls through to the reflective path.
            if (mask == -2) {
                long idValue = id;
                if (categoryId == null) {
                    throw Util.missingProperty("categoryId", "categoryId", jsonReader);
                }
                long categoryIdValue = categoryId;
                if (categoryName == null) {
                    throw Util.missingProperty("categoryName", "categoryName", jsonReader);
                }
                return new ImageFilterCategoryData(idValue, categoryIdValue, categoryName);
            }
            Constructor<ImageFilterCategoryData> constructor = this.constructor;
            if (constructor == null) {
                // These are the synthetic constructor's parameter types: the three properties,
                // then the int mask, then the marker type that sets it apart from ordinary
                // constructors.
                Class[] parameterTypes = new Class[5];
                parameterTypes[0] = parameterTypes[1] = long.class;
                parameterTypes[2] = String.class;
                parameterTypes[3] = int.class;
                parameterTypes[4] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                constructor = ImageFilterCategoryData.class.getDeclaredConstructor(parameterTypes);
                this.constructor = constructor;
            }
            // Required fields are checked on this path too, since only id may fall back to a
            // default.
            if (categoryId == null) {
                throw Util.missingProperty("categoryId", "categoryId", jsonReader);
            }
            if (categoryName == null) {
                throw Util.missingProperty("categoryName", "categoryName", jsonReader);
            }
            // The trailing null fills the marker parameter. id is passed even when absent, as the
            // 0 set above.
            return constructor.newInstance(id, categoryId, categoryName, mask, null);
        } catch (Throwable throwable) {
            // Any failure, including checked reflection exceptions, propagates through rethrow as
            // it is, without wrapping.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object object) throws IOException {
        ImageFilterCategoryData imageFilterCategoryData = (ImageFilterCategoryData)object;
        if (imageFilterCategoryData != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // Output keys are written in the order "id", "categoryId", "categoryName". Each helper
            // call writes a long value and then the following key name. "id" is taken from
            // id.
            this.longAdapter.toJson(jsonWriter, Long.valueOf(imageFilterCategoryData.getId()));
            jsonWriter.name("categoryId");
            this.longAdapter.toJson(jsonWriter, Long.valueOf(imageFilterCategoryData.getCategoryId()));
            jsonWriter.name("categoryName");
            this.stringAdapter.toJson(jsonWriter, imageFilterCategoryData.getCategoryName());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ImageFilterCategoryData)";
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
