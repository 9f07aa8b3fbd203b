/*
 * Converts ImagePresetDetailData to and from a JSON object with the keys "filter", "adjustment"
 * and "hsl", passing each value to a child adapter that the constructor gets from the Moshi
 * instance. fromJson records in a bit mask which keys it saw. If all three appeared, it calls the
 * three-argument constructor; otherwise it calls a reflective constructor that takes the mask, and
 * caches that constructor in constructorRef. toJson always writes all three keys, in that order.
 */
package com.mellarel.lumefilm.feature.image.data;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class ImagePresetDetailDataJsonAdapter
  extends JsonAdapter
{
  /**
   * Filled on the first read that lacks a key. It is volatile so other threads see the stored
   * value; a race between threads only looks up an equivalent constructor twice.
   */
  public volatile Constructor<ImagePresetDetailData> constructorRef;
  public final JsonReader.Options options;
  public final JsonAdapter filterAdapter;
  public final JsonAdapter adjustmentAdapter;
  public final JsonAdapter listOfHslAdapter;
  
  public ImagePresetDetailDataJsonAdapter(Moshi moshi)
  {
    options = JsonReader.Options.of("filter", "adjustment", "hsl");
    filterAdapter = moshi.adapter(ImageFilterDetailData.class, java.util.Collections.emptySet(), "filter");
    adjustmentAdapter = moshi.adapter(ImagePresetDetailData.Adjustment.class, java.util.Collections.emptySet(), "adjustment");
    listOfHslAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(java.util.List.class, ImagePresetDetailData.Hsl.class), java.util.Collections.emptySet(), "hsl");
  }
  
  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    try
    {
      reader.beginObject();
      ImageFilterDetailData filter = null;
      ImagePresetDetailData.Adjustment adjustment = null;
      List hsl = null;
      // Every bit starts set and reading a key clears its bit: "filter" clears bit 0 via -2,
      // "adjustment" bit 1 via -3, and "hsl" bit 2 via -5. With all three read, the mask is -1 &
      // ~7 = -8.
      int mask = -1;
      while (reader.hasNext())
      {
        switch (reader.selectName(options))
        {
        // selectName returns -1 for a key not in options; both the name and the value are skipped,
        // so unknown keys are ignored.
        case -1: 
          reader.skipName();
          reader.skipValue();
          break;
        default: 
          break;
        case 0: 
          // No null check follows, so whatever the child adapter returns, null included, is stored
          // and the bit is still cleared; the same holds for the other two keys.
          filter = (ImageFilterDetailData) filterAdapter.fromJson(reader);
          mask &= -2;
          break;
        case 1: 
          adjustment = (ImagePresetDetailData.Adjustment) adjustmentAdapter.fromJson(reader);
          mask &= -3;
          break;
        case 2: 
          hsl = (List) listOfHslAdapter.fromJson(reader);
          mask &= -5;
        }
      }
      reader.endObject();
      if (mask == -8) {
        return new ImagePresetDetailData(filter, adjustment, hsl);
      }
      // Some properties were absent: use the synthetic constructor that fills in their defaults
      Constructor<ImagePresetDetailData> localConstructor = constructorRef;
      if (localConstructor == null)
      {
        localConstructor = ImagePresetDetailData.class.getDeclaredConstructor(new Class[] { ImageFilterDetailData.class, ImagePresetDetailData.Adjustment.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER });
        constructorRef = localConstructor;
      }
      // The mask follows the three values, and the trailing null fills the
      // DEFAULT_CONSTRUCTOR_MARKER slot. Example: with only "filter" present the mask is -2, and
      // its set bits 1 and 2 ask for defaults for adjustment and hsl.
      Object[] args = new Object[] { filter, adjustment, hsl, Integer.valueOf(mask), null };
      return localConstructor.newInstance(args);
    }
    catch (Throwable throwable)
    {
      // Reflective lookup errors, IOException from the reader and the InvocationTargetException
      // that newInstance wraps around a constructor failure all escape unchanged.
      throw sneakyThrow(throwable);
    }
  }
  
  @Override
  public final void toJson(JsonWriter writer, Object value)
    throws IOException
  {
    ImagePresetDetailData value_ = (ImagePresetDetailData) value;
    // A null value throws NullPointerException rather than writing JSON null; writing nullable
    // values needs the nullSafe() wrapper that the message names.
    if (value_ != null)
    {
      writer.beginObject();
      writer.name("filter");
      filterAdapter.toJson(writer, value_.getFilter());
      writer.name("adjustment");
      adjustmentAdapter.toJson(writer, value_.getAdjustment());
      writer.name("hsl");
      listOfHslAdapter.toJson(writer, value_.getHsl());
      writer.endObject();
      return;
    }
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }
  
  @Override
  public final String toString() 
  {
    return "GeneratedJsonAdapter(ImagePresetDetailData)";
  }
  
  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The cast to T is unchecked and erased, so the original throwable is thrown whatever its
    // type. The RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
