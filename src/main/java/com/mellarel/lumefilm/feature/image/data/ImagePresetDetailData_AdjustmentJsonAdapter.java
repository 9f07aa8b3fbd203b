/*
 * Converts ImagePresetDetailData.Adjustment, a set of 21 float properties, to and from a JSON
 * object, using one shared float adapter for every value. fromJson starts each property at 0.0F
 * and clears one mask bit per key it reads; a JSON null for any key fails at once. If all 21 keys
 * were read, the direct constructor gets the unboxed values. Otherwise a cached reflective
 * constructor receives the values plus the mask, so that absent properties take their declared
 * defaults. toJson writes all 21 keys in the same order as options.
 */
package com.mellarel.lumefilm.feature.image.data;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class ImagePresetDetailData_AdjustmentJsonAdapter
  extends JsonAdapter
{
  /**
   * Looked up lazily the first time an object lacks some key, then reused by later reads; volatile
   * so the cached reference is visible across threads.
   */
  public volatile Constructor<ImagePresetDetailData.Adjustment> constructorRef;
  public final JsonReader.Options options;
  /**
   * One adapter serves all 21 properties, because each of them is a primitive float.
   */
  public final JsonAdapter floatAdapter;
  
  public ImagePresetDetailData_AdjustmentJsonAdapter(Moshi moshi)
  {
    // The position of a name here is the index that selectName returns and the bit that the mask
    // tracks: "brightness" is 0/bit 0 and "dispersion" is 20/bit 20. Reordering this list without
    // changing the switch and the masks would assign values to the wrong properties.
    options = JsonReader.Options.of("brightness", "contrast", "saturation", "sharpness", "highlight", "haze", "temperature", "blur", "grain", "exposure", "aberration", "vignette", "radialBlur", "motionBlur", "bokeh", "softlight", "blacksoft", "tone", "blackLevels", "whiteLevels", "dispersion");
    floatAdapter = moshi.adapter(Float.TYPE, java.util.Collections.emptySet(), "brightness");
  }
  
  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    try
    {
      // 0.0F is only a placeholder. For a key that stays absent, its mask bit stays set and the
      // synthetic constructor puts the property's own default in its place, so this value is not
      // what the object ends up holding.
      Float brightness = Float.valueOf(0.0F);
      reader.beginObject();
      // All 32 bits start set; each case clears bit i for property i. The 21 properties fit in one
      // int, so a single mask is enough.
      int index = -1;
      // Every local shares the same boxed zero; Float is immutable, so reassigning one property
      // later does not affect the others.
      Float contrast = brightness;
      Float saturation = contrast;
      Float sharpness = saturation;
      Float highlight = sharpness;
      Float haze = highlight;
      Float temperature = haze;
      Float blur = temperature;
      Float grain = blur;
      Float exposure = grain;
      Float aberration = exposure;
      Float vignette = aberration;
      Float radialBlur = vignette;
      Float motionBlur = radialBlur;
      Float bokeh = motionBlur;
      Float softlight = bokeh;
      Float blacksoft = softlight;
      Float tone = blacksoft;
      Float blackLevels = tone;
      Float whiteLevels = blackLevels;
      Float dispersion = whiteLevels;
      while (reader.hasNext())
      {
        switch (reader.selectName(options))
        {
        // Unknown keys are skipped name and value alike, so extra fields in the JSON do not fail
        // the read.
        case -1: 
          reader.skipName();
          reader.skipValue();
          break;
        default: 
          break;
        case 0: 
          brightness = (Float) floatAdapter.fromJson(reader);
          // The Kotlin-side property is a non-null float, so an explicit JSON null is rejected
          // here rather than stored and left to fail at unboxing later.
          if (brightness == null)
          {
            throw Util.unexpectedNull("brightness", "brightness", reader);
          }
          // -2 is ~1, clearing bit 0; each later case clears the next bit, for example -3 clears
          // bit 1 and -5 clears bit 2.
          index &= -2;
          break;
        case 1: 
          contrast = (Float) floatAdapter.fromJson(reader);
          if (contrast == null)
          {
            throw Util.unexpectedNull("contrast", "contrast", reader);
          }
          index &= -3;
          break;
        case 2: 
          saturation = (Float) floatAdapter.fromJson(reader);
          if (saturation == null)
          {
            throw Util.unexpectedNull("saturation", "saturation", reader);
          }
          index &= -5;
          break;
        case 3: 
          sharpness = (Float) floatAdapter.fromJson(reader);
          if (sharpness == null)
          {
            throw Util.unexpectedNull("sharpness", "sharpness", reader);
          }
          index &= -9;
          break;
        case 4: 
          highlight = (Float) floatAdapter.fromJson(reader);
          if (highlight == null)
          {
            throw Util.unexpectedNull("highlight", "highlight", reader);
          }
          index &= -17;
          break;
        case 5: 
          haze = (Float) floatAdapter.fromJson(reader);
          if (haze == null)
          {
            throw Util.unexpectedNull("haze", "haze", reader);
          }
          index &= -33;
          break;
        case 6: 
          temperature = (Float) floatAdapter.fromJson(reader);
          if (temperature == null)
          {
            throw Util.unexpectedNull("temperature", "temperature", reader);
          }
          index &= -65;
          break;
        case 7: 
          blur = (Float) floatAdapter.fromJson(reader);
          if (blur == null)
          {
            throw Util.unexpectedNull("blur", "blur", reader);
          }
          index &= -129;
          break;
        case 8: 
          grain = (Float) floatAdapter.fromJson(reader);
          if (grain == null)
          {
            throw Util.unexpectedNull("grain", "grain", reader);
          }
          index &= -257;
          break;
        case 9: 
          exposure = (Float) floatAdapter.fromJson(reader);
          if (exposure == null)
          {
            throw Util.unexpectedNull("exposure", "exposure", reader);
          }
          index &= -513;
          break;
        case 10: 
          aberration = (Float) floatAdapter.fromJson(reader);
          if (aberration == null)
          {
            throw Util.unexpectedNull("aberration", "aberration", reader);
          }
          index &= -1025;
          break;
        case 11: 
          vignette = (Float) floatAdapter.fromJson(reader);
          if (vignette == null)
          {
            throw Util.unexpectedNull("vignette", "vignette", reader);
          }
          index &= -2049;
          break;
        case 12: 
          radialBlur = (Float) floatAdapter.fromJson(reader);
          if (radialBlur == null)
          {
            throw Util.unexpectedNull("radialBlur", "radialBlur", reader);
          }
          index &= -4097;
          break;
        case 13: 
          motionBlur = (Float) floatAdapter.fromJson(reader);
          if (motionBlur == null)
          {
            throw Util.unexpectedNull("motionBlur", "motionBlur", reader);
          }
          index &= -8193;
          break;
        case 14: 
          bokeh = (Float) floatAdapter.fromJson(reader);
          if (bokeh == null)
          {
            throw Util.unexpectedNull("bokeh", "bokeh", reader);
          }
          index &= -16385;
          break;
        case 15:
          softlight = (Float) floatAdapter.fromJson(reader);
          if (softlight == null)
          {
            throw Util.unexpectedNull("softlight", "softlight", reader);
          }
          // From bit 15 on, the masks are written in hex, for example 0xFFFF7FFF is ~(1 << 15).
          // The pattern is the same as the negative decimals above.
          index &= 0xFFFF7FFF;
          break;
        case 16: 
          blacksoft = (Float) floatAdapter.fromJson(reader);
          if (blacksoft == null)
          {
            throw Util.unexpectedNull("blacksoft", "blacksoft", reader);
          }
          index &= 0xFFFEFFFF;
          break;
        case 17: 
          tone = (Float) floatAdapter.fromJson(reader);
          if (tone == null)
          {
            throw Util.unexpectedNull("tone", "tone", reader);
          }
          index &= 0xFFFDFFFF;
          break;
        case 18: 
          blackLevels = (Float) floatAdapter.fromJson(reader);
          if (blackLevels == null)
          {
            throw Util.unexpectedNull("blackLevels", "blackLevels", reader);
          }
          index &= 0xFFFBFFFF;
          break;
        case 19: 
          whiteLevels = (Float) floatAdapter.fromJson(reader);
          if (whiteLevels == null)
          {
            throw Util.unexpectedNull("whiteLevels", "whiteLevels", reader);
          }
          index &= 0xFFF7FFFF;
          break;
        case 20: 
          dispersion = (Float) floatAdapter.fromJson(reader);
          if (dispersion == null)
          {
            throw Util.unexpectedNull("dispersion", "dispersion", reader);
          }
          // Clears bit 20, the highest bit in use; a repeated key simply overwrites the value and
          // clears the same bit again.
          index &= 0xFFEFFFFF;
        }
      }
      reader.endObject();
      // -2097152 is -(1 << 21): bits 0 to 20 cleared and bits 21 to 31 still set, which is reached
      // only when each of the 21 keys was read at least once.
      if (index == -2097152) {
        return new ImagePresetDetailData.Adjustment(brightness.floatValue(), contrast.floatValue(), saturation.floatValue(), sharpness.floatValue(), highlight.floatValue(), haze.floatValue(), temperature.floatValue(), blur.floatValue(), grain.floatValue(), exposure.floatValue(), aberration.floatValue(), vignette.floatValue(), radialBlur.floatValue(), motionBlur.floatValue(), bokeh.floatValue(), softlight.floatValue(), blacksoft.floatValue(), tone.floatValue(), blackLevels.floatValue(), whiteLevels.floatValue(), dispersion.floatValue());
      }
      // Some properties were absent: use the synthetic constructor that fills in their defaults
      Constructor<ImagePresetDetailData.Adjustment> localConstructor = constructorRef;
      if (localConstructor == null)
      {
        Class<Float> floatClass = Float.TYPE;
        // Parameter list: the 21 primitive floats in options order, the int mask, then the
        // DEFAULT_CONSTRUCTOR_MARKER type.
        localConstructor = ImagePresetDetailData.Adjustment.class.getDeclaredConstructor(new Class[] { floatClass, floatClass, floatClass, floatClass, floatClass, floatClass, floatClass, floatClass, floatClass, floatClass, floatClass, floatClass, floatClass, floatClass, floatClass, floatClass, floatClass, floatClass, floatClass, floatClass, floatClass, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER });
        constructorRef = localConstructor;
      }
      // The boxed Floats are unboxed by reflection to the float parameters. Example: if only
      // "dispersion" is missing, bit 20 stays set and the mask passed is -2097152 | 0x100000 =
      // -1048576, asking for dispersion's default alone.
      Object[] args = new Object[] { brightness, contrast, saturation, sharpness, highlight, haze, temperature, blur, grain, exposure, aberration, vignette, radialBlur, motionBlur, bokeh, softlight, blacksoft, tone, blackLevels, whiteLevels, dispersion, Integer.valueOf(index), null };
      return localConstructor.newInstance(args);
    }
    catch (Throwable throwable)
    {
      // unexpectedNull failures, IOException from the reader and the reflective exceptions all
      // leave this method unchanged, without being wrapped.
      throw sneakyThrow(throwable);
    }
  }
  
  @Override
  public final void toJson(JsonWriter writer, Object value)
    throws IOException
  {
    ImagePresetDetailData.Adjustment value_ = (ImagePresetDetailData.Adjustment) value;
    // Null is rejected with NullPointerException rather than written as JSON null.
    if (value_ != null)
    {
      writer.beginObject();
      writer.name("brightness");
      // Each primitive getter result is boxed so that the generic float adapter can write it; the
      // key order matches the order in which fromJson expects keys, though fromJson accepts any
      // order.
      floatAdapter.toJson(writer, Float.valueOf(value_.getBrightness()));
      writer.name("contrast");
      floatAdapter.toJson(writer, Float.valueOf(value_.getContrast()));
      writer.name("saturation");
      floatAdapter.toJson(writer, Float.valueOf(value_.getSaturation()));
      writer.name("sharpness");
      floatAdapter.toJson(writer, Float.valueOf(value_.getSharpness()));
      writer.name("highlight");
      floatAdapter.toJson(writer, Float.valueOf(value_.getHighlight()));
      writer.name("haze");
      floatAdapter.toJson(writer, Float.valueOf(value_.getHaze()));
      writer.name("temperature");
      floatAdapter.toJson(writer, Float.valueOf(value_.getTemperature()));
      writer.name("blur");
      floatAdapter.toJson(writer, Float.valueOf(value_.getBlur()));
      writer.name("grain");
      floatAdapter.toJson(writer, Float.valueOf(value_.getGrain()));
      writer.name("exposure");
      floatAdapter.toJson(writer, Float.valueOf(value_.getExposure()));
      writer.name("aberration");
      floatAdapter.toJson(writer, Float.valueOf(value_.getAberration()));
      writer.name("vignette");
      floatAdapter.toJson(writer, Float.valueOf(value_.getVignette()));
      writer.name("radialBlur");
      floatAdapter.toJson(writer, Float.valueOf(value_.getRadialBlur()));
      writer.name("motionBlur");
      floatAdapter.toJson(writer, Float.valueOf(value_.getMotionBlur()));
      writer.name("bokeh");
      floatAdapter.toJson(writer, Float.valueOf(value_.getBokeh()));
      writer.name("softlight");
      floatAdapter.toJson(writer, Float.valueOf(value_.getSoftlight()));
      writer.name("blacksoft");
      floatAdapter.toJson(writer, Float.valueOf(value_.getBlacksoft()));
      writer.name("tone");
      floatAdapter.toJson(writer, Float.valueOf(value_.getTone()));
      writer.name("blackLevels");
      floatAdapter.toJson(writer, Float.valueOf(value_.getBlackLevels()));
      writer.name("whiteLevels");
      floatAdapter.toJson(writer, Float.valueOf(value_.getWhiteLevels()));
      writer.name("dispersion");
      floatAdapter.toJson(writer, Float.valueOf(value_.getDispersion()));
      writer.endObject();
      return;
    }
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }
  
  @Override
  public final String toString() 
  {
    return "GeneratedJsonAdapter(ImagePresetDetailData.Adjustment)";
  }
  
  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // Unchecked erased cast: the throwable is rethrown as its real type, and the return type
    // exists only so callers can write throw.
    throw (T) thrown;
  }
}
