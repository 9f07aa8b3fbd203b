/*
 * Converts UserConfigServerData.Hsl to and from JSON using Moshi. The object has a string color,
 * four floats (warmth, hue, saturation, lightness) and an int colorType. fromJson collects values
 * by option index and tracks, in a bit mask, only the four float properties, which have defaults.
 * color and colorType have no mask bit, and both must be present and non-null or reading fails.
 * The object is built with the plain constructor when no float is missing, and otherwise with a
 * cached reflective constructor that fills in defaults. toJson writes all six keys in a fixed
 * order.
 */
package com.mellarel.lumefilm.feature.image.data.userconfig;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class UserConfigServerData_HslJsonAdapter extends JsonAdapter<UserConfigServerData.Hsl> {
    public volatile Constructor<UserConfigServerData.Hsl> cachedConstructor;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<Float> floatAdapter;

    public UserConfigServerData_HslJsonAdapter(Moshi moshi) {
        // This order sets the indices 0 to 5 that the switch in fromJson tests.
        this.options = JsonReader.Options.of("color", "warmth", "hue", "saturation", "lightness", "colorType");
        this.stringAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "color");
        this.floatAdapter = moshi.adapter(Float.TYPE, java.util.Collections.emptySet(), "warmth");
        this.intAdapter = moshi.adapter(Integer.TYPE, java.util.Collections.emptySet(), "colorType");
    }

    @Override
    public UserConfigServerData.Hsl fromJson(JsonReader jsonReader) throws IOException {
        try {
            jsonReader.beginObject();
            // The four floats start at 0 only as placeholders. When a key is absent, its mask bit
            // stays set and the placeholder is replaced by the class's default.
            Float warmth = 0.0f;
            Float hue = 0.0f;
            Float saturation = 0.0f;
            Float lightness = 0.0f;
            // color and colorType start as null so that their absence can be detected after the
            // loop. Both are required.
            String color = null;
            // warmth clears bit 1 (-3), hue clears bit 2 (-5), saturation clears bit 3 (-9) and
            // lightness clears bit 4 (-17). With all four present the mask is -31. With only hue
            // and lightness it is -21, so warmth and saturation take their defaults.
            int mask = -1;
            Integer colorType = null;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    // Keys outside the table are skipped together with their values.
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        color = this.stringAdapter.fromJson(jsonReader);
                        if (color == null) {
                            throw Util.unexpectedNull("color", "color", jsonReader);
                        }
                        break;
                    case 1:
                        warmth = this.floatAdapter.fromJson(jsonReader);
                        if (warmth == null) {
                            throw Util.unexpectedNull("warmth", "warmth", jsonReader);
                        }
                        mask &= -3;
                        break;
                    case 2:
                        hue = this.floatAdapter.fromJson(jsonReader);
                        if (hue == null) {
                            throw Util.unexpectedNull("hue", "hue", jsonReader);
                        }
                        mask &= -5;
                        break;
                    case 3:
                        saturation = this.floatAdapter.fromJson(jsonReader);
                        if (saturation == null) {
                            throw Util.unexpectedNull("saturation", "saturation", jsonReader);
                        }
                        mask &= -9;
                        break;
                    case 4:
                        lightness = this.floatAdapter.fromJson(jsonReader);
                        if (lightness == null) {
                            throw Util.unexpectedNull("lightness", "lightness", jsonReader);
                        }
                        mask &= -17;
                        break;
                    case 5:
                        colorType = this.intAdapter.fromJson(jsonReader);
                        if (colorType == null) {
                            throw Util.unexpectedNull("colorType", "colorType", jsonReader);
                        }
                        break;
                }
            }
            jsonReader.endObject();
            // Every property with a default value was read, so the primary constructor is enough.
            if (mask == -31) {
                // Even when all four floats were read, a missing color or colorType throws
                // missingProperty, which names the key.
                if (color == null) {
                    throw Util.missingProperty("color", "color", jsonReader);
                }
                if (colorType != null) {
                    return new UserConfigServerData.Hsl(color, warmth.floatValue(), hue.floatValue(), saturation.floatValue(),
                            lightness.floatValue(), colorType.intValue());
                }
                throw Util.missingProperty("colorType", "colorType", jsonReader);
            }
            Constructor<UserConfigServerData.Hsl> constructor = this.cachedConstructor;
            if (constructor == null) {
                // The parameters are the six values in declaration order, then the int mask, then
                // the marker type.
                constructor = UserConfigServerData.Hsl.class.getDeclaredConstructor(
                        String.class, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.cachedConstructor = constructor;
            }
            // The required-property checks are repeated here because this path is taken whenever
            // any float was missing. The constructor lookup above runs before these checks.
            if (color == null) {
                throw Util.missingProperty("color", "color", jsonReader);
            }
            if (colorType != null) {
                // The mask is boxed for the reflective call, and the final null fills the marker
                // parameter.
                return constructor.newInstance(
                    color, warmth, hue, saturation, lightness, colorType, Integer.valueOf(mask), null);
            }
            throw Util.missingProperty("colorType", "colorType", jsonReader);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, UserConfigServerData.Hsl hsl) throws IOException {
        if (hsl != null) {
            jsonWriter.beginObject();
            jsonWriter.name("color");
            this.stringAdapter.toJson(jsonWriter, hsl.getColor());
            jsonWriter.name("warmth");
            this.floatAdapter.toJson(jsonWriter, Float.valueOf(hsl.getWarmth()));
            jsonWriter.name("hue");
            this.floatAdapter.toJson(jsonWriter, Float.valueOf(hsl.getHue()));
            jsonWriter.name("saturation");
            this.floatAdapter.toJson(jsonWriter, Float.valueOf(hsl.getSaturation()));
            jsonWriter.name("lightness");
            this.floatAdapter.toJson(jsonWriter, Float.valueOf(hsl.getLightness()));
            jsonWriter.name("colorType");
            this.intAdapter.toJson(jsonWriter, hsl.getColorType());
            jsonWriter.endObject();
            return;
        }
        // Writing a null Hsl needs the adapter to be wrapped in nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(UserConfigServerData.Hsl)";
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
