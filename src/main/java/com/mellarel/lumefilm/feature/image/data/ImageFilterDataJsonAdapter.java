/*
 * Reads and writes ImageFilterData as a JSON object of ten keys. fromJson gathers eight
 * constructor values plus categoryId and favorite, rejecting any explicit null; id, productType
 * and isUnlock have defaults and the others are required. When all three defaulted keys are
 * present it calls the eight-argument constructor directly; otherwise it calls a synthetic
 * constructor found by reflection and cached in a volatile field, passing a mask that names the
 * parameters to default. categoryId and favorite are not constructor arguments: they are applied
 * afterwards through setUpdateTime and setSelected, and toJson writes them from updateTime and
 * selected.
 */
package com.mellarel.lumefilm.feature.image.data;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class ImageFilterDataJsonAdapter extends JsonAdapter {
    /**
     * Cached after the first reflective lookup. The field is volatile so the value is visible
     * across threads, and concurrent lookups store the same constructor.
     */
    public volatile Constructor<ImageFilterData> constructor;
    public final JsonReader.Options options;
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;

    public ImageFilterDataJsonAdapter(Moshi moshi) {
        // Each name's index here is its switch case in fromJson, from 0 for id up to 9 for
        // favorite, so reordering these names means reordering the cases too.
        this.options = JsonReader.Options.of("id", "filterId", "filterName", "preview", "url", "productType", "isUnlock", "repKqy", "categoryId", "favorite");
        Class<Long> l = long.class;
        java.util.Set emptySet = java.util.Collections.emptySet();
        // Each adapter is shared by every key of its type: longAdapter reads id, filterId and
        // categoryId, stringAdapter the four strings, and intAdapter productType and isUnlock.
        this.longAdapter = moshi.adapter(l, emptySet, "id");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "filterName");
        this.intAdapter = moshi.adapter(int.class, emptySet, "productType");
        this.booleanAdapter = moshi.adapter(boolean.class, emptySet, "favorite");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            // id and productType start at 0 so they hold a non-null placeholder when absent; their
            // mask bits stay set, so the synthetic constructor uses its own defaults instead.
            Long id = 0L;
            Integer productType = 0;
            jsonReader.beginObject();
            Long categoryId = null;
            // A cleared bit marks a defaulted constructor parameter that was read from the JSON
            int mask = -1;
            // isUnlock likewise starts as the same boxed 0 held in productType, before any key is
            // read.
            Integer unlockState = productType;
            // categoryId and favorite stay null unless their keys appear, and null later means
            // their setters are skipped.
            Boolean favorite = null;
            Long filterId = null;
            String filterName = null;
            String preview = null;
            String url = null;
            String repKqy = null;
            while (jsonReader.hasNext()) {
                // selectName returns the key's index in options, or -1 for an unknown key; an
                // unknown key is skipped along with its value so later keys still parse.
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
                        // Bit 0 is id's constructor position. productType is position 5 (0x20) and
                        // isUnlock is position 6 (0x40), the only other defaulted parameters.
                        mask &= ~1;
                        continue;
                    case 1:
                        filterId = this.longAdapter.fromJson(jsonReader);
                        if (filterId == null) {
                            throw Util.unexpectedNull("filterId", "filterId", jsonReader);
                        }
                        continue;
                    case 2:
                        filterName = this.stringAdapter.fromJson(jsonReader);
                        if (filterName == null) {
                            throw Util.unexpectedNull("filterName", "filterName", jsonReader);
                        }
                        continue;
                    case 3:
                        preview = this.stringAdapter.fromJson(jsonReader);
                        if (preview == null) {
                            throw Util.unexpectedNull("preview", "preview", jsonReader);
                        }
                        continue;
                    case 4:
                        url = this.stringAdapter.fromJson(jsonReader);
                        if (url == null) {
                            throw Util.unexpectedNull("url", "url", jsonReader);
                        }
                        continue;
                    case 5:
                        productType = (Integer) this.intAdapter.fromJson(jsonReader);
                        if (productType == null) {
                            throw Util.unexpectedNull("productType", "productType", jsonReader);
                        }
                        mask &= ~0x20;
                        continue;
                    case 6:
                        // The isUnlock key feeds unlockState, which becomes the seventh
                        // constructor argument.
                        unlockState = (Integer) this.intAdapter.fromJson(jsonReader);
                        if (unlockState == null) {
                            throw Util.unexpectedNull("isUnlock", "isUnlock", jsonReader);
                        }
                        mask &= ~0x40;
                        continue;
                    case 7:
                        repKqy = this.stringAdapter.fromJson(jsonReader);
                        if (repKqy == null) {
                            throw Util.unexpectedNull("repKqy", "repKqy", jsonReader);
                        }
                        continue;
                    case 8:
                        categoryId = this.longAdapter.fromJson(jsonReader);
                        if (categoryId == null) {
                            throw Util.unexpectedNull("categoryId", "categoryId", jsonReader);
                        }
                        continue;
                    case 9:
                        favorite = this.booleanAdapter.fromJson(jsonReader);
                        if (favorite == null) {
                            throw Util.unexpectedNull("favorite", "favorite", jsonReader);
                        }
                        continue;
                    default:
                        continue;
                }
            }
            // After endObject, every key is known to be present or absent, and explicit nulls have
            // already thrown.
            jsonReader.endObject();
            ImageFilterData imageFilterData;
            // -98 is -1 with bits 0, 5 and 6 cleared (-1 - 1 - 32 - 64), so it holds only when id,
            // productType and isUnlock were all read. Omitting only isUnlock leaves -34 and sends
            // the object to the reflective path.
            if (mask == -98) {
                long idValue = id;
                if (filterId == null) {
                    throw Util.missingProperty("filterId", "filterId", jsonReader);
                }
                long filterIdValue = filterId;
                if (filterName == null) {
                    throw Util.missingProperty("filterName", "filterName", jsonReader);
                }
                if (preview == null) {
                    throw Util.missingProperty("preview", "preview", jsonReader);
                }
                if (url == null) {
                    throw Util.missingProperty("url", "url", jsonReader);
                }
                // These unbox without a check because both locals start non-null and null JSON
                // values already threw in the loop.
                int productTypeValue = productType;
                int unlockStateValue = unlockState;
                if (repKqy == null) {
                    throw Util.missingProperty("repKqy", "repKqy", jsonReader);
                }
                imageFilterData = new ImageFilterData(idValue, filterIdValue, filterName, preview, url, productTypeValue, unlockStateValue, repKqy);
            } else {
                Constructor<ImageFilterData> constructor = this.constructor;
                if (constructor == null) {
                    // There are ten parameter types: the eight properties in constructor order,
                    // the int mask at index 8, then the marker type. The order must match the
                    // synthetic constructor's signature or getDeclaredConstructor fails.
                    Class[] parameterTypes = new Class[10];
                    parameterTypes[0] = parameterTypes[1] = long.class;
                    parameterTypes[2] = parameterTypes[3] = parameterTypes[4] = String.class;
                    parameterTypes[5] = parameterTypes[6] = int.class;
                    parameterTypes[7] = String.class;
                    parameterTypes[8] = int.class;
                    parameterTypes[9] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                    constructor = ImageFilterData.class.getDeclaredConstructor(parameterTypes);
                    this.constructor = constructor;
                }
                // Required keys are checked on this path as well; only id, productType and
                // isUnlock may be left to defaults.
                if (filterId == null) {
                    throw Util.missingProperty("filterId", "filterId", jsonReader);
                }
                if (filterName == null) {
                    throw Util.missingProperty("filterName", "filterName", jsonReader);
                }
                if (preview == null) {
                    throw Util.missingProperty("preview", "preview", jsonReader);
                }
                if (url == null) {
                    throw Util.missingProperty("url", "url", jsonReader);
                }
                if (repKqy == null) {
                    throw Util.missingProperty("repKqy", "repKqy", jsonReader);
                }
                // Absent defaulted values are passed as their placeholder 0, which the constructor
                // ignores for each set mask bit. The trailing null fills the marker parameter.
                imageFilterData = constructor.newInstance(id, filterId, filterName, preview, url, productType, unlockState, repKqy, mask, null);
            }
            // These setters run after either constructor path, so categoryId and favorite override
            // whatever construction assigned, but only when the JSON held them.
            if (categoryId != null) {
                imageFilterData.setUpdateTime(categoryId);
            }
            if (favorite != null) {
                imageFilterData.setSelected(favorite);
            }
            return imageFilterData;
        } catch (Throwable throwable) {
            // Failures, including checked reflection exceptions, propagate unchanged through
            // rethrow.
            throw ImageFilterDataJsonAdapter.rethrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object object) throws IOException {
        ImageFilterData imageFilterData = (ImageFilterData)object;
        if (imageFilterData != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // Keys are written in option order. id comes from id, isUnlock from isUnlock,
            // categoryId from updateTime and favorite from selected, so the output reads back
            // through fromJson.
            this.longAdapter.toJson(jsonWriter, Long.valueOf(imageFilterData.getId()));
            jsonWriter.name("filterId");
            this.longAdapter.toJson(jsonWriter, Long.valueOf(imageFilterData.getFilterId()));
            jsonWriter.name("filterName");
            this.stringAdapter.toJson(jsonWriter, imageFilterData.getFilterName());
            jsonWriter.name("preview");
            this.stringAdapter.toJson(jsonWriter, imageFilterData.getPreview());
            jsonWriter.name("url");
            this.stringAdapter.toJson(jsonWriter, imageFilterData.getUrl());
            jsonWriter.name("productType");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(imageFilterData.getProductType()));
            jsonWriter.name("isUnlock");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(imageFilterData.isUnlock()));
            jsonWriter.name("repKqy");
            this.stringAdapter.toJson(jsonWriter, imageFilterData.getRepKqy());
            jsonWriter.name("categoryId");
            this.longAdapter.toJson(jsonWriter, Long.valueOf(imageFilterData.getUpdateTime()));
            jsonWriter.name("favorite");
            this.booleanAdapter.toJson(jsonWriter, imageFilterData.getSelected());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ImageFilterData)";
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
