/*
 * Converts FrameDetailData to and from a JSON object, handing each property to a nested adapter
 * that the Moshi instance supplies at construction. Reading stores each property in a local and
 * fails at once on an explicit null for a non-nullable property. It also records in an int bit
 * mask which optional properties appeared. When all optional properties appeared it calls the
 * public constructor; otherwise it calls, through reflection, a constructor that also takes the
 * mask, and caches that constructor after the first lookup. Writing emits all seven properties in
 * a fixed order and rejects a null value.
 */
package com.mellarel.lumefilm.feature.playground.data;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class FrameDetailDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter fillImagesAdapter;
    /**
     * Set on the first read that needs the reflective constructor. It is volatile so a value
     * stored by one thread is seen by others; two threads racing on the first call each just
     * repeat the lookup.
     */
    public volatile Constructor constructorCache;
    public final JsonAdapter scaleTypeAdapter;
    public final JsonAdapter stickerColorAdapter;
    public final JsonAdapter stickerGlassAdapter;
    public final JsonAdapter stickerImagesAdapter;
    public final JsonAdapter stickerTextAdapter;
    /**
     * Each name's position in this array is its case number in fromJson, and the bit it clears in
     * the mask. Reordering the array means renumbering both the switch and the mask constants.
     */
    public final JsonReader.Options options;

  public FrameDetailDataJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of(new String[]{"fillImages", "stickerImages", "scaleType", "isBatchChangeImage", "stickerColor", "stickerText", "stickerGlass"});
    this.fillImagesAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(java.util.List.class, FrameDetailData.FillImage.class), java.util.Collections.emptySet(), "fillImages");
    this.stickerImagesAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(java.util.List.class, FrameDetailData.StickerImage.class), java.util.Collections.emptySet(), "stickerImages");
    // The int adapter is also used for isBatchChangeImage, in both reading and writing, because
    // both properties are plain ints.
    this.scaleTypeAdapter = moshi.adapter(Integer.TYPE, java.util.Collections.emptySet(), "scaleType");
    this.stickerColorAdapter = moshi.adapter(FrameDetailData.StickerColor.class, java.util.Collections.emptySet(), "stickerColor");
    this.stickerTextAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(java.util.List.class, FrameDetailData.StickerText.class), java.util.Collections.emptySet(), "stickerText");
    this.stickerGlassAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(java.util.List.class, FrameDetailData.StickerGlass.class), java.util.Collections.emptySet(), "stickerGlass");
  }

  @Override
  public final Object fromJson(JsonReader jsonReader) throws IOException {
      try {
          Integer scaleType = 0;
          jsonReader.beginObject();
          // Each optional property that is read clears its bit in the mask.
          int mask = -1;
          // fillImages is required and has no mask bit, so bit 0 stays set. Its absence is caught
          // only after the loop, by the null checks below.
          List fillImages = null;
          List stickerImages = null;
          int isBatchChangeImage = 0;
          FrameDetailData.StickerColor stickerColor = null;
          List stickerText = null;
          List stickerGlass = null;
          while (jsonReader.hasNext()) {
              // selectName returns the index of a matching name in options, or -1 for any other
              // name. Unknown properties are skipped together with their value, so extra fields in
              // the input do not fail parsing.
              switch (jsonReader.selectName(this.options)) {
                  case -1:
                      jsonReader.skipName();
                      jsonReader.skipValue();
                      break;
                  case 0:
                      fillImages = (List) this.fillImagesAdapter.fromJson(jsonReader);
                      // A JSON null for a non-nullable property fails at once, naming the property
                      // and the reader's path. If a property repeats, the later value overwrites
                      // the earlier one.
                      if (fillImages == null) {
                          throw Util.unexpectedNull("fillImages", "fillImages", jsonReader);
                      }
                      break;
                  case 1:
                      stickerImages = (List) this.stickerImagesAdapter.fromJson(jsonReader);
                      if (stickerImages == null) {
                          throw Util.unexpectedNull("stickerImages", "stickerImages", jsonReader);
                      }
                      // -3 is ~2, which clears bit 1. Cases 2 to 6 clear bits 2 to 6 the same way,
                      // with -5, -9, -17, -33 and -65.
                      mask &= -3;
                      break;
                  case 2:
                      scaleType = (Integer) this.scaleTypeAdapter.fromJson(jsonReader);
                      if (scaleType == null) {
                          throw Util.unexpectedNull("scaleType", "scaleType", jsonReader);
                      }
                      mask &= -5;
                      break;
                  case 3:
                      Integer batchChangeImage = (Integer) this.scaleTypeAdapter.fromJson(jsonReader);
                      if (batchChangeImage == null) {
                          throw Util.unexpectedNull("isBatchChangeImage", "isBatchChangeImage", jsonReader);
                      }
                      isBatchChangeImage = batchChangeImage;
                      mask &= -9;
                      break;
                  case 4:
                      // stickerColor is the only property here that may be null, so it has no null
                      // check. Its bit is still cleared, so an explicit null reaches the
                      // constructor as null.
                      stickerColor = (FrameDetailData.StickerColor) this.stickerColorAdapter.fromJson(jsonReader);
                      mask &= -17;
                      break;
                  case 5:
                      stickerText = (List) this.stickerTextAdapter.fromJson(jsonReader);
                      if (stickerText == null) {
                          throw Util.unexpectedNull("stickerText", "stickerText", jsonReader);
                      }
                      mask &= -33;
                      break;
                  case 6:
                      stickerGlass = (List) this.stickerGlassAdapter.fromJson(jsonReader);
                      if (stickerGlass == null) {
                          throw Util.unexpectedNull("stickerGlass", "stickerGlass", jsonReader);
                      }
                      mask &= -65;
                      break;
              }
          }
          jsonReader.endObject();
          // -127 is -1 with bits 1 to 6 cleared (2+4+8+16+32+64 = 126), so it means every optional
          // property was read. If only scaleType is missing, bit 2 stays set and the mask is -127
          // | 4 = -123, which takes this branch.
          if (mask != -127) {
              Constructor constructor = this.constructorCache;
              if (constructor == null) {
                  // The parameter list is the seven property types in declaration order, then an
                  // int mask, then the marker type. The trailing null in newInstance fills the
                  // marker slot.
                  Constructor declaredConstructor = FrameDetailData.class.getDeclaredConstructor(List.class, List.class, Integer.TYPE, Integer.TYPE, FrameDetailData.StickerColor.class, List.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                  this.constructorCache = declaredConstructor;
                  // The required check runs after the constructor has been cached, so a missing
                  // fillImages still throws even on the first call.
                  if (fillImages == null) {
                      throw Util.missingProperty("fillImages", "fillImages", jsonReader);
                  }
                  // The mask tells the constructor which arguments were absent. The slots for
                  // absent properties carry the locals' initial values.
                  return (FrameDetailData) declaredConstructor.newInstance(fillImages, stickerImages, scaleType, Integer.valueOf(isBatchChangeImage), stickerColor, stickerText, stickerGlass, Integer.valueOf(mask), null);
              }
              if (fillImages == null) {
                  throw Util.missingProperty("fillImages", "fillImages", jsonReader);
              }
              return (FrameDetailData) constructor.newInstance(fillImages, stickerImages, scaleType, Integer.valueOf(isBatchChangeImage), stickerColor, stickerText, stickerGlass, Integer.valueOf(mask), null);
          } else if (fillImages == null) {
              throw Util.missingProperty("fillImages", "fillImages", jsonReader);
          } else {
              // Reached only when all six optional properties were present, so every argument
              // comes from the input and no reflection is needed.
              return new FrameDetailData(fillImages, stickerImages, scaleType.intValue(), isBatchChangeImage, stickerColor, stickerText, stickerGlass);
          }
      } catch (Throwable throwable) {
          // Any failure is rethrown unchanged and unwrapped, whether a JsonDataException from the
          // checks above or a reflection exception such as NoSuchMethodException.
          throw sneakyThrow(throwable);
      }
  }

  @Override
  public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
      FrameDetailData frameDetailData = (FrameDetailData) value;
      // Properties are written in the same order as the options table. A null value is not written
      // as JSON null but throws, so callers that need nulls must wrap the adapter with nullSafe().
      if (frameDetailData != null) {
          jsonWriter.beginObject();
          jsonWriter.name("fillImages");
          this.fillImagesAdapter.toJson(jsonWriter, frameDetailData.getFillImages());
          jsonWriter.name("stickerImages");
          this.stickerImagesAdapter.toJson(jsonWriter, frameDetailData.getStickerImages());
          jsonWriter.name("scaleType");
          // writes the value, then the next property name
          this.scaleTypeAdapter.toJson(jsonWriter, Integer.valueOf(frameDetailData.getScaleType()));
          jsonWriter.name("isBatchChangeImage");
          this.scaleTypeAdapter.toJson(jsonWriter, Integer.valueOf(frameDetailData.isBatchChangeImage()));
          jsonWriter.name("stickerColor");
          // stickerColor can be null here, and how it is written is left to stickerColorAdapter.
          this.stickerColorAdapter.toJson(jsonWriter, frameDetailData.getStickerColor());
          jsonWriter.name("stickerText");
          this.stickerTextAdapter.toJson(jsonWriter, frameDetailData.getStickerText());
          jsonWriter.name("stickerGlass");
          this.stickerGlassAdapter.toJson(jsonWriter, frameDetailData.getStickerGlass());
          jsonWriter.endObject();
          return;
      }
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FrameDetailData)";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so checked exceptions pass through
        // without a throws clause. The RuntimeException return type lets callers write "throw
        // sneakyThrow(t)", so the compiler sees that path end.
        throw (T) thrown;
    }
}
