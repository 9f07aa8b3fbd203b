/*
 * Converts between JSON objects and ImagePresetData through Moshi, using eleven keys. Eight of
 * them feed the constructor. The remaining three, dbCategoryId, categoryId and favorite, are
 * applied through setters after construction. presetsId, presetsName, preview, url and repKqy are
 * required, while id, productType and isUnlock have defaults tracked by a bitmask. The mask
 * decides between the public constructor and a cached reflective defaults constructor. toJson
 * writes all eleven keys back under the same mapping.
 */
package com.mellarel.lumefilm.feature.image.data;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class ImagePresetDataJsonAdapter extends JsonAdapter {
    /**
     * Lazily cached reflective constructor; volatile, so one thread's lookup is seen by other
     * threads.
     */
    public volatile Constructor<ImagePresetData> constructorRef;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Long> longAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public ImagePresetDataJsonAdapter(Moshi moshi) {
        // Indexes 0 to 10 in this array are the case numbers in fromJson's switch, so reordering
        // the array would route values into the wrong locals.
        this.options = JsonReader.Options.of(new String[]{"id", "presetsId", "presetsName", "preview", "url", "productType", "isUnlock", "repKqy", "dbCategoryId", "categoryId", "favorite"});
        this.longAdapter = moshi.adapter(Long.TYPE, java.util.Collections.emptySet(), "id");
        this.stringAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "presetsName");
        this.intAdapter = moshi.adapter(Integer.TYPE, java.util.Collections.emptySet(), "productType");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, java.util.Collections.emptySet(), "favorite");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            // Boxed zero placeholders for id and isUnlock; productType below starts from the same
            // boxed 0. They reach the object only through the direct constructor, which runs only
            // when all three keys appeared.
            Long id = 0L;
            Integer isUnlock = 0;
            jsonReader.beginObject();
            // Bits still set in the mask mark properties left at their default values.
            int mask = -1;
            // These keys are not constructor parameters. They stay null when absent, which tells
            // the setter step to keep the constructor's value.
            Long categoryId = null;
            Boolean favorite = null;
            Long dbCategoryId = null;
            Integer productType = isUnlock;
            String presetsName = null;
            String preview = null;
            String url = null;
            String repKqy = null;
            Long presetsId = null;
            // Keys may arrive in any order. Unknown keys are skipped with their values, and a
            // repeated key overwrites the earlier value.
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        id = this.longAdapter.fromJson(jsonReader);
                        if (id != null) {
                            // Only id, productType and isUnlock clear bits. -2 clears 0x1, -33
                            // clears 0x20 and -65 clears 0x40, matching their positions 0, 5 and 6
                            // in the constructor.
                            mask &= -2;
                        } else {
                            throw Util.unexpectedNull("id", "id", jsonReader);
                        }
                        break;
                    case 1:
                        // Required properties only reject null here and leave the mask untouched.
                        // Their absence is detected after the loop.
                        presetsId = this.longAdapter.fromJson(jsonReader);
                        if (presetsId == null) {
                            throw Util.unexpectedNull("presetsId", "presetsId", jsonReader);
                        }
                        break;
                    case 2:
                        presetsName = this.stringAdapter.fromJson(jsonReader);
                        if (presetsName == null) {
                            throw Util.unexpectedNull("presetsName", "presetsName", jsonReader);
                        }
                        break;
                    case 3:
                        preview = this.stringAdapter.fromJson(jsonReader);
                        if (preview == null) {
                            throw Util.unexpectedNull("preview", "preview", jsonReader);
                        }
                        break;
                    case 4:
                        url = this.stringAdapter.fromJson(jsonReader);
                        if (url == null) {
                            throw Util.unexpectedNull("url", "url", jsonReader);
                        }
                        break;
                    case 5:
                        productType = (Integer) this.intAdapter.fromJson(jsonReader);
                        if (productType != null) {
                            mask &= -33;
                        } else {
                            throw Util.unexpectedNull("productType", "productType", jsonReader);
                        }
                        break;
                    case 6:
                        isUnlock = (Integer) this.intAdapter.fromJson(jsonReader);
                        if (isUnlock != null) {
                            mask &= -65;
                        } else {
                            throw Util.unexpectedNull("isUnlock", "isUnlock", jsonReader);
                        }
                        break;
                    case 7:
                        repKqy = this.stringAdapter.fromJson(jsonReader);
                        if (repKqy == null) {
                            throw Util.unexpectedNull("repKqy", "repKqy", jsonReader);
                        }
                        break;
                    case 8:
                        dbCategoryId = this.longAdapter.fromJson(jsonReader);
                        if (dbCategoryId == null) {
                            throw Util.unexpectedNull("dbCategoryId", "dbCategoryId", jsonReader);
                        }
                        break;
                    case 9:
                        categoryId = this.longAdapter.fromJson(jsonReader);
                        if (categoryId == null) {
                            throw Util.unexpectedNull("categoryId", "categoryId", jsonReader);
                        }
                        break;
                    case 10:
                        favorite = this.booleanAdapter.fromJson(jsonReader);
                        if (favorite == null) {
                            throw Util.unexpectedNull("favorite", "favorite", jsonReader);
                        }
                        break;
                    default:
                        break;
                }
            }
            jsonReader.endObject();
            // -98 is -1 with 0x1, 0x20 and 0x40 cleared (~0x61), reached only when id, productType
            // and isUnlock all appeared. With only id and productType, the mask is -1 & -2 & -33 =
            // -34, and the reflective path runs.
            if (mask == -98) {
                long longValue = id.longValue();
                // Required properties are checked in the order presetsId, presetsName, preview,
                // url, repKqy, so the first one missing in that order is the one named in the
                // error.
                if (presetsId != null) {
                    long longValue2 = presetsId.longValue();
                    if (presetsName == null) {
                        throw Util.missingProperty("presetsName", "presetsName", jsonReader);
                    } else if (preview == null) {
                        throw Util.missingProperty("preview", "preview", jsonReader);
                    } else if (url == null) {
                        throw Util.missingProperty("url", "url", jsonReader);
                    } else if (repKqy == null) {
                        throw Util.missingProperty("repKqy", "repKqy", jsonReader);
                    } else {
                        ImagePresetData imagePresetData = new ImagePresetData(longValue, longValue2, presetsName, preview, url, productType.intValue(), isUnlock.intValue(), repKqy);
                        // JSON key dbCategoryId feeds lastUsedTime, categoryId feeds downloadTime
                        // and favorite feeds downloaded. When a key was absent, the setter
                        // receives the value read back from the getter, so the constructor's value
                        // stays.
                        imagePresetData.setLastUsedTime(dbCategoryId == null ? imagePresetData.getLastUsedTime() : dbCategoryId.longValue());
                        imagePresetData.setDownloadTime(categoryId == null ? imagePresetData.getDownloadTime() : categoryId.longValue());
                        imagePresetData.setDownloaded(favorite == null ? imagePresetData.getDownloaded() : favorite.booleanValue());
                        return imagePresetData;
                    }
                } else {
                    throw Util.missingProperty("presetsId", "presetsId", jsonReader);
                }
            } else {
                Constructor<ImagePresetData> constructor = this.constructorRef;
                if (constructor == null) {
                    Class longClass = Long.TYPE;
                    Class intClass = Integer.TYPE;
                    // The parameters are the eight constructor properties, then the int mask and
                    // the marker. The lookup and caching happen even if a required check below
                    // then throws.
                    constructor = ImagePresetData.class.getDeclaredConstructor(new Class[]{longClass, longClass, String.class, String.class, String.class, intClass, intClass, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.constructorRef = constructor;
                }
                // Same required checks and order as the direct path, performed after the
                // constructor lookup.
                if (presetsId == null) {
                    throw Util.missingProperty("presetsId", "presetsId", jsonReader);
                } else if (presetsName == null) {
                    throw Util.missingProperty("presetsName", "presetsName", jsonReader);
                } else if (preview == null) {
                    throw Util.missingProperty("preview", "preview", jsonReader);
                } else if (url == null) {
                    throw Util.missingProperty("url", "url", jsonReader);
                } else if (repKqy != null) {
                    // Slot 8 carries the mask. Each of bits 0x1, 0x20 and 0x40 still set makes the
                    // constructor use its own default for id, productType or isUnlock instead of
                    // the 0 placeholders.
                    ImagePresetData newInstance = constructor.newInstance(new Object[]{id, presetsId, presetsName, preview, url, productType, isUnlock, repKqy, Integer.valueOf(mask), null});
                    // The same setter step as the direct path, so both paths treat the three
                    // non-constructor keys identically.
                    newInstance.setLastUsedTime(dbCategoryId == null ? newInstance.getLastUsedTime() : dbCategoryId.longValue());
                    newInstance.setDownloadTime(categoryId == null ? newInstance.getDownloadTime() : categoryId.longValue());
                    newInstance.setDownloaded(favorite == null ? newInstance.getDownloaded() : favorite.booleanValue());
                    return newInstance;
                } else {
                    throw Util.missingProperty("repKqy", "repKqy", jsonReader);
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
        // Writes lastUsedTime under dbCategoryId, downloadTime under categoryId and downloaded
        // under favorite. This mirrors fromJson's mapping, so reading the output back restores
        // those three values.
        ImagePresetData imagePresetData = (ImagePresetData) obj;
        if (imagePresetData != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            long id = imagePresetData.getId();
            JsonAdapter<Long> jsonAdapter = this.longAdapter;
            jsonAdapter.toJson(jsonWriter, Long.valueOf(id));
            jsonWriter.name("presetsId");
            jsonAdapter.toJson(jsonWriter, Long.valueOf(imagePresetData.getPresetsId()));
            jsonWriter.name("presetsName");
            JsonAdapter<String> stringJsonAdapter = this.stringAdapter;
            stringJsonAdapter.toJson(jsonWriter, imagePresetData.getPresetsName());
            jsonWriter.name("preview");
            stringJsonAdapter.toJson(jsonWriter, imagePresetData.getPreview());
            jsonWriter.name("url");
            stringJsonAdapter.toJson(jsonWriter, imagePresetData.getUrl());
            jsonWriter.name("productType");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(imagePresetData.getProductType()));
            jsonWriter.name("isUnlock");
            // isUnlock() returns an int, which is boxed for intAdapter like productType.
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(imagePresetData.isUnlock()));
            jsonWriter.name("repKqy");
            stringJsonAdapter.toJson(jsonWriter, imagePresetData.getRepKqy());
            jsonWriter.name("dbCategoryId");
            jsonAdapter.toJson(jsonWriter, Long.valueOf(imagePresetData.getLastUsedTime()));
            jsonWriter.name("categoryId");
            jsonAdapter.toJson(jsonWriter, Long.valueOf(imagePresetData.getDownloadTime()));
            jsonWriter.name("favorite");
            this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(imagePresetData.getDownloaded()));
            jsonWriter.endObject();
            return;
        }
        // A null value is rejected instead of being written; callers must wrap the adapter with
        // nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ImagePresetData)";
    }

    // Rethrows checked exceptions from reflection without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked, erased cast lets any Throwable pass through unchanged. The declared
        // return value is never produced.
        throw (T) thrown;
    }
}
