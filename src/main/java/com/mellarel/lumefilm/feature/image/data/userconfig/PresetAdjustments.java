/*
 * Reads a list of typed adjustment objects and combines them into one
 * ImagePresetDetailData.Adjustment that holds one float per effect, with every value scaled by a
 * shared intensity. The static toAdjustment walks the list once and picks a branch from each
 * item's runtime type. Each branch writes into local accumulators that start at 0, and after the
 * loop these are passed by position to the Adjustment constructor. The class is abstract and has
 * only a static method, so callers use it without creating an instance.
 */
package com.mellarel.lumefilm.feature.image.data.userconfig;

import com.mellarel.lumefilm.feature.image.data.ImagePresetDetailData;

import java.util.List;

import unnamed.LevelsAdjustment;
import unnamed.BlurAdjustment;
import unnamed.GrainAdjustment;
import unnamed.HighlightAdjustment;
import unnamed.HazeAdjustment;
import unnamed.Adjustment;
import unnamed.MotionBlurAdjustment;
import unnamed.BokehAdjustment;
import unnamed.RadialBlurAdjustment;
import unnamed.BrightnessAdjustment;
import unnamed.DispersionAdjustment;
import unnamed.ContrastAdjustment;
import unnamed.AberrationAdjustment;
import unnamed.SaturationAdjustment;
import unnamed.SharpnessAdjustment;
import unnamed.ExposureAdjustment;
import unnamed.BlackSoftAdjustment;
import unnamed.SoftLightAdjustment;
import unnamed.TemperatureAdjustment;
import unnamed.VignetteAdjustment;
import unnamed.ToneAdjustment;

public abstract class PresetAdjustments {
    /**
     * Each item's strength is multiplied by intensity; for example, a ContrastAdjustment of 0.5 with
     * intensity 0.8 gives 0.4. Types absent from the list stay 0, so an empty list yields all
     * zeros. If a type appears more than once, the last one wins rather than the values being
     * summed.
     */
    public static final ImagePresetDetailData.Adjustment toAdjustment(List<? extends Adjustment> items, float intensity) {
        // There are twenty-one accumulators, one for each constructor argument. They are named
        // after the Adjustment fields, not after the item types, so for example HazeAdjustment
        // feeds fade.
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

        // A null list throws NullPointerException here. A null element fails every instanceof test
        // and so reaches the throwing else branch. For each item, the first instanceof test that
        // matches decides which accumulator it writes.
        for(Adjustment item : items) {
            if(item instanceof BrightnessAdjustment) {
                brightness = ((BrightnessAdjustment)item).getValue() * intensity;
            } else if(item instanceof ContrastAdjustment) {
                contrast = ((ContrastAdjustment)item).getValue() * intensity;
            } else if(item instanceof SaturationAdjustment) {
                saturation = ((SaturationAdjustment)item).getValue() * intensity;
            } else if(item instanceof SharpnessAdjustment) {
                sharpness = ((SharpnessAdjustment)item).getValue() * intensity;
            } else if(item instanceof HighlightAdjustment) {
                highlights = ((HighlightAdjustment)item).getValue() * intensity;
            } else if(item instanceof HazeAdjustment) {
                // HazeAdjustment writes into fade. No accumulator is named haze.
                fade = ((HazeAdjustment)item).getValue() * intensity;
            } else if(item instanceof TemperatureAdjustment) {
                // TemperatureAdjustment writes into warmth, while ToneAdjustment further down
                // writes into whiteBalance. Keep these two apart when you edit the mapping.
                warmth = ((TemperatureAdjustment)item).getValue() * intensity;
            } else if(item instanceof BlurAdjustment) {
                blur = ((BlurAdjustment)item).getValue() * intensity;
            } else if(item instanceof GrainAdjustment) {
                grain = ((GrainAdjustment)item).getValue() * intensity;
            } else if(item instanceof AberrationAdjustment) {
                aberration = ((AberrationAdjustment)item).getValue() * intensity;
            } else if(item instanceof DispersionAdjustment) {
                // DispersionAdjustment writes into aberrationRadial, which is the last constructor
                // argument and does not sit next to aberration.
                aberrationRadial = ((DispersionAdjustment)item).getValue() * intensity;
            } else if(item instanceof VignetteAdjustment) {
                vignette = ((VignetteAdjustment)item).getValue() * intensity;
            } else if(item instanceof SoftLightAdjustment) {
                // SoftLightAdjustment writes into glow, and BlackSoftAdjustment in the next branch
                // writes into toneCompression.
                glow = ((SoftLightAdjustment)item).getValue() * intensity;
            } else if(item instanceof BlackSoftAdjustment) {
                toneCompression = ((BlackSoftAdjustment)item).getValue() * intensity;
            } else if(item instanceof RadialBlurAdjustment) {
                blurRadial = ((RadialBlurAdjustment)item).getValue() * intensity;
            } else if(item instanceof MotionBlurAdjustment) {
                blurMotion = ((MotionBlurAdjustment)item).getValue() * intensity;
            } else if(item instanceof BokehAdjustment) {
                bokeh = ((BokehAdjustment)item).getValue() * intensity;
            } else if(item instanceof ExposureAdjustment) {
                exposure = ((ExposureAdjustment)item).getValue() * intensity;
            } else if(item instanceof ToneAdjustment) {
                whiteBalance = ((ToneAdjustment)item).getValue() * intensity;
            } else if(item instanceof LevelsAdjustment) {
                // LevelsAdjustment is the only type here that carries two values. Both are scaled
                // by the same intensity: black 0.2 and white 0.9 at intensity 0.5 give 0.1 and
                // 0.45.
                LevelsAdjustment levels = ((LevelsAdjustment)item);
                blackLevel = (levels.getBlack()) * intensity;
                whiteLevel = (levels.getWhite()) * intensity;
            } else {
                // Any other Adjustment type stops the conversion, and no Adjustment is built.
                throw new UnsupportedOperationException();
            }
        }
        // All arguments are float, so a swap in this positional list still compiles and puts a
        // value into the wrong field. The order must match the constructor's parameters, which end
        // with blackLevel, whiteLevel and aberrationRadial.
        return new ImagePresetDetailData.Adjustment(brightness, contrast, saturation, sharpness, highlights, fade, warmth, blur, grain,
                exposure, aberration, vignette, blurRadial, blurMotion, bokeh, glow, toneCompression, whiteBalance,
                blackLevel, whiteLevel, aberrationRadial);
    }
}
