package com.mellarel.lumefilm.feature.image.data.userconfig;

import com.mellarel.lumefilm.feature.image.data.ImagePresetDetailData;

import java.util.List;

import unnamed.BlackWhiteLevels;
import unnamed.CompatHelper;
import unnamed.GaussianBlurFilter;
import unnamed.GrainParams;
import unnamed.HighlightEffect;
import unnamed.Haze;
import unnamed.Item;
import unnamed.MotionBlur;
import unnamed.Bokeh;
import unnamed.RadialBlur;
import unnamed.Brightness;
import unnamed.RadialRgbSplit;
import unnamed.Contrast;
import unnamed.RgbSplit;
import unnamed.Saturation;
import unnamed.Sharpness;
import unnamed.Exposure;
import unnamed.SoftHighlight;
import unnamed.SoftLight;
import unnamed.Temperature;
import unnamed.Vignette;
import unnamed.WhiteBalance;

/**
 * Turns a list of adjustment items into one ImagePresetDetailData.Adjustment, scaled by an overall
 * intensity.
 */
public abstract class PresetAdjustments {
    /**
     * Each item's strength is multiplied by intensity; for example, a Contrast of 0.5 with
     * intensity 0.8 gives 0.4. Types absent from the list stay 0, so an empty list yields all
     * zeros. If a type appears more than once, the last one wins rather than the values being
     * summed.
     */
    public static final ImagePresetDetailData.Adjustment toAdjustment(List<? extends Item> items, float intensity) {
        float brightness = 0.0f;
        float contrast = 0.0f;
        float saturation = 0.0f;
        float sharpness = 0.0f;
        float highlights = 0.0f;
        float fade = 0.0f;
        float warmth = 0.0f;
        float blur = 0.0f;
        float grain = 0.0f;
        float exposure = 0.0f;
        float aberration = 0.0f;
        float vignette = 0.0f;
        float blurRadial = 0.0f;
        float blurMotion = 0.0f;
        float bokeh = 0.0f;
        float glow = 0.0f;
        float toneCompression = 0.0f;
        float whiteBalance = 0.0f;
        float blackLevel = 0.0f;
        float whiteLevel = 0.0f;
        float aberrationRadial = 0.0f;

        for(Item item : items) {
            if(item instanceof Brightness) {
                brightness = (((Brightness)item).intensity) * intensity;
            } else if(item instanceof Contrast) {
                contrast = (((Contrast)item).intensity) * intensity;
            } else if(item instanceof Saturation) {
                saturation = (((Saturation)item).intensity) * intensity;
            } else if(item instanceof Sharpness) {
                sharpness = (((Sharpness)item).intensity) * intensity;
            } else if(item instanceof HighlightEffect) {
                highlights = (((HighlightEffect)item).intensity) * intensity;
            } else if(item instanceof Haze) {
                fade = (((Haze)item).intensity) * intensity;
            } else if(item instanceof Temperature) {
                warmth = (((Temperature)item).intensity) * intensity;
            } else if(item instanceof GaussianBlurFilter) {
                blur = (((GaussianBlurFilter)item).intensity) * intensity;
            } else if(item instanceof GrainParams) {
                grain = (((GrainParams)item).intensity) * intensity;
            } else if(item instanceof RgbSplit) {
                aberration = (((RgbSplit)item).intensity) * intensity;
            } else if(item instanceof RadialRgbSplit) {
                aberrationRadial = (((RadialRgbSplit)item).intensity) * intensity;
            } else if(item instanceof Vignette) {
                vignette = (((Vignette)item).intensity) * intensity;
            } else if(item instanceof SoftLight) {
                glow = (((SoftLight)item).intensity) * intensity;
            } else if(item instanceof SoftHighlight) {
                toneCompression = (((SoftHighlight)item).intensity) * intensity;
            } else if(item instanceof RadialBlur) {
                blurRadial = (((RadialBlur)item).intensity) * intensity;
            } else if(item instanceof MotionBlur) {
                blurMotion = (((MotionBlur)item).intensity) * intensity;
            } else if(item instanceof Bokeh) {
                bokeh = (((Bokeh)item).intensity) * intensity;
            } else if(item instanceof Exposure) {
                exposure = (((Exposure)item).intensity) * intensity;
            } else if(item instanceof WhiteBalance) {
                whiteBalance = (((WhiteBalance)item).intensity) * intensity;
            } else if(item instanceof BlackWhiteLevels) {
                // Both levels come from one item and are scaled by the same intensity.
                BlackWhiteLevels levels = ((BlackWhiteLevels)item);
                blackLevel = (levels.blackLevel) * intensity;
                whiteLevel = (levels.whiteLevel) * intensity;
            } else {
                // Any other Item type stops the conversion, and no Adjustment is built.
                CompatHelper.throwUnsupported();
                return null;
            }
        }
        // Argument order must follow the Adjustment constructor. aberrationRadial goes last, not
        // next to aberration.
        return new ImagePresetDetailData.Adjustment(brightness, contrast, saturation, sharpness, highlights, fade, warmth, blur, grain,
                exposure, aberration, vignette, blurRadial, blurMotion, bokeh, glow, toneCompression, whiteBalance,
                blackLevel, whiteLevel, aberrationRadial);
    }
}
