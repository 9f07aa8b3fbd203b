/*
 * Holds one immutable set of image edit settings and turns it into an ordered list of effects.
 * Instances come from three places: the full constructor, the mask constructor that fills in
 * defaults taken from the filter and its palette, or copy, which keeps the fields of an existing
 * instance that a mask selects. buildFilterList reads every field to assemble the effect list.
 * isModified, hasPaletteChange and isEmpty compare fields against defaults to decide whether
 * anything was changed. equals and hashCode work field by field, so instances behave as values.
 */
package unnamed;

import java.util.List;

public final class ContentSlot {
    public final FilterPaletteHolder filter;
    /**
     * Scales every filter's value in buildFilterList, and 1.0 leaves filters as they are; the mask
     * constructor takes the filter's defaultIntensityMultiplier as the default.
     */
    public final float filterIntensityMultiplier;
    public final RctInfo rct;
    /**
     * Must be non-null, because isEmpty calls isEmpty on it; the same holds for textStickers.
     */
    public final List adjustments;
    public final ColorValue hsl;
    /**
     * Palette controls with 0.5 as the default when no palette value exists; buildFilterList reads
     * them only when the filter has a palette.
     */
    public final float paletteSaturation;
    public final float paletteBrightness;
    public final SmoothConfig smooth;
    public final FaceReshapeConfig faceReshape;
    public final Temperature whiteBalance2;
    public final LookUpTableConfig whiteBalanceLut;
    public final List textStickers;

    public ContentSlot(FilterPaletteHolder filter, float filterIntensityMultiplier, RctInfo rct,
            List adjustments, ColorValue hsl, float paletteSaturation, float paletteBrightness,
            SmoothConfig smooth, FaceReshapeConfig faceReshapeConfig, Temperature temperature,
            LookUpTableConfig lookUpTableConfig, List list) {
        this.filter = filter;
        this.filterIntensityMultiplier = filterIntensityMultiplier;
        this.rct = rct;
        this.adjustments = adjustments;
        this.hsl = hsl;
        this.paletteSaturation = paletteSaturation;
        this.paletteBrightness = paletteBrightness;
        this.smooth = smooth;
        this.faceReshape = faceReshapeConfig;
        this.whiteBalance2 = temperature;
        this.whiteBalanceLut = lookUpTableConfig;
        this.textStickers = list;
    }

    // Bits of defaultsMask select the default value for the matching argument.
    public ContentSlot(FilterPaletteHolder filter, float filterIntensityMultiplier, RctInfo rct,
            List adjustments, ColorValue hsl, float paletteSaturation, float paletteBrightness,
            List textStickers, int defaultsMask) {
        // Each set bit replaces its argument with a default. Bits 0x80 to 0x400 are not read, so
        // smooth, faceReshape, whiteBalance2 and whiteBalanceLut are always null here. filterValue
        // is resolved first because the intensity and palette defaults depend on it.
        FilterPaletteHolder filterValue = (defaultsMask & 1) != 0 ? null : filter;
        // Mask 3 drops the filter, so intensity falls back to 1.0; mask 2 with a filter present
        // takes that filter's defaultIntensityMultiplier.
        float intensityValue = (defaultsMask & 2) != 0
                ? (filterValue != null ? filterValue.defaultIntensityMultiplier : 1.0F)
                : filterIntensityMultiplier;
        RctInfo rctValue = (defaultsMask & 4) != 0 ? null : rct;
        List adjustmentsValue = (defaultsMask & 8) != 0 ? x21.b : adjustments;
        ColorValue hslValue = (defaultsMask & 0x10) != 0 ? null : hsl;
        // With bit 0x20 set, saturation takes the palette's defaultSaturation, or 0.5 when there
        // is no filter or no palette; bit 0x40 does the same for brightness below.
        if ((defaultsMask & 0x20) != 0) {
            if (filterValue != null) {
                FilterPaletteItem palette = filterValue.palette;
                if (palette != null) {
                    paletteSaturation = palette.defaultSaturation;
                } else {
                    paletteSaturation = 0.5F;
                }
            } else {
                paletteSaturation = 0.5F;
            }
        }
        if ((defaultsMask & 0x40) != 0) {
            if (filterValue != null) {
                FilterPaletteItem palette = filterValue.palette;
                if (palette != null) {
                    paletteBrightness = palette.defaultBrightness;
                } else {
                    paletteBrightness = 0.5F;
                }
            } else {
                paletteBrightness = 0.5F;
            }
        }
        this.filter = filterValue;
        this.filterIntensityMultiplier = intensityValue;
        this.rct = rctValue;
        this.adjustments = adjustmentsValue;
        this.hsl = hslValue;
        this.paletteSaturation = paletteSaturation;
        this.paletteBrightness = paletteBrightness;
        this.smooth = null;
        this.faceReshape = null;
        this.whiteBalance2 = null;
        this.whiteBalanceLut = null;
        this.textStickers = (defaultsMask & 0x800) != 0 ? x21.b : textStickers;
    }

