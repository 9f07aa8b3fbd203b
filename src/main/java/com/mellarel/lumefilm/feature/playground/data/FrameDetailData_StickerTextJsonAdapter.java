/*
 * Converts FrameDetailData.StickerText to and from a JSON object with eight keys: coordinate (a
 * list of floats), index, defaultText, defaultColor, fontId, fontUrl, alignment and textType. Four
 * adapters are shared across keys of the same type: defaultText and defaultColor use one String
 * adapter, fontUrl and alignment use another, and index, fontId and textType use the int adapter.
 * coordinate, index and defaultColor are required. The other five have defaults, tracked as bits
 * of an int mask while reading. If any of the five is absent, fromJson builds the object through a
 * defaults constructor found by reflection and cached in constructorRef.
 */
package com.mellarel.lumefilm.feature.playground.data;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class FrameDetailData_StickerTextJsonAdapter extends JsonAdapter<FrameDetailData.StickerText> {

    /**
     * Also reads and writes defaultColor, which shares the String type.
     */
    public final JsonAdapter<String> defaultTextAdapter;

    /**
     * Typed as List<Float>, so coordinate is written and read as a JSON array of numbers.
     */
    public final JsonAdapter<List<Float>> coordinateAdapter;

    public final JsonAdapter<Integer> indexAdapter;

    public final JsonReader.Options options;

    /**
     * Filled the first time a defaulted key is missing, then reused; volatile so other threads see
     * the stored value.
     */
    public volatile Constructor<FrameDetailData.StickerText> constructorRef;

    /**
     * Also serves alignment; unlike defaultTextAdapter's keys, both of its keys may hold null.
     */
    public final JsonAdapter<String> fontUrlAdapter;

    public FrameDetailData_StickerTextJsonAdapter(Moshi moshi) {
        // selectName returns the position in this list, so this order must match cases 0 to 7
        // below. It also matches the constructor parameter order, which the mask bits follow.
        this.options = JsonReader.Options.of(
            "coordinate",
            "index",
            "defaultText",
            "defaultColor",
            "fontId",
            "fontUrl",
            "alignment",
            "textType"
        );
        // Building the parameterized type makes Moshi supply a list adapter whose elements are
        // Floats, not a raw list.
        ParameterizedType
            floatListType = com.squareup.moshi.Types.newParameterizedType(java.util.List.class, Float.class);
        this.coordinateAdapter = moshi.adapter(
            floatListType,
            java.util.Collections.emptySet(),
            "coordinate"
        );
        this.indexAdapter = moshi.adapter(
            Integer.TYPE,
            java.util.Collections.emptySet(),
            "index"
        );
        this.defaultTextAdapter = moshi.adapter(
            String.class,
            java.util.Collections.emptySet(),
            "defaultText"
        );
        this.fontUrlAdapter = moshi.adapter(
            String.class,
            java.util.Collections.emptySet(),
            "fontUrl"
        );
    }

    @Override
    public final void toJson(JsonWriter writer, FrameDetailData.StickerText value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("coordinate");
            this.coordinateAdapter.toJson(writer, value_.getCoordinate());
            writer.name("index");
            this.indexAdapter.toJson(writer, Integer.valueOf(value_.getIndex()));
            writer.name("defaultText");
            this.defaultTextAdapter.toJson(writer, value_.getDefaultText());
            writer.name("defaultColor");
            this.defaultTextAdapter.toJson(writer, value_.getDefaultColor());
            writer.name("fontId");
            this.indexAdapter.toJson(writer, Integer.valueOf(value_.getFontId()));
            writer.name("fontUrl");
            this.fontUrlAdapter.toJson(writer, value_.getFontUrl());
            writer.name("alignment");
            this.fontUrlAdapter.toJson(writer, value_.getAlignment());
            writer.name("textType");
            this.indexAdapter.toJson(writer, value_.getTextType());
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FrameDetailData.StickerText)";
    }

    @Override
    public final FrameDetailData.StickerText fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Bits 2, 4, 5, 6 and 7 stand for defaultText, fontId, fontUrl, alignment and
            // textType, matching their constructor parameter positions; each successful read
            // clears its bit.
            int mask0 = -1;
            String defaultText = null;
            // fontId and textType start at 0 instead of null because the defaults constructor
            // takes them as primitive int. While their bits stay set, the constructor discards
            // that 0 and uses the declared default.
            Integer fontId = 0;
            Integer index = null;
            String fontUrl = null;
            Integer textType = 0;
            String defaultColor = null;
            List coordinate = null;
            String alignment = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // The cast drops the element type; the list holds whatever
                        // coordinateAdapter produced.
                        coordinate = (List) this.coordinateAdapter.fromJson(reader);
                        if (coordinate == null) {
                            throw Util.unexpectedNull("coordinate", "coordinate", reader);
                        }
                        break;
                    case 1:
                        index = this.indexAdapter.fromJson(reader);
                        if (index == null) {
                            throw Util.unexpectedNull("index", "index", reader);
                        }
                        break;
                    case 2:
                        defaultText = this.defaultTextAdapter.fromJson(reader);
                        if (defaultText == null) {
                            throw Util.unexpectedNull("defaultText", "defaultText", reader);
                        }

                        mask0 &= -5;
                        break;
                    case 3:
                        defaultColor = this.defaultTextAdapter.fromJson(reader);
                        if (defaultColor == null) {
                            throw Util.unexpectedNull("defaultColor", "defaultColor", reader);
                        }
                        break;
                    case 4:
                        fontId = this.indexAdapter.fromJson(reader);
                        if (fontId == null) {
                            throw Util.unexpectedNull("fontId", "fontId", reader);
                        }

                        mask0 &= -17;
                        break;
                    case 5:
                        // No null check: an explicit null for fontUrl (and below, for alignment)
                        // is kept and still clears the bit, so the object gets null rather than
                        // the default.
                        fontUrl = this.fontUrlAdapter.fromJson(reader);
                        mask0 &= -33;
                        break;
                    case 6:
                        alignment = this.fontUrlAdapter.fromJson(reader);
                        mask0 &= -65;
                        break;
                    case 7:
                        textType = this.indexAdapter.fromJson(reader);
                        if (textType == null) {
                            throw Util.unexpectedNull("textType", "textType", reader);
                        }

                        mask0 &= -129;
                }
            }

            reader.endObject();
            // -245 is -1 with 4 + 16 + 32 + 64 + 128 = 244 cleared, meaning all five defaulted
            // keys were read, so the public eight-argument constructor applies. defaultColor has
            // no bit and is checked separately.
            if (mask0 == -245) {
                if (coordinate == null) {
                    throw Util.missingProperty("coordinate", "coordinate", reader);
                } else if (index == null) {
                    throw Util.missingProperty("index", "index", reader);
                } else if (defaultColor == null) {
                    throw Util.missingProperty("defaultColor", "defaultColor", reader);
                } else {
                    return new FrameDetailData.StickerText(
                        coordinate,
                        index,
                        defaultText,
                        defaultColor,
                        fontId,
                        fontUrl,
                        alignment,
                        textType
                    );
                }
            } else {
                // A defaulted property was absent: use the synthetic default-arguments constructor.
                Constructor localConstructor = this.constructorRef;
                Constructor constructor;
                if (localConstructor == null) {
                    // Eight property types, then the int mask and the marker; fontId and textType
                    // must be Integer.TYPE here because the declared constructor takes primitives,
                    // and any mismatch makes getDeclaredConstructor throw NoSuchMethodException.
                    Class[] parameterTypes = new Class[]{
                        List.class,
                        Integer.TYPE,
                        String.class,
                        String.class,
                        Integer.TYPE,
                        String.class,
                        String.class,
                        Integer.TYPE,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    };
                    Constructor created = FrameDetailData.StickerText.class.getDeclaredConstructor(parameterTypes);
                    this.constructorRef = created;
                    constructor = created;
                } else {
                    constructor = localConstructor;
                }

                // This branch is reached whenever one defaulted key is absent, whether or not the
                // required keys were present, so the required checks repeat here.
                if (coordinate == null) {
                    throw Util.missingProperty("coordinate", "coordinate", reader);
                } else if (index == null) {
                    throw Util.missingProperty("index", "index", reader);
                } else if (defaultColor == null) {
                    throw Util.missingProperty("defaultColor", "defaultColor", reader);
                } else {
                    // Example: an object holding only coordinate, index and defaultColor leaves
                    // mask at -1, so defaultText, fontUrl and alignment (null) and fontId and
                    // textType (0) are all replaced by defaults. The final null fills the marker
                    // parameter.
                    Object[] arguments = new Object[]{
                        coordinate,
                        index,
                        defaultText,
                        defaultColor,
                        fontId,
                        fontUrl,
                        alignment,
                        textType,
                        mask0,
                        null
                    };
                    Object result = constructor.newInstance(arguments);
                    return (FrameDetailData.StickerText) result;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, including the missing or unexpected-null errors
            // raised above and reflective errors from the constructor lookup.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (I/O, reflection) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
