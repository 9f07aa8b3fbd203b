/*
 * Converts PlaygroundFrameCategoryData to and from a JSON object with the keys id, categoryId and
 * categoryName. id and categoryId are both longs and share one adapter for reading and writing.
 * categoryId and categoryName are required. id has a default, and bit 0 of an int mask records
 * whether it was read. fromJson uses the public constructor when id was present and otherwise a
 * defaults constructor found by reflection and cached in constructorRef. toJson writes the three
 * keys in a fixed order.
 */
package com.mellarel.lumefilm.feature.playground.data;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class PlaygroundFrameCategoryDataJsonAdapter
    extends JsonAdapter<PlaygroundFrameCategoryData> {

    public final JsonAdapter<String> categoryNameAdapter;

    /**
     * Serves both id and categoryId; Long.TYPE requests the primitive long adapter.
     */
    public final JsonAdapter<Long> idAdapter;

    /**
     * Set the first time id is absent, then reused; volatile so other threads see the stored
     * constructor.
     */
    public volatile Constructor<PlaygroundFrameCategoryData> constructorRef;

    public final JsonReader.Options options;

    public PlaygroundFrameCategoryDataJsonAdapter(Moshi moshi) {
        // selectName yields 0, 1 or 2 by position here. Position 0 (id) is also constructor
        // parameter 0, which is why id owns mask bit 0.
        this.options = JsonReader.Options.of("id", "categoryId", "categoryName");
        this.idAdapter = moshi.adapter(
            Long.TYPE,
            java.util.Collections.emptySet(),
            "id"
        );
        this.categoryNameAdapter = moshi.adapter(
            String.class,
            java.util.Collections.emptySet(),
            "categoryName"
        );
    }

    @Override
    public final void toJson(JsonWriter writer, PlaygroundFrameCategoryData value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("id");
            // getId is boxed so the long value can go through the shared Long adapter.
            this.idAdapter.toJson(writer, Long.valueOf(value_.getId()));
            writer.name("categoryId");
            this.idAdapter.toJson(writer, Long.valueOf(value_.getCategoryId()));
            writer.name("categoryName");
            this.categoryNameAdapter.toJson(
                writer,
                value_.getCategoryName()
            );
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PlaygroundFrameCategoryData)";
    }

    @Override
    public final PlaygroundFrameCategoryData fromJson(JsonReader reader) throws IOException {
        try {
            // 0L is a placeholder so that the primitive long id parameter of the defaults
            // constructor has a value when the key is absent. Because bit 0 stays set, the
            // constructor uses the declared default instead.
            Long id = 0L;
            reader.beginObject();
            // Only bit 0 (id) is used; reading id turns -1 into -1 & ~1 = -2.
            int mask0 = -1;
            String categoryName = null;
            Long categoryId = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.idAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }

                        mask0 &= -2;
                        break;
                    case 1:
                        // categoryId is decoded with the id adapter because both are longs; it has
                        // no mask bit because it has no default.
                        categoryId = this.idAdapter.fromJson(reader);
                        if (categoryId == null) {
                            throw Util.unexpectedNull("categoryId", "categoryId", reader);
                        }
                        break;
                    case 2:
                        categoryName = this.categoryNameAdapter.fromJson(
                            reader
                        );
                        if (categoryName == null) {
                            throw Util.unexpectedNull(
                                "categoryName",
                                "categoryName",
                                reader
                            );
                        }
                }
            }

            reader.endObject();
            // -2 means id was read and passed its null check, so the public constructor can take
            // every value directly.
            if (mask0 == -2) {
                // This unboxing cannot meet null: on this branch id came from the adapter and was
                // checked in case 0.
                long idValue = id;
                if (categoryId == null) {
                    throw Util.missingProperty("categoryId", "categoryId", reader);
                } else {
                    long categoryIdValue = categoryId;
                    if (categoryName == null) {
                        throw Util.missingProperty("categoryName", "categoryName", reader);
                    } else {
                        return new PlaygroundFrameCategoryData(
                            idValue,
                            categoryIdValue,
                            categoryName
                        );
                    }
                }
            } else {
                // A defaulted property was absent: use the synthetic default-arguments constructor.
                Constructor localConstructor = this.constructorRef;
                Constructor constructor;
                if (localConstructor == null) {
                    // Two longs, the String, the int mask and the marker; a mismatch makes
                    // getDeclaredConstructor throw NoSuchMethodException, which the catch
                    // rethrows.
                    Class[] parameterTypes = new Class[]{
                        Long.TYPE, Long.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                    };
                    Constructor created = PlaygroundFrameCategoryData.class.getDeclaredConstructor(
                        parameterTypes
                    );
                    this.constructorRef = created;
                    constructor = created;
                } else {
                    constructor = localConstructor;
                }

                // This branch runs whenever id is absent, regardless of the other keys, so the
                // required properties are checked here too.
                if (categoryId == null) {
                    throw Util.missingProperty("categoryId", "categoryId", reader);
                } else if (categoryName == null) {
                    throw Util.missingProperty("categoryName", "categoryName", reader);
                } else {
                    // Example: an object with categoryId 7 and categoryName but no id leaves mask
                    // at -1, so the 0L placeholder for id is discarded in favor of the declared
                    // default. categoryId arrives as a Long and is unboxed by reflection.
                    Object[] arguments = new Object[]{
                        id, categoryId, categoryName, mask0, null
                    };
                    Object result = constructor.newInstance(arguments);
                    return (PlaygroundFrameCategoryData) result;
                }
            }
        } catch (Throwable thrown) {
            // Any exception, including the missing-property and unexpected-null errors above, is
            // rethrown without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (I/O, reflection) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