    public static ContentSlot copy(ContentSlot config, FilterPaletteHolder filter,
            float filterIntensityMultiplier, RctInfo rct, List adjustments, ColorValue hsl,
            float paletteSaturation, float paletteBrightness, SmoothConfig smooth,
            FaceReshapeConfig faceReshape, Temperature whiteBalance2, LookUpTableConfig whiteBalanceLut,
            List textStickers, int defaultsMask) {
        // Here the mask works the other way from the constructor: a set bit keeps the value from
        // config and a clear bit takes the argument. Mask 0xFFF therefore returns an equal copy,
        // and mask 0 ignores config's fields.
        FilterPaletteHolder filterValue = (defaultsMask & 1) != 0 ? config.filter : filter;
        float intensityValue = (defaultsMask & 2) != 0 ? config.filterIntensityMultiplier : filterIntensityMultiplier;
        RctInfo rctValue = (defaultsMask & 4) != 0 ? config.rct : rct;
        List adjustmentsValue = (defaultsMask & 8) != 0 ? config.adjustments : adjustments;
        ColorValue hslValue = (defaultsMask & 0x10) != 0 ? config.hsl : hsl;
        float paletteSaturationValue = (defaultsMask & 0x20) != 0 ? config.paletteSaturation : paletteSaturation;
        float paletteBrightnessValue = (defaultsMask & 0x40) != 0 ? config.paletteBrightness : paletteBrightness;
        SmoothConfig smoothValue = (defaultsMask & 0x80) != 0 ? config.smooth : smooth;
        FaceReshapeConfig faceReshapeValue = (defaultsMask & 0x100) != 0 ? config.faceReshape : faceReshape;
        Temperature whiteBalance2Value = (defaultsMask & 0x200) != 0 ? config.whiteBalance2 : whiteBalance2;
        LookUpTableConfig whiteBalanceLutValue = (defaultsMask & 0x400) != 0 ? config.whiteBalanceLut : whiteBalanceLut;
        List textStickersValue = (defaultsMask & 0x800) != 0 ? config.textStickers : textStickers;
        // Makes a null config fail here even when no mask bit reads it.
        config.getClass();
        return new ContentSlot(
                filterValue,
                intensityValue,
                rctValue,
                adjustmentsValue,
                hslValue,
                paletteSaturationValue,
                paletteBrightnessValue,
                smoothValue,
                faceReshapeValue,
                whiteBalance2Value,
                whiteBalanceLutValue,
                textStickersValue);
    }

