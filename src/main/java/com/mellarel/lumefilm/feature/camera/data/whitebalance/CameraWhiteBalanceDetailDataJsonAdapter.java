/*
 * Converts CameraWhiteBalanceDetailData to and from a three-property JSON object through Moshi.
 * fromJson requires lutImage and colorType and treats intensity as optional. Reading intensity
 * clears mask bit 1, and only then is the normal constructor called. Otherwise the Kotlin defaults
 * constructor, looked up reflectively on first use and cached, receives the mask and supplies the
 * default. toJson writes all three properties.
 */
package com.mellarel.lumefilm.feature.camera.data.whitebalance;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class CameraWhiteBalanceDetailDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> lutImageAdapter;

    /**
     * This adapter is requested for the primitive float type.
     */
    public final JsonAdapter<Float> intensityAdapter;

    public final JsonAdapter<Integer> colorTypeAdapter;

    public final JsonReader.Options options;

    /**
     * The field is null until the first read without intensity. It is volatile so the cached
     * reference is published to other threads.
     */
    public volatile java.lang.reflect.Constructor<CameraWhiteBalanceDetailData> cachedConstructor;

    public CameraWhiteBalanceDetailDataJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("lutImage", "intensity", "colorType");
        java.util.Set emptySet = java.util.Collections.emptySet();
        this.lutImageAdapter = moshi.adapter(String.class, emptySet, "lutImage");
        this.intensityAdapter = moshi.adapter(Float.TYPE, emptySet, "intensity");
        this.colorTypeAdapter = moshi.adapter(int.class, emptySet, "colorType");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            int mask0;
            String lutImageValue = null;
            // 0f is only a placeholder for unboxing; the defaults constructor replaces it while
            // bit 1 is set.
            Float intensityValue = 0f;
            // colorType has no default, so it starts null for the check after the loop.
            Integer colorTypeValue = null;
            mask0 = -1;
            reader.beginObject();
            while (reader.hasNext()) {
                // The if-chain acts like a switch on the option index: -1 is an unknown name, 0 is
                // lutImage, 1 is intensity and 2 is colorType.
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                Integer colorType = this.colorTypeAdapter.fromJson(reader);
                                if (colorType == null) {
                                    // An explicit JSON null is rejected at once, while an absent
                                    // colorType is reported after the loop.
                                    throw Util.unexpectedNull("colorType", "colorType", reader);
                                } else {
                                    colorTypeValue = colorType;
                                }
                            }
                        } else {
                            Float intensity = this.intensityAdapter.fromJson(reader);
                            if (intensity == null) {
                                throw Util.unexpectedNull("intensity", "intensity", reader);
                            } else {
                                intensityValue = intensity;
                                // -3 is ~2, which clears bit 1. Since no other bit is ever
                                // cleared, -1 & ~2 = -3 is exactly the value tested after the
                                // loop.
                                mask0 &= -3;
                            }
                        }
                    } else {
                        String lutImage = this.lutImageAdapter.fromJson(reader);
                        if (lutImage == null) {
                            throw Util.unexpectedNull("lutImage", "lutImage", reader);
                        } else {
                            lutImageValue = lutImage;
                        }
                    }
                } else {
                    // The unknown name is skipped together with its value.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // The defaulted intensity was read, so the primary constructor applies.
            if (mask0 == -3) {
                // The primary path still has to confirm that both required properties arrived.
                if (lutImageValue == null) {
                    throw Util.missingProperty("lutImage", "lutImage", reader);
                }
                float intensity = intensityValue;
                if (colorTypeValue == null) {
                    throw Util.missingProperty("colorType", "colorType", reader);
                }
                int colorType = colorTypeValue;
                return new CameraWhiteBalanceDetailData(lutImageValue, intensity, colorType);
            }
            // Otherwise the defaults constructor fills in what the mask marks as missing.
            Constructor<CameraWhiteBalanceDetailData> constructor2 = this.cachedConstructor;
            if (constructor2 == null) {
                // The signature is String, float, int colorType, int mask and
                // DefaultConstructorMarker, in that order.
                Class[] clsArr = new Class[5];
                clsArr[0] = String.class;
                clsArr[1] = Float.TYPE;
                Class cls2 = Integer.TYPE;
                clsArr[2] = cls2;
                clsArr[3] = cls2;
                clsArr[4] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                Constructor<CameraWhiteBalanceDetailData> declaredConstructor = CameraWhiteBalanceDetailData.class.getDeclaredConstructor(clsArr);
                this.cachedConstructor = declaredConstructor;
                constructor2 = declaredConstructor;
            }
            // Required values get no default, so they are checked on this path as well.
            if (lutImageValue == null) {
                throw Util.missingProperty("lutImage", "lutImage", reader);
            } else if (colorTypeValue == null) {
                throw Util.missingProperty("colorType", "colorType", reader);
            } else {
                Object[] objArr = new Object[5];
                objArr[0] = lutImageValue;
                // This is still the 0f placeholder; the constructor ignores it because bit 1 is
                // set.
                objArr[1] = intensityValue;
                objArr[2] = colorTypeValue;
                // The mask here is always -1, because the only bit this method clears was not
                // cleared.
                objArr[3] = mask0;
                objArr[4] = null;
                return constructor2.newInstance(objArr);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CameraWhiteBalanceDetailData localValue;
        localValue = (CameraWhiteBalanceDetailData) value;
        if (localValue != null) {
            writer.beginObject();
            writer.name("lutImage");
            this.lutImageAdapter.toJson(writer, localValue.getLutImage());
            writer.name("intensity");
            this.intensityAdapter.toJson(writer, localValue.getIntensity());
            writer.name("colorType");
            this.colorTypeAdapter.toJson(writer, localValue.getColorType());
            writer.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("CameraWhiteBalanceDetailData");
        sb.append(')');
        return sb.toString();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throw needs no throws clause. The return type
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
