/*
 * Converts between JSON objects and ImageFilterDetailData through Moshi, reading and writing 27
 * keys that map one to one onto the class's constructor parameters. The constructor asks Moshi for
 * one delegate adapter per value type and builds the Options table whose indexes drive fromJson's
 * switch. fromJson fills local variables, clears one mask bit per key it meets, and then picks a
 * constructor. If every key was present it calls the public constructor directly. Otherwise it
 * calls a cached reflective defaults constructor and passes the mask, so the class supplies the
 * missing values. toJson writes each property back under the key fromJson reads it from.
 */
package com.mellarel.lumefilm.feature.image.data;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

/**
 * Extends the raw JsonAdapter type, so fromJson returns Object and toJson receives Object and
 * casts it to ImageFilterDetailData itself.
 */
public final class ImageFilterDetailDataJsonAdapter extends JsonAdapter {
    /**
     * Lazily filled cache of the reflective constructor that takes the 27 values plus an int mask
     * and a marker argument. It is volatile so that one thread's lookup is seen by other threads;
     * concurrent first calls may each do the lookup before one of them stores it.
     */
    public volatile Constructor<ImageFilterDetailData> constructorRef;
    public final JsonAdapter<Float> floatAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> nonNullStringAdapter;
    /**
     * The position of each name in this array is the case number fromJson switches on. Reordering
     * the names without reordering the cases would route values into the wrong locals and clear
     * the wrong mask bits.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public ImageFilterDetailDataJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of(new String[]{"filterType", "lutImage", "blendImage", "blendMode", "intensity", "softlight", "vignette", "exposure", "blur", "smooth", "motionBlur", "radialBlur", "grain", "aberration", "noise", "halftone", "blacksoft", "kuwahara", "emboss", "basemap", "intensityStartColor", "intensityEndColor", "defaultBrightness", "defaultSaturation", "filterId", "filterCategoryId", "filterName"});
        // The third argument only labels the property in Moshi's messages. The five adapters cover
        // int, nullable String, String read for blendMode, float and long values.
        this.intAdapter = moshi.adapter(Integer.TYPE, java.util.Collections.emptySet(), "filterType");
        this.stringAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "lutImage");
        // Requested with the same arguments as stringAdapter. The difference lies in fromJson,
        // which null-checks values read through it, and it is used only for blendMode.
        this.nonNullStringAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "blendMode");
        this.floatAdapter = moshi.adapter(Float.TYPE, java.util.Collections.emptySet(), "intensity");
        this.longAdapter = moshi.adapter(Long.TYPE, java.util.Collections.emptySet(), "filterId");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            // Boxed zero placeholders. A property whose key never appears keeps its placeholder
            // only until the defaults constructor, guided by the mask, substitutes the class
            // default. The direct constructor runs only when every key appeared, so a placeholder
            // never reaches it.
            Integer filterType = 0;
            Float intensity = 0.0F;
            Long filterId = 0L;
            jsonReader.beginObject();
            // Bits still set in the mask mark properties left at their default values.
            int mask = -1;
            // Every float local starts from the same boxed 0.0F as intensity, and filterCategoryId
            // starts from filterId's 0L. Sharing these is harmless because the locals are
            // reassigned, never mutated.
            Float softlight = intensity;
            Float vignette = intensity;
            Float exposure = intensity;
            Float blur = intensity;
            Float smooth = intensity;
            Float motionBlur = intensity;
            Float radialBlur = intensity;
            Float grain = intensity;
            Float aberration = intensity;
            Float noise = intensity;
            Float halftone = intensity;
            Float blacksoft = intensity;
            Float kuwahara = intensity;
            Float emboss = intensity;
            Float defaultBrightness = intensity;
            Float defaultSaturation = intensity;
            Long filterCategoryId = filterId;
            // Strings start as null. lutImage, blendImage, basemap, intensityStartColor,
            // intensityEndColor and filterName accept a JSON null; only blendMode throws on one.
            String lutImage = null;
            String blendImage = null;
            String blendMode = null;
            String basemap = null;
            String intensityStartColor = null;
            String intensityEndColor = null;
            String filterName = null;
            // Keys may arrive in any order. A repeated key overwrites the earlier value and clears
            // an already cleared bit, so the last occurrence wins.
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON never fail the read.
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        // Each case reads the value, turns a null result for a non-nullable
                        // property into unexpectedNull naming that property, and then clears bit n
                        // for option index n. For example, filterType at index 0 clears 0x1 and
                        // filterName at index 26 clears 0x4000000.
                        filterType = this.intAdapter.fromJson(jsonReader);
                        if (filterType == null) {
                            throw Util.unexpectedNull("filterType", "filterType", jsonReader);
                        }
                        mask &= ~0x1;
                        break;
                    case 1:
                        // Nullable string: an explicit JSON null still clears the bit. The
                        // property is therefore passed as null instead of being replaced by its
                        // default.
                        lutImage = this.stringAdapter.fromJson(jsonReader);
                        mask &= ~0x2;
                        break;
                    case 2:
                        blendImage = this.stringAdapter.fromJson(jsonReader);
                        mask &= ~0x4;
                        break;
                    case 3:
                        blendMode = this.nonNullStringAdapter.fromJson(jsonReader);
                        if (blendMode == null) {
                            throw Util.unexpectedNull("blendMode", "blendMode", jsonReader);
                        }
                        mask &= ~0x8;
                        break;
                    case 4:
                        // Reassigning intensity does not affect the float locals initialised from
                        // it above, because those hold their own reference to the original boxed
                        // value.
                        intensity = this.floatAdapter.fromJson(jsonReader);
                        if (intensity == null) {
                            throw Util.unexpectedNull("intensity", "intensity", jsonReader);
                        }
                        mask &= ~0x10;
                        break;
                    case 5:
                        softlight = this.floatAdapter.fromJson(jsonReader);
                        if (softlight == null) {
                            throw Util.unexpectedNull("softlight", "softlight", jsonReader);
                        }
                        mask &= ~0x20;
                        break;
                    case 6:
                        vignette = this.floatAdapter.fromJson(jsonReader);
                        if (vignette == null) {
                            throw Util.unexpectedNull("vignette", "vignette", jsonReader);
                        }
                        mask &= ~0x40;
                        break;
                    case 7:
                        exposure = this.floatAdapter.fromJson(jsonReader);
                        if (exposure == null) {
                            throw Util.unexpectedNull("exposure", "exposure", jsonReader);
                        }
                        mask &= ~0x80;
                        break;
                    case 8:
                        blur = this.floatAdapter.fromJson(jsonReader);
                        if (blur == null) {
                            throw Util.unexpectedNull("blur", "blur", jsonReader);
                        }
                        mask &= ~0x100;
                        break;
                    case 9:
                        smooth = this.floatAdapter.fromJson(jsonReader);
                        if (smooth == null) {
                            throw Util.unexpectedNull("smooth", "smooth", jsonReader);
                        }
                        mask &= ~0x200;
                        break;
                    case 10:
                        motionBlur = this.floatAdapter.fromJson(jsonReader);
                        if (motionBlur == null) {
                            throw Util.unexpectedNull("motionBlur", "motionBlur", jsonReader);
                        }
                        mask &= ~0x400;
                        break;
                    case 11:
                        radialBlur = this.floatAdapter.fromJson(jsonReader);
                        if (radialBlur == null) {
                            throw Util.unexpectedNull("radialBlur", "radialBlur", jsonReader);
                        }
                        mask &= ~0x800;
                        break;
                    case 12:
                        grain = this.floatAdapter.fromJson(jsonReader);
                        if (grain == null) {
                            throw Util.unexpectedNull("grain", "grain", jsonReader);
                        }
                        mask &= ~0x1000;
                        break;
                    case 13:
                        aberration = this.floatAdapter.fromJson(jsonReader);
                        if (aberration == null) {
                            throw Util.unexpectedNull("aberration", "aberration", jsonReader);
                        }
                        mask &= ~0x2000;
                        break;
                    case 14:
                        noise = this.floatAdapter.fromJson(jsonReader);
                        if (noise == null) {
                            throw Util.unexpectedNull("noise", "noise", jsonReader);
                        }
                        mask &= ~0x4000;
                        break;
                    case 15:
                        halftone = this.floatAdapter.fromJson(jsonReader);
                        if (halftone == null) {
                            throw Util.unexpectedNull("halftone", "halftone", jsonReader);
                        }
                        mask &= ~0x8000;
                        break;
                    case 16:
                        blacksoft = this.floatAdapter.fromJson(jsonReader);
                        if (blacksoft == null) {
                            throw Util.unexpectedNull("blacksoft", "blacksoft", jsonReader);
                        }
                        mask &= ~0x10000;
                        break;
                    case 17:
                        kuwahara = this.floatAdapter.fromJson(jsonReader);
                        if (kuwahara == null) {
                            throw Util.unexpectedNull("kuwahara", "kuwahara", jsonReader);
                        }
                        mask &= ~0x20000;
                        break;
                    case 18:
                        emboss = this.floatAdapter.fromJson(jsonReader);
                        if (emboss == null) {
                            throw Util.unexpectedNull("emboss", "emboss", jsonReader);
                        }
                        mask &= ~0x40000;
                        break;
                    case 19:
                        basemap = this.stringAdapter.fromJson(jsonReader);
                        mask &= ~0x80000;
                        break;
                    case 20:
                        intensityStartColor = this.stringAdapter.fromJson(jsonReader);
                        mask &= ~0x100000;
                        break;
                    case 21:
                        intensityEndColor = this.stringAdapter.fromJson(jsonReader);
                        mask &= ~0x200000;
                        break;
                    case 22:
                        defaultBrightness = this.floatAdapter.fromJson(jsonReader);
                        if (defaultBrightness == null) {
                            throw Util.unexpectedNull("defaultBrightness", "defaultBrightness", jsonReader);
                        }
                        mask &= ~0x400000;
                        break;
                    case 23:
                        defaultSaturation = this.floatAdapter.fromJson(jsonReader);
                        if (defaultSaturation == null) {
                            throw Util.unexpectedNull("defaultSaturation", "defaultSaturation", jsonReader);
                        }
                        mask &= ~0x800000;
                        break;
                    case 24:
                        // filterId and filterCategoryId are read through the same long adapter.
                        // Each clears its own bit, 0x1000000 and 0x2000000 respectively.
                        filterId = this.longAdapter.fromJson(jsonReader);
                        if (filterId == null) {
                            throw Util.unexpectedNull("filterId", "filterId", jsonReader);
                        }
                        mask &= ~0x1000000;
                        break;
                    case 25:
                        filterCategoryId = this.longAdapter.fromJson(jsonReader);
                        if (filterCategoryId == null) {
                            throw Util.unexpectedNull("filterCategoryId", "filterCategoryId", jsonReader);
                        }
                        mask &= ~0x2000000;
                        break;
                    case 26:
                        filterName = this.stringAdapter.fromJson(jsonReader);
                        mask &= ~0x4000000;
                        break;
                    default:
                        break;
                }
            }
            // No property is checked for absence after the loop, so a missing key never throws; it
            // only leaves its bit set.
            jsonReader.endObject();
            // -134217728 is 0xF8000000, the value left once all 27 low bits, 0x1 through
            // 0x4000000, have been cleared. Only then is the public constructor called without
            // reflection. If vignette is missing, bit 0x40 stays set, the comparison fails and the
            // reflective path below runs.
            if (mask == -134217728) {
                return new ImageFilterDetailData(filterType.intValue(), lutImage, blendImage, blendMode, intensity.floatValue(), softlight.floatValue(), vignette.floatValue(), exposure.floatValue(), blur.floatValue(), smooth.floatValue(), motionBlur.floatValue(), radialBlur.floatValue(), grain.floatValue(), aberration.floatValue(), noise.floatValue(), halftone.floatValue(), blacksoft.floatValue(), kuwahara.floatValue(), emboss.floatValue(), basemap, intensityStartColor, intensityEndColor, defaultBrightness.floatValue(), defaultSaturation.floatValue(), filterId.longValue(), filterCategoryId.longValue(), filterName);
            }
            // Looked up once and then reused. The parameter list is the 27 property types in
            // declaration order, then the int mask, then the marker class.
            Constructor<ImageFilterDetailData> constructor = this.constructorRef;
            if (constructor == null) {
                Class intClass = Integer.TYPE;
                Class floatClass = Float.TYPE;
                constructor = ImageFilterDetailData.class.getDeclaredConstructor(new Class[]{intClass, String.class, String.class, String.class, floatClass, floatClass, floatClass, floatClass, floatClass, floatClass, floatClass, floatClass, floatClass, floatClass, floatClass, floatClass, floatClass, floatClass, floatClass, String.class, String.class, String.class, floatClass, floatClass, Long.TYPE, Long.TYPE, String.class, intClass, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
            }
            // Slots 0 to 26 follow the constructor's parameter order. Slot 27 carries the mask,
            // whose set bits select defaults, and slot 28 is the marker argument, passed as null.
            Object[] objArr = new Object[29];
            objArr[0] = filterType;
            objArr[1] = lutImage;
            objArr[2] = blendImage;
            objArr[3] = blendMode;
            objArr[4] = intensity;
            objArr[5] = softlight;
            objArr[6] = vignette;
            objArr[7] = exposure;
            objArr[8] = blur;
            objArr[9] = smooth;
            objArr[10] = motionBlur;
            objArr[11] = radialBlur;
            objArr[12] = grain;
            objArr[13] = aberration;
            objArr[14] = noise;
            objArr[15] = halftone;
            objArr[16] = blacksoft;
            objArr[17] = kuwahara;
            objArr[18] = emboss;
            objArr[19] = basemap;
            objArr[20] = intensityStartColor;
            objArr[21] = intensityEndColor;
            objArr[22] = defaultBrightness;
            objArr[23] = defaultSaturation;
            objArr[24] = filterId;
            objArr[25] = filterCategoryId;
            objArr[26] = filterName;
            objArr[27] = Integer.valueOf(mask);
            objArr[28] = null;
            // Constructor.newInstance wraps any exception thrown inside the constructor in an
            // InvocationTargetException, which the catch below rethrows as it is.
            return constructor.newInstance(objArr);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        // Writes each property in the same key order as the Options array. Nullable strings are
        // handed to stringAdapter even when null, and no property is skipped for holding a
        // default.
        ImageFilterDetailData imageFilterDetailData = (ImageFilterDetailData) obj;
        if (imageFilterDetailData != null) {
            jsonWriter.beginObject();
            jsonWriter.name("filterType");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(imageFilterDetailData.getFilterType()));
            jsonWriter.name("lutImage");
            // The string and float adapters are held in locals because each is used many times
            // below.
            JsonAdapter<String> jsonAdapter = this.stringAdapter;
            jsonAdapter.toJson(jsonWriter, imageFilterDetailData.getLutImage());
            jsonWriter.name("blendImage");
            jsonAdapter.toJson(jsonWriter, imageFilterDetailData.getBlendImage());
            jsonWriter.name("blendMode");
            this.nonNullStringAdapter.toJson(jsonWriter, imageFilterDetailData.getBlendMode());
            jsonWriter.name("intensity");
            JsonAdapter<Float> floatJsonAdapter = this.floatAdapter;
            floatJsonAdapter.toJson(jsonWriter, Float.valueOf(imageFilterDetailData.getIntensity()));
            jsonWriter.name("softlight");
            floatJsonAdapter.toJson(jsonWriter, Float.valueOf(imageFilterDetailData.getSoftlight()));
            jsonWriter.name("vignette");
            floatJsonAdapter.toJson(jsonWriter, Float.valueOf(imageFilterDetailData.getVignette()));
            jsonWriter.name("exposure");
            floatJsonAdapter.toJson(jsonWriter, Float.valueOf(imageFilterDetailData.getExposure()));
            jsonWriter.name("blur");
            floatJsonAdapter.toJson(jsonWriter, Float.valueOf(imageFilterDetailData.getBlur()));
            jsonWriter.name("smooth");
            floatJsonAdapter.toJson(jsonWriter, Float.valueOf(imageFilterDetailData.getSmooth()));
            jsonWriter.name("motionBlur");
            floatJsonAdapter.toJson(jsonWriter, Float.valueOf(imageFilterDetailData.getMotionBlur()));
            jsonWriter.name("radialBlur");
            floatJsonAdapter.toJson(jsonWriter, Float.valueOf(imageFilterDetailData.getRadialBlur()));
            jsonWriter.name("grain");
            floatJsonAdapter.toJson(jsonWriter, Float.valueOf(imageFilterDetailData.getGrain()));
            jsonWriter.name("aberration");
            floatJsonAdapter.toJson(jsonWriter, Float.valueOf(imageFilterDetailData.getAberration()));
            jsonWriter.name("noise");
            floatJsonAdapter.toJson(jsonWriter, Float.valueOf(imageFilterDetailData.getNoise()));
            jsonWriter.name("halftone");
            floatJsonAdapter.toJson(jsonWriter, Float.valueOf(imageFilterDetailData.getHalftone()));
            jsonWriter.name("blacksoft");
            floatJsonAdapter.toJson(jsonWriter, Float.valueOf(imageFilterDetailData.getBlacksoft()));
            jsonWriter.name("kuwahara");
            floatJsonAdapter.toJson(jsonWriter, Float.valueOf(imageFilterDetailData.getKuwahara()));
            jsonWriter.name("emboss");
            floatJsonAdapter.toJson(jsonWriter, Float.valueOf(imageFilterDetailData.getEmboss()));
            jsonWriter.name("basemap");
            jsonAdapter.toJson(jsonWriter, imageFilterDetailData.getBasemap());
            jsonWriter.name("intensityStartColor");
            jsonAdapter.toJson(jsonWriter, imageFilterDetailData.getIntensityStartColor());
            jsonWriter.name("intensityEndColor");
            jsonAdapter.toJson(jsonWriter, imageFilterDetailData.getIntensityEndColor());
            jsonWriter.name("defaultBrightness");
            floatJsonAdapter.toJson(jsonWriter, Float.valueOf(imageFilterDetailData.getDefaultBrightness()));
            jsonWriter.name("defaultSaturation");
            floatJsonAdapter.toJson(jsonWriter, Float.valueOf(imageFilterDetailData.getDefaultSaturation()));
            jsonWriter.name("filterId");
            this.longAdapter.toJson(jsonWriter, Long.valueOf(imageFilterDetailData.getFilterId()));
            jsonWriter.name("filterCategoryId");
            this.longAdapter.toJson(jsonWriter, Long.valueOf(imageFilterDetailData.getFilterCategoryId()));
            jsonWriter.name("filterName");
            jsonAdapter.toJson(jsonWriter, imageFilterDetailData.getFilterName());
            jsonWriter.endObject();
            return;
        }
        // A null value is rejected here instead of being written as JSON null. A caller that needs
        // nulls must use the nullSafe() wrapper the message names.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ImageFilterDetailData)";
    }

    // Rethrows checked exceptions from reflection without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is unchecked and erased, so any Throwable passes
        // through. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...); no value is ever returned.
        throw (T) thrown;
    }
}
