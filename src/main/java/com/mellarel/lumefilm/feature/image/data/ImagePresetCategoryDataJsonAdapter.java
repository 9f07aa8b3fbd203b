/*
 * Converts between JSON objects and ImagePresetCategoryData through Moshi, using the keys id,
 * categoryId and categoryName. fromJson requires categoryId and categoryName but treats id as
 * optional. When id was read it calls the public constructor. Otherwise it calls a cached
 * reflective defaults constructor with a mask, so the class supplies id's default. toJson writes
 * all three properties back under the same keys.
 */
package com.mellarel.lumefilm.feature.image.data;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class ImagePresetCategoryDataJsonAdapter extends JsonAdapter {
    /**
     * Lazily cached reflective constructor; volatile, so one thread's lookup is seen by other
     * threads.
     */
    public volatile Constructor<ImagePresetCategoryData> constructorRef;
    public final JsonAdapter<Long> longAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public ImagePresetCategoryDataJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of(new String[]{"id", "categoryId", "categoryName"});
        this.longAdapter = moshi.adapter(Long.TYPE, java.util.Collections.emptySet(), "id");
        this.stringAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "categoryName");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            Long id = 0L;
            jsonReader.beginObject();
            String categoryName = null;
            Long categoryId = null;
            // Bits still set in the mask mark properties left at their default values.
            int mask = -1;
            while (jsonReader.hasNext()) {
                // The index follows the Options array: 0 is id, 1 is categoryId, 2 is
                // categoryName, and -1 is any unknown key, which is skipped together with its
                // value. A repeated key overwrites the earlier value.
                int index = jsonReader.selectName(this.options);
                if (index == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            categoryName = this.stringAdapter.fromJson(jsonReader);
                            if (categoryName == null) {
                                throw Util.unexpectedNull("categoryName", "categoryName", jsonReader);
                            }
                        }
                    } else {
                        categoryId = this.longAdapter.fromJson(jsonReader);
                        if (categoryId == null) {
                            throw Util.unexpectedNull("categoryId", "categoryId", jsonReader);
                        }
                    }
                } else {
                    id = this.longAdapter.fromJson(jsonReader);
                    if (id != null) {
                        // Only id has a default, so the mask tracks a single bit. -2 is -1 with
                        // bit 0 cleared, and it means id was supplied.
                        mask = -2;
                    } else {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                }
            }
            jsonReader.endObject();
            // Direct path: both required properties must have appeared. A missing categoryId is
            // reported before a missing categoryName.
            if (mask == -2) {
                if (categoryId == null) {
                    throw Util.missingProperty("categoryId", "categoryId", jsonReader);
                } else if (categoryName != null) {
                    return new ImagePresetCategoryData(id.longValue(), categoryId.longValue(), categoryName);
                } else {
                    throw Util.missingProperty("categoryName", "categoryName", jsonReader);
                }
            } else {
                Constructor<ImagePresetCategoryData> constructor = this.constructorRef;
                if (constructor == null) {
                    Class longClass = Long.TYPE;
                    // The parameters are id, categoryId and categoryName, then the int mask and
                    // the marker. The lookup and caching happen even when the required checks
                    // below then throw.
                    constructor = ImagePresetCategoryData.class.getDeclaredConstructor(new Class[]{longClass, longClass, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.constructorRef = constructor;
                }
                if (categoryId == null) {
                    throw Util.missingProperty("categoryId", "categoryId", jsonReader);
                } else if (categoryName != null) {
                    // The mask is still -1 here, so bit 0 tells the constructor to replace the
                    // placeholder id of 0 with the class default.
                    return constructor.newInstance(new Object[]{id, categoryId, categoryName, Integer.valueOf(mask), null});
                } else {
                    throw Util.missingProperty("categoryName", "categoryName", jsonReader);
                }
            }
        } catch (Throwable throwable) {
            // Rethrows missingProperty, unexpectedNull and reflection failures unchanged through
            // sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        ImagePresetCategoryData imagePresetCategoryData = (ImagePresetCategoryData) obj;
        if (imagePresetCategoryData != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            long id = imagePresetCategoryData.getId();
            JsonAdapter<Long> jsonAdapter = this.longAdapter;
            jsonAdapter.toJson(jsonWriter, Long.valueOf(id));
            jsonWriter.name("categoryId");
            jsonAdapter.toJson(jsonWriter, Long.valueOf(imagePresetCategoryData.getCategoryId()));
            jsonWriter.name("categoryName");
            this.stringAdapter.toJson(jsonWriter, imagePresetCategoryData.getCategoryName());
            jsonWriter.endObject();
            return;
        }
        // A null value is rejected instead of being written; callers must wrap the adapter with
        // nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ImagePresetCategoryData)";
    }

    // Rethrows checked exceptions from reflection without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
