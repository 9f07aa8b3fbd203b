/*
 * Converts ImageTextFontCategoryData, made of a long id, a long categoryId and a categoryName
 * string, to and from JSON. Only id may be absent: its presence is the single bit the mask tracks,
 * and an absent id makes fromJson use a cached reflective constructor that fills in id's default.
 * categoryId and categoryName are required on both construction paths, and a JSON null for any of
 * the three keys fails at once. toJson always writes all three keys.
 */
package com.mellarel.lumefilm.feature.image.data;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class ImageTextFontCategoryDataJsonAdapter
        extends JsonAdapter {
    public volatile Constructor<ImageTextFontCategoryData> constructorRef;
    public final JsonAdapter longAdapter;
    public final JsonAdapter stringAdapter;
    /**
     * Position in this list is the selectName result that the if-chain in fromJson tests for.
     */
    public final JsonReader.Options options = JsonReader.Options.of(
            "id",
            "categoryId",
            "categoryName"
    );

    public ImageTextFontCategoryDataJsonAdapter(Moshi moshi) {
        // Shared by id and categoryId, since both are primitive longs.
        longAdapter = moshi.adapter(Long.TYPE, java.util.Collections.emptySet(), "id");
        stringAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "categoryName");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            // Placeholder used only when id is absent, in which case the mask asks the synthetic
            // constructor for id's default.
            Long id = Long.valueOf(0L);
            reader.beginObject();
            Long categoryId = null;
            String categoryName = null;
            // Only bit 0, for id, is tracked: -1 means id was not read and -2 means it was.
            int index = -1;
            while (reader.hasNext()) {
                int bIndex = reader.selectName(this.options);
                if (bIndex == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (bIndex == 0) {
                    id = (Long) longAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    // Assigning -2 rather than AND-ing gives the same result, because bit 0 is the
                    // only bit this adapter uses; a repeated "id" key stays at -2.
                    index = -2;
                } else if (bIndex == 1) {
                    // categoryId has no mask bit; a value still null after the loop is reported as
                    // missing.
                    categoryId = (Long) longAdapter.fromJson(reader);
                    if (categoryId == null) {
                        throw Util.unexpectedNull("categoryId", "categoryId", reader);
                    }
                } else if (bIndex == 2) {
                    categoryName = (String) stringAdapter.fromJson(reader);
                    if (categoryName == null) {
                        throw Util.unexpectedNull("categoryName", "categoryName", reader);
                    }
                }
            }

            reader.endObject();
            // id was read, so all values are known and the plain constructor is called with
            // unboxed longs.
            if (index == -2) {
                if (categoryId == null) {
                    throw Util.missingProperty("categoryId", "categoryId", reader);
                }
                if (categoryName == null) {
                    throw Util.missingProperty(
                            "categoryName",
                            "categoryName",
                            reader
                    );
                }
                return new ImageTextFontCategoryData(id.longValue(), categoryId.longValue(), categoryName);
            }
            // The id was absent: use the synthetic constructor that fills in its default
            Constructor<ImageTextFontCategoryData> localConstructor = this.constructorRef;
            // Looked up with the two longs, the String, the int mask and the marker type, then
            // cached for later reads without an id.
            if (localConstructor == null) {
                localConstructor = ImageTextFontCategoryData.class.getDeclaredConstructor(
                        Long.TYPE,
                        Long.TYPE,
                        String.class,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                );
                this.constructorRef = localConstructor;
            }
            // These required-key checks run after the lookup, so the cache is filled even when the
            // read then fails.
            if (categoryId == null) {
                throw Util.missingProperty(
                        "categoryId",
                        "categoryId",
                        reader
                );
            }
            if (categoryName == null) {
                throw Util.missingProperty(
                        "categoryName",
                        "categoryName",
                        reader
                );
            }
            // index is -1 here, so bit 0 is set and the constructor supplies id's default in place
            // of the 0L placeholder; the trailing null fills the marker slot.
            Object[] objs = new Object[]{id, categoryId, categoryName, Integer.valueOf(index),
                    null};
            return localConstructor.newInstance(objs);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ImageTextFontCategoryData value_ = (ImageTextFontCategoryData) value;
        // A null value throws NullPointerException rather than writing JSON null.
        if (value_ != null) {
            writer.beginObject();
            writer.name("id");
            longAdapter.toJson(writer, Long.valueOf(value_.getId()));
            writer.name("categoryId");
            longAdapter.toJson(writer, Long.valueOf(value_.getCategoryId()));
            writer.name("categoryName");
            stringAdapter.toJson(writer, value_.getCategoryName());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ImageTextFontCategoryData)";
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erased unchecked cast; the throwable is rethrown unchanged, as its real type.
        throw (T) thrown;
    }
}
