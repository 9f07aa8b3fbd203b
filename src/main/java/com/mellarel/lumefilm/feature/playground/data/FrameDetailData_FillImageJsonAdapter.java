/*
 * Converts FrameDetailData.FillImage to and from a JSON object with twelve properties. name, index
 * and scaleRatio are required. The nine others are optional and tracked in a bit mask, which picks
 * between the public constructor and a cached reflective constructor that also takes the mask.
 * Adapters are shared by type: one float adapter serves all six float properties and one int
 * adapter all four int properties, while each string property has its own adapter. Writing emits
 * all twelve properties in options order, and a null value throws.
 */
package com.mellarel.lumefilm.feature.playground.data;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class FrameDetailData_FillImageJsonAdapter extends JsonAdapter {
    /**
     * Filled on the first read that lacks some optional property. It is volatile so the stored
     * constructor is visible across threads; a race only repeats the lookup.
     */
    public volatile Constructor constructorCache;
    public final JsonAdapter displacementImageAdapter;
    public final JsonAdapter floatAdapter;
    public final JsonAdapter indexAdapter;
    public final JsonAdapter nameAdapter;
    public final JsonReader.Options options;

  public FrameDetailData_FillImageJsonAdapter(Moshi moshi) {
    // Array positions are the case numbers below. Positions 3 to 11 also give the mask bits of the
    // optional properties, and positions 0 to 2 (the required ones) have no bit.
    this.options = JsonReader.Options.of(new String[]{"name", "index", "scaleRatio", "rotation", "blur", "flipHorizontalRotation", "isFlipHorizontal", "isFlipVertical", "displacementImage", "displacementHorizontalScale", "displacementVerticalScale", "fillShowType"});
    this.nameAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "name");
    this.indexAdapter = moshi.adapter(Integer.TYPE, java.util.Collections.emptySet(), "index");
    this.floatAdapter = moshi.adapter(Float.TYPE, java.util.Collections.emptySet(), "scaleRatio");
    // A separate String adapter for displacementImage, which accepts null, unlike name.
    this.displacementImageAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "displacementImage");
  }

  @Override
  public final Object fromJson(JsonReader jsonReader) throws IOException {
      try {
          // The boxed locals start at zero so the unboxing in the final constructor call never
          // meets null. When a property is absent, its bit stays set and the zero travels with
          // that bit to the reflective constructor.
          Float rotation = 0.0f;
          Float blur = 0.0f;
          Float flipHorizontalRotation = 0.0f;
          Float displacementHorizontalScale = 0.0f;
          Float displacementVerticalScale = 0.0f;
          Integer isFlipHorizontal = 0;
          Integer isFlipVertical = 0;
          Integer fillShowType = 0;
          jsonReader.beginObject();
          // Each optional property that is read clears its bit in the mask.
          int mask = -1;
          // The required properties start as null. A null after the loop can only mean the name
          // never appeared, because an explicit null already throws inside the loop.
          String name = null;
          Integer index = null;
          Float scaleRatio = null;
          String displacementImage = null;
          while (jsonReader.hasNext()) {
              // Any name not in options gives -1, and its name and value are skipped so extra
              // fields are tolerated.
              switch (jsonReader.selectName(this.options)) {
                  case -1:
                      jsonReader.skipName();
                      jsonReader.skipValue();
                      break;
                  case 0:
                      name = (String) this.nameAdapter.fromJson(jsonReader);
                      if (name == null) {
                          throw Util.unexpectedNull("name", "name", jsonReader);
                      }
                      break;
                  case 1:
                      index = (Integer) this.indexAdapter.fromJson(jsonReader);
                      if (index == null) {
                          throw Util.unexpectedNull("index", "index", jsonReader);
                      }
                      break;
                  case 2:
                      // The same float adapter reads all six float properties. The int adapter
                      // likewise serves index, isFlipHorizontal, isFlipVertical and fillShowType.
                      scaleRatio = (Float) this.floatAdapter.fromJson(jsonReader);
                      if (scaleRatio == null) {
                          throw Util.unexpectedNull("scaleRatio", "scaleRatio", jsonReader);
                      }
                      break;
                  case 3:
                      rotation = (Float) this.floatAdapter.fromJson(jsonReader);
                      if (rotation == null) {
                          throw Util.unexpectedNull("rotation", "rotation", jsonReader);
                      }
                      // -9 is ~8, which clears bit 3. Each later case clears the bit equal to its
                      // case number, from -17 for bit 4 up to -2049 for bit 11.
                      mask &= -9;
                      break;
                  case 4:
                      blur = (Float) this.floatAdapter.fromJson(jsonReader);
                      if (blur == null) {
                          throw Util.unexpectedNull("blur", "blur", jsonReader);
                      }
                      mask &= -17;
                      break;
                  case 5:
                      flipHorizontalRotation = (Float) this.floatAdapter.fromJson(jsonReader);
                      if (flipHorizontalRotation == null) {
                          throw Util.unexpectedNull("flipHorizontalRotation", "flipHorizontalRotation", jsonReader);
                      }
                      mask &= -33;
                      break;
                  case 6:
                      isFlipHorizontal = (Integer) this.indexAdapter.fromJson(jsonReader);
                      if (isFlipHorizontal == null) {
                          throw Util.unexpectedNull("isFlipHorizontal", "isFlipHorizontal", jsonReader);
                      }
                      mask &= -65;
                      break;
                  case 7:
                      isFlipVertical = (Integer) this.indexAdapter.fromJson(jsonReader);
                      if (isFlipVertical == null) {
                          throw Util.unexpectedNull("isFlipVertical", "isFlipVertical", jsonReader);
                      }
                      mask &= -129;
                      break;
                  case 8:
                      // displacementImage may be null, so it has no null check. Bit 8 is still
                      // cleared, so an explicit null is passed on as null.
                      displacementImage = (String) this.displacementImageAdapter.fromJson(jsonReader);
                      mask &= -257;
                      break;
                  case 9:
                      displacementHorizontalScale = (Float) this.floatAdapter.fromJson(jsonReader);
                      if (displacementHorizontalScale == null) {
                          throw Util.unexpectedNull("displacementHorizontalScale", "displacementHorizontalScale", jsonReader);
                      }
                      mask &= -513;
                      break;
                  case 10:
                      displacementVerticalScale = (Float) this.floatAdapter.fromJson(jsonReader);
                      if (displacementVerticalScale == null) {
                          throw Util.unexpectedNull("displacementVerticalScale", "displacementVerticalScale", jsonReader);
                      }
                      mask &= -1025;
                      break;
                  case 11:
                      fillShowType = (Integer) this.indexAdapter.fromJson(jsonReader);
                      if (fillShowType == null) {
                          throw Util.unexpectedNull("fillShowType", "fillShowType", jsonReader);
                      }
                      mask &= -2049;
                      break;
                  default:
                      break;
              }
          }
          jsonReader.endObject();
          // 4088 is 8+16+...+2048, covering bits 3 to 11, and -4089 = -1 & ~4088. The direct path
          // is therefore taken only when all nine optional properties were read. If only blur is
          // omitted, bit 4 stays set and the mask is -4089 | 16 = -4073, which goes to the
          // reflective path.
          if (mask == -4089) {
              // Both paths check the required properties in the order name, index, scaleRatio, so
              // only the first missing one is reported.
              if (name == null) {
                  throw Util.missingProperty("name", "name", jsonReader);
              }
              if (index == null) {
                  throw Util.missingProperty("index", "index", jsonReader);
              }
              if (scaleRatio == null) {
                  throw Util.missingProperty("scaleRatio", "scaleRatio", jsonReader);
              }
              return new FrameDetailData.FillImage(name, index.intValue(), scaleRatio.floatValue(), rotation.floatValue(), blur.floatValue(), flipHorizontalRotation.floatValue(), isFlipHorizontal.intValue(), isFlipVertical.intValue(), displacementImage, displacementHorizontalScale.floatValue(), displacementVerticalScale.floatValue(), fillShowType.intValue());
          }
          Constructor constructor = this.constructorCache;
          if (constructor == null) {
              // The parameter list is the twelve property types in declaration order, then the int
              // mask, then the marker type.
              constructor = FrameDetailData.FillImage.class.getDeclaredConstructor(String.class, Integer.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, String.class, Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
              this.constructorCache = constructor;
          }
          if (name == null) {
              throw Util.missingProperty("name", "name", jsonReader);
          }
          if (index == null) {
              throw Util.missingProperty("index", "index", jsonReader);
          }
          if (scaleRatio == null) {
              throw Util.missingProperty("scaleRatio", "scaleRatio", jsonReader);
          }
          // Constructor.newInstance unboxes the boxed values for the primitive parameters. The
          // trailing null fills the marker slot.
          return (FrameDetailData.FillImage) constructor.newInstance(name, index, scaleRatio, rotation, blur, flipHorizontalRotation, isFlipHorizontal, isFlipVertical, displacementImage, displacementHorizontalScale, displacementVerticalScale, fillShowType, Integer.valueOf(mask), null);
      } catch (Throwable throwable) {
          // Checked and reflection exceptions alike are rethrown unchanged and unwrapped.
          throw sneakyThrow(throwable);
      }
  }

  @Override
  public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
      FrameDetailData.FillImage fillImage = (FrameDetailData.FillImage) value;
      if (fillImage != null) {
          // All twelve properties are written in options order, whatever their values, so a value
          // read through the reflective path is written back in full.
          jsonWriter.beginObject();
          jsonWriter.name("name");
          this.nameAdapter.toJson(jsonWriter, fillImage.getName());
          jsonWriter.name("index");
          // each helper writes the value, then the next property name
          this.indexAdapter.toJson(jsonWriter, Integer.valueOf(fillImage.getIndex()));
          jsonWriter.name("scaleRatio");
          this.floatAdapter.toJson(jsonWriter, Float.valueOf(fillImage.getScaleRatio()));
          jsonWriter.name("rotation");
          this.floatAdapter.toJson(jsonWriter, Float.valueOf(fillImage.getRotation()));
          jsonWriter.name("blur");
          this.floatAdapter.toJson(jsonWriter, Float.valueOf(fillImage.getBlur()));
          jsonWriter.name("flipHorizontalRotation");
          this.floatAdapter.toJson(jsonWriter, Float.valueOf(fillImage.getFlipHorizontalRotation()));
          jsonWriter.name("isFlipHorizontal");
          this.indexAdapter.toJson(jsonWriter, Integer.valueOf(fillImage.isFlipHorizontal()));
          jsonWriter.name("isFlipVertical");
          this.indexAdapter.toJson(jsonWriter, Integer.valueOf(fillImage.isFlipVertical()));
          jsonWriter.name("displacementImage");
          // displacementImage can be null here, and how it is written is decided by
          // displacementImageAdapter.
          this.displacementImageAdapter.toJson(jsonWriter, fillImage.getDisplacementImage());
          jsonWriter.name("displacementHorizontalScale");
          this.floatAdapter.toJson(jsonWriter, Float.valueOf(fillImage.getDisplacementHorizontalScale()));
          jsonWriter.name("displacementVerticalScale");
          this.floatAdapter.toJson(jsonWriter, Float.valueOf(fillImage.getDisplacementVerticalScale()));
          jsonWriter.name("fillShowType");
          this.indexAdapter.toJson(jsonWriter, Integer.valueOf(fillImage.getFillShowType()));
          jsonWriter.endObject();
          return;
      }
      // A null FillImage throws instead of producing JSON null; use nullSafe() to allow it.
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FrameDetailData.FillImage)";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions escape without
        // a throws clause.
        throw (T) thrown;
    }
}