    /**
     * Effects are appended in a fixed order: face reshape, the filter's filters, rct, smooth,
     * adjustments, hsl, the two white balance entries, then palette saturation and brightness.
     * Reordering these blocks changes the order of the returned list, and null fields add nothing.
     */
    public final do2 buildFilterList() {
        do2 result = ef0.e();
        FaceReshapeConfig faceReshape = this.faceReshape;
        if (faceReshape != null) {
            result.add(faceReshape);
        }
        FilterPaletteHolder filter = this.filter;
        if (filter != null) {
            for (FilterConfig filterConfig : (List<FilterConfig>) filter.filters) {
                float intensity = this.filterIntensityMultiplier;
                FilterConfig resolved = filterConfig;
                // Each filter value is multiplied by the intensity, so intensity 0.5 with value
                // 0.8 rebuilds the filter through interpolate(0.4); at exactly 1.0 the original
                // object is added unchanged.
                if (intensity != 1.0F) {
                    resolved = filterConfig.interpolate(filterConfig.getValue() * intensity);
                }
                result.add(resolved);
            }
        }
        RctInfo rct = this.rct;
        if (rct != null) {
            result.add(rct);
        }
        SmoothConfig smooth = this.smooth;
        if (smooth != null) {
            result.add(smooth);
        }
        if0.t((Iterable) this.adjustments, result);
        ColorValue hsl = this.hsl;
        if (hsl != null) {
            result.add(hsl);
        }
        Temperature whiteBalance2 = this.whiteBalance2;
        if (whiteBalance2 != null) {
            result.add(whiteBalance2);
        }
        LookUpTableConfig whiteBalanceLut = this.whiteBalanceLut;
        if (whiteBalanceLut != null) {
            result.add(whiteBalanceLut);
        }
        // Saturation and Brightness are added whenever the filter has a palette, even at the 0.5
        // defaults, where both come out as 0.
        if (filter != null && filter.palette != null) {
            // Taking lerp(a, b, t) as a + (b - a) * t and inverseLerp as its inverse, saturation
            // 0.5 maps to 1.0, then 0.5, then 0. Saturation 0 gives -0.3 and saturation 1 gives
            // 0.3.
            float saturationNorm = FloatMath.inverseLerp(0.0F, 2.0F, FloatMath.lerp(0.7F, 1.3F, paletteSaturation));
            result.add(new Saturation(FloatMath.lerp(-1.0F, 1.0F, saturationNorm)));
            float brightness = this.paletteBrightness;
            float brightnessNorm;
            // The two halves meet at 0.5 on brightnessNorm, so brightness 0.5 gives 0. Brightness
            // 1 gives 0.0525, then 0.15, then 0.575 and a final 0.15. Brightness 0 gives -0.12,
            // then 0.7, then 0.35 and a final -0.3.
            if (brightness > 0.5F) {
                brightnessNorm =
                        FloatMath.inverseLerp(0.0F, 0.35F, (brightness - 0.5F) * 0.35F * 0.3F) * 0.5F
                        + 0.5F;
            } else {
                brightnessNorm = FloatMath.inverseLerp(-0.4F, 0.0F,
                        FloatMath.lerp(-0.120000005F, 0.0F, brightness / 0.5F)) * 0.5F;
            }
            result.add(new Brightness(FloatMath.lerp(-1.0F, 1.0F, brightnessNorm)));
        }
        return ef0.c(result);
    }

    /**
     * Only the filter intensity, the palette and rct count; adjustments, hsl, smooth, face
     * reshape, white balance and stickers never make this true. Intensity counts as changed once
     * it is 0.01 or more away from the filter's default.
     */
    public final boolean isModified() {
        FilterPaletteHolder filter = this.filter;
        if (filter != null) {
            if (Math.abs(filter.defaultIntensityMultiplier - this.filterIntensityMultiplier) >= 0.01D
                    || hasPaletteChange()) {
                return true;
            }
        }
        RctInfo rct = this.rct;
        // rct counts as modified when any of its four values is 0.01 or more away from 0.5, 0.8,
        // 0.8 and 0.5 respectively; a null rct counts as unmodified.
        return rct != null && (Math.abs(rct.firstValue - 0.5F) >= 0.01F || Math.abs(rct.secondValue - 0.8F) >= 0.01F
                || Math.abs(rct.thirdValue - 0.8F) >= 0.01F || Math.abs(rct.fourthValue - 0.5F) >= 0.01F);
    }

    public final boolean hasPaletteChange() {
        FilterPaletteHolder filter = this.filter;
        if (filter == null) {
            return false;
        }
        FilterPaletteItem palette = filter.palette;
        // False without a palette; otherwise true as soon as intensity, saturation or brightness
        // is not approxEqual to the filter or palette default.
        return (palette == null || (
                FloatMath.approxEqual(this.filterIntensityMultiplier, filter.defaultIntensityMultiplier)
                && FloatMath.approxEqual(palette.defaultSaturation, this.paletteSaturation)
                && FloatMath.approxEqual(palette.defaultBrightness, this.paletteBrightness)))
                ? false : true;
    }

