/*
 * Converts ImagePresetDetailData.Hsl, made of a color string, four float properties and an int
 * colorType, to and from JSON. Only the four floats can be absent and take defaults; fromJson
 * tracks them in a bit mask. The color and colorType keys are required: a JSON null fails when it
 * is read, and an absent key fails after the object is closed. When all four floats are present,
 * the direct constructor is used; otherwise a cached reflective constructor receives the mask.
 */
package com.mellarel.lumefilm.feature.image.data;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class ImagePresetDetailData_HslJsonAdapter
        extends JsonAdapter {
    /**
     * Cached on the first read that lacks at least one of the float keys.
     */
    public volatile Constructor<ImagePresetDetailData.Hsl> constructorRef;
    public final JsonAdapter floatAdapter;
    public final JsonAdapter intAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonReader.Options options;

    public ImagePresetDetailData_HslJsonAdapter(Moshi moshi) {
        // The index of each name is the selectName result; only indices 1 to 4 have mask bits that
        // get cleared.
        options = JsonReader.Options.of("color", "warmth", "hue", "saturation", "lightness", "colorType");
        stringAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "color");
        floatAdapter = moshi.adapter(Float.TYPE, java.util.Collections.emptySet(), "warmth");
        intAdapter = moshi.adapter(Integer.TYPE, java.util.Collections.emptySet(), "colorType");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            // Placeholder for absent floats; the synthetic constructor substitutes each property's
            // default wherever its bit stays set.
            Float warmth = Float.valueOf(0.0F);
            reader.beginObject();
            // Bits 1 to 4 belong to warmth, hue, saturation and lightness. Bits 0 and 5, the
            // positions of color and colorType, are never cleared, because those two keys have no
            // default.
            int index = -1;
            Float hue = warmth;
            Float saturation = hue;
            Float lightness = saturation;
            String color = null;
            // Kept boxed and starting as null so that a key missing from the JSON can be told
            // apart from a read value.
            Integer colorType = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        color = (String) stringAdapter.fromJson(reader);
                        if (color == null) {
                            throw Util.unexpectedNull("color", "color", reader);
                        }
                        // No bit is cleared for color; whether it was read is checked through null
                        // instead.
                        break;
                    case 1:
                        warmth = (Float) floatAdapter.fromJson(reader);
                        if (warmth == null) {
                            throw Util.unexpectedNull("warmth", "warmth", reader);
                        }
                        // -3 is ~(1 << 1); hue, saturation and lightness clear bits 2, 3 and 4
                        // with -5, -9 and -17.
                        index &= -3;
                        break;
                    case 2:
                        hue = (Float) floatAdapter.fromJson(reader);
                        if (hue == null) {
                            throw Util.unexpectedNull("hue", "hue", reader);
                        }
                        index &= -5;
                        break;
                    case 3:
                        saturation = (Float) floatAdapter.fromJson(reader);
                        if (saturation == null) {
                            throw Util.unexpectedNull(
                                    "saturation",
                                    "saturation",
                                    reader
                            );
                        }
                        index &= -9;
                        break;
                    case 4:
                        lightness = (Float) floatAdapter.fromJson(reader);
                        if (lightness == null) {
                            throw Util.unexpectedNull(
                                    "lightness",
                                    "lightness",
                                    reader
                            );
                        }
                        index &= -17;
                        break;
                    case 5:
                        colorType = (Integer) intAdapter.fromJson(reader);
                        if (colorType == null) {
                            throw Util.unexpectedNull(
                                    "colorType",
                                    "colorType",
                                    reader
                            );
                        }
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // -31 is -1 with bits 1 to 4 cleared (~30), meaning all four floats were read; bits 0
            // and 5 are still set at this point.
            if (index == -31) {
                // The object has ended, so a null here means the key never appeared, not that it
                // was JSON null, which the loop already rejects.
                if (color == null) {
                    throw Util.missingProperty("color", "color", reader);
                }
                if (colorType == null) {
                    throw Util.missingProperty(
                            "colorType",
                            "colorType",
                            reader
                    );
                }
                return new ImagePresetDetailData.Hsl(color, warmth.floatValue(), hue.floatValue(), saturation.floatValue(), lightness.floatValue(), colorType.intValue());
            }
            // Some properties were absent: use the synthetic constructor that fills in their defaults
            Constructor<ImagePresetDetailData.Hsl> localConstructor = constructorRef;
            // Signature: color, the four floats, colorType as int, the int mask, then the marker
            // type. The two Integer.TYPE entries are colorType and the mask, in that order.
            if (localConstructor == null) {
                Class<Float> floatClass = Float.TYPE;
                Class[] argTypes = {String.class, floatClass, floatClass, floatClass, floatClass, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
                localConstructor = ImagePresetDetailData.Hsl.class.getDeclaredConstructor(argTypes);
                constructorRef = localConstructor;
            }
            // These checks run after the constructor lookup, so a payload missing a required key
            // still fills constructorRef before the read fails.
            if (color == null) {
                throw Util.missingProperty("color", "color", reader);
            }
            if (colorType == null) {
                throw Util.missingProperty("colorType",
                        "colorType", reader);
            }
            // Example: a payload with color, colorType and warmth only gives index -1 & -3 = -3,
            // so bits 2, 3 and 4 request defaults for hue, saturation and lightness.
            Object[] args = new Object[]{color, warmth, hue, saturation, lightness, colorType, Integer.valueOf(index), null};
            return localConstructor.newInstance(args);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ImagePresetDetailData.Hsl value_ = (ImagePresetDetailData.Hsl) value;
        // A null value throws NullPointerException rather than writing JSON null.
        if (value_ != null) {
            writer.beginObject();
            writer.name("color");
            stringAdapter.toJson(writer, value_.getColor());
            writer.name("warmth");
            floatAdapter.toJson(writer, Float.valueOf(value_.getWarmth()));
            writer.name("hue");
            floatAdapter.toJson(writer, Float.valueOf(value_.getHue()));
            writer.name("saturation");
            floatAdapter.toJson(writer, Float.valueOf(value_.getSaturation()));
            writer.name("lightness");
            floatAdapter.toJson(writer, Float.valueOf(value_.getLightness()));
            writer.name("colorType");
            // The value is boxed so the generic int adapter can write it.
            Integer colorType = value_.getColorType();
            intAdapter.toJson(writer, colorType);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ImagePresetDetailData.Hsl)";
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erased unchecked cast; the throwable is rethrown as its real type.
        throw (T) thrown;
    }
}
