package com.mellarel.lumefilm.feature.image.data.userconfig

import com.mellarel.lumefilm.feature.image.data.ImagePresetDetailData
import unnamed.AberrationAdjustment
import unnamed.Adjustment
import unnamed.BlackSoftAdjustment
import unnamed.BlurAdjustment
import unnamed.BokehAdjustment
import unnamed.BrightnessAdjustment
import unnamed.ContrastAdjustment
import unnamed.DispersionAdjustment
import unnamed.ExposureAdjustment
import unnamed.GrainAdjustment
import unnamed.HazeAdjustment
import unnamed.HighlightAdjustment
import unnamed.LevelsAdjustment
import unnamed.MotionBlurAdjustment
import unnamed.RadialBlurAdjustment
import unnamed.SaturationAdjustment
import unnamed.SharpnessAdjustment
import unnamed.SoftLightAdjustment
import unnamed.TemperatureAdjustment
import unnamed.ToneAdjustment
import unnamed.VignetteAdjustment

/**
 * The editor's adjustments a saved Adjustment holds, each value scaled by [scale]: the way back of
 * PresetAdjustments.toAdjustment. A field at 0 gives no adjustment; the levels give one
 * LevelsAdjustment when either is set.
 */
fun ImagePresetDetailData.Adjustment.toValueList(scale: Float): List<Adjustment> = buildList {
    if (brightness != 0f) add(BrightnessAdjustment(brightness * scale))
    if (exposure != 0f) add(ExposureAdjustment(exposure * scale))
    if (contrast != 0f) add(ContrastAdjustment(contrast * scale))
    if (highlight != 0f) add(HighlightAdjustment(highlight * scale))
    if (haze != 0f) add(HazeAdjustment(haze * scale))
    if (blackLevels != 0f || whiteLevels != 0f) add(LevelsAdjustment(blackLevels * scale, whiteLevels * scale))
    if (saturation != 0f) add(SaturationAdjustment(saturation * scale))
    if (temperature != 0f) add(TemperatureAdjustment(temperature * scale))
    if (tone != 0f) add(ToneAdjustment(tone * scale))
    if (sharpness != 0f) add(SharpnessAdjustment(sharpness * scale))
    if (blur != 0f) add(BlurAdjustment(blur * scale))
    if (bokeh != 0f) add(BokehAdjustment(bokeh * scale))
    if (grain != 0f) add(GrainAdjustment(grain * scale))
    if (vignette != 0f) add(VignetteAdjustment(vignette * scale))
    if (softlight != 0f) add(SoftLightAdjustment(softlight * scale))
    if (blacksoft != 0f) add(BlackSoftAdjustment(blacksoft * scale))
    if (dispersion != 0f) add(DispersionAdjustment(dispersion * scale))
    if (aberration != 0f) add(AberrationAdjustment(aberration * scale))
    if (motionBlur != 0f) add(MotionBlurAdjustment(motionBlur * scale))
    if (radialBlur != 0f) add(RadialBlurAdjustment(radialBlur * scale))
}