    /**
     * Any filter, rct, hsl, smooth, face reshape, adjustment or sticker makes the slot non-empty.
     * White balance entries whose intensity is approxEqual to 0 still count as empty.
     */
    public final boolean isEmpty() {
        if (this.filter != null || this.rct != null || !this.adjustments.isEmpty() || this.hsl != null
                || this.smooth != null || this.faceReshape != null || !this.textStickers.isEmpty()) {
            return false;
        }
        Temperature whiteBalance2 = this.whiteBalance2;
        if (whiteBalance2 != null && !FloatMath.approxEqual(whiteBalance2.intensity, 0.0F)) {
            return false;
        }
        LookUpTableConfig whiteBalanceLut = this.whiteBalanceLut;
        return whiteBalanceLut == null || FloatMath.approxEqual(whiteBalanceLut.intensity, 0.0F);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentSlot)) {
            return false;
        }
        ContentSlot contentSlot = (ContentSlot) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return z66.d(this.filter, contentSlot.filter)
                && Float.compare(this.filterIntensityMultiplier, contentSlot.filterIntensityMultiplier) == 0
                && z66.d(this.rct, contentSlot.rct)
                && z66.d(this.adjustments, contentSlot.adjustments)
                && z66.d(this.hsl, contentSlot.hsl)
                && Float.compare(this.paletteSaturation, contentSlot.paletteSaturation) == 0
                && Float.compare(this.paletteBrightness, contentSlot.paletteBrightness) == 0
                && z66.d(this.smooth, contentSlot.smooth)
                && z66.d(this.faceReshape, contentSlot.faceReshape)
                && z66.d(this.whiteBalance2, contentSlot.whiteBalance2)
                && z66.d(this.whiteBalanceLut, contentSlot.whiteBalanceLut)
                && z66.d(this.textStickers, contentSlot.textStickers);
    }

    @Override
    public final int hashCode() {
        FilterPaletteHolder filter = this.filter;
        // Folds the fields in the same order as equals, multiplying by 31 after each one; smooth
        // and whiteBalance2 contribute only their intensity, and faceReshape only its settings.
        int result = (filter == null ? 0 : filter.hashCode()) * 31;
        int intensityHash = HashUtils.mixFloat(this.filterIntensityMultiplier, result, 31);
        RctInfo rct = this.rct;
        int result2 = (intensityHash + (rct == null ? 0 : rct.hashCode())) * 31;
        int adjustmentsHash = ComposeNodeHelper.combineHash(this.adjustments, result2, 31);
        ColorValue hsl = this.hsl;
        int result3 = (adjustmentsHash + (hsl == null ? 0 : hsl.hashCode())) * 31;
        int saturationHash = HashUtils.mixFloat(this.paletteSaturation, result3, 31);
        int brightnessHash = HashUtils.mixFloat(this.paletteBrightness, saturationHash, 31);
        SmoothConfig smooth = this.smooth;
        int result4 = (brightnessHash + (smooth == null ? 0 : Float.hashCode(smooth.intensity))) * 31;
        FaceReshapeConfig faceReshape = this.faceReshape;
        int result5 = (result4 + (faceReshape == null ? 0 : faceReshape.settings.hashCode())) * 31;
        Temperature whiteBalance2 = this.whiteBalance2;
        int result6 = (result5 + (whiteBalance2 == null ? 0 : Float.hashCode(whiteBalance2.intensity))) * 31;
        LookUpTableConfig whiteBalanceLut = this.whiteBalanceLut;
        int result7 = (result6 + (whiteBalanceLut != null ? whiteBalanceLut.hashCode() : 0)) * 31;
        // textStickers is dereferenced directly, so a null list throws here.
        return this.textStickers.hashCode() + result7;
    }

    @Override
    public final String toString() {
        return "Config(filter=" + this.filter + ", filterIntensityMultiplier=" + this.filterIntensityMultiplier
                + ", rct=" + this.rct + ", adjustments=" + this.adjustments + ", hsl=" + this.hsl
                + ", paletteSaturation=" + this.paletteSaturation + ", paletteBrightness="
                + this.paletteBrightness + ", smooth=" + this.smooth + ", faceReshape="
                + this.faceReshape + ", whiteBalance2=" + this.whiteBalance2 + ", whiteBalanceLut="
                + this.whiteBalanceLut + ", textStickers=" + this.textStickers + ")";
    }
}
