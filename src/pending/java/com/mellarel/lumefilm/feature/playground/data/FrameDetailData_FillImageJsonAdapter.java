package com.mellarel.lumefilm.feature.playground.data;

import java.io.IOException;
import java.lang.reflect.Constructor;

import unnamed.Assertions;
import unnamed.CommonUtils2;
import unnamed.ComposeErrors;
import unnamed.EmptySet;
import unnamed.JsonAdapter;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.Moshi;
import unnamed.Options;
import unnamed.Util;

/**
 * Maps FillImage. name, index and scaleRatio are required, while the other nine properties may be
 * absent and are tracked in the mask.
 */
public final class FrameDetailData_FillImageJsonAdapter extends JsonAdapter {
    public volatile Constructor constructorCache;
    public final JsonAdapter displacementImageAdapter;
    /**
     * One float adapter serves all seven float properties, and indexAdapter serves all four int
     * properties.
     */
    public final JsonAdapter floatAdapter;
    public final JsonAdapter indexAdapter;
    public final JsonAdapter nameAdapter;
    public final Options options;

  public FrameDetailData_FillImageJsonAdapter(Moshi moshi) {
    super(0);
    this.options = Options.of(new String[]{"name", "index", "scaleRatio", "rotation", "blur", "flipHorizontalRotation", "isFlipHorizontal", "isFlipVertical", "displacementImage", "displacementHorizontalScale", "displacementVerticalScale", "fillShowType"});
    this.nameAdapter = moshi.adapter(String.class, EmptySet.b, "name");
    this.indexAdapter = moshi.adapter(Integer.TYPE, EmptySet.b, "index");
    this.floatAdapter = moshi.adapter(Float.TYPE, EmptySet.b, "scaleRatio");
    this.displacementImageAdapter = moshi.adapter(String.class, EmptySet.b, "displacementImage");
  }

  @Override
  public final Object fromJson(JsonReader jsonReader) {
      // Exceptions from reflection leave through sneakyThrow without being wrapped.
      try {
          // Placeholders for absent optional values. They only reach the reflective constructor
          // together with a mask that marks them as unread.
          Float rotation = 0.0f;
          Float blur = 0.0f;
          Float flipHorizontalRotation = 0.0f;
          Float displacementHorizontalScale = 0.0f;
          Float displacementVerticalScale = 0.0f;
          Integer isFlipHorizontal = 0;
          Integer isFlipVertical = 0;
          Integer fillShowType = 0;
          jsonReader.B();
          // Each optional property that is read clears its bit in the mask.
          int mask = -1;
          String name = null;
          // The required values start as null so that their absence can be detected after the
          // loop.
          Integer index = null;
          Float scaleRatio = null;
          String displacementImage = null;
          while (jsonReader.I()) {
              // Case labels match positions in the options array, so reordering that array means
              // renumbering these cases.
              switch (jsonReader.W(this.options)) {
                  case -1:
                      jsonReader.X();
                      jsonReader.Z();
                      break;
                  // Required properties clear no bit, so bits 0 to 2 always stay set.
                  case 0:
                      name = (String) this.nameAdapter.fromJson(jsonReader);
                      if (name == null) {
                          throw Util.j("name", "name", jsonReader);
                      }
                      break;
                  case 1:
                      index = (Integer) this.indexAdapter.fromJson(jsonReader);
                      if (index == null) {
                          throw Util.j("index", "index", jsonReader);
                      }
                      break;
                  case 2:
                      scaleRatio = (Float) this.floatAdapter.fromJson(jsonReader);
                      if (scaleRatio == null) {
                          throw Util.j("scaleRatio", "scaleRatio", jsonReader);
                      }
                      break;
                  case 3:
                      rotation = (Float) this.floatAdapter.fromJson(jsonReader);
                      if (rotation == null) {
                          throw Util.j("rotation", "rotation", jsonReader);
                      }
                      // Bits run in options order from rotation at 3 up to fillShowType at 11.
                      // Here -9 is ~8.
                      mask &= -9;
                      break;
                  case 4:
                      blur = (Float) this.floatAdapter.fromJson(jsonReader);
                      if (blur == null) {
                          throw Util.j("blur", "blur", jsonReader);
                      }
                      mask &= -17;
                      break;
                  case 5:
                      flipHorizontalRotation = (Float) this.floatAdapter.fromJson(jsonReader);
                      if (flipHorizontalRotation == null) {
                          throw Util.j("flipHorizontalRotation", "flipHorizontalRotation", jsonReader);
                      }
                      mask &= -33;
                      break;
                  case 6:
                      isFlipHorizontal = (Integer) this.indexAdapter.fromJson(jsonReader);
                      if (isFlipHorizontal == null) {
                          throw Util.j("isFlipHorizontal", "isFlipHorizontal", jsonReader);
                      }
                      mask &= -65;
                      break;
                  case 7:
                      isFlipVertical = (Integer) this.indexAdapter.fromJson(jsonReader);
                      if (isFlipVertical == null) {
                          throw Util.j("isFlipVertical", "isFlipVertical", jsonReader);
                      }
                      mask &= -129;
                      break;
                  case 8:
                      // displacementImage may be JSON null; it is stored as null and still clears
                      // bit 8.
                      displacementImage = (String) this.displacementImageAdapter.fromJson(jsonReader);
                      mask &= -257;
                      break;
                  case 9:
                      displacementHorizontalScale = (Float) this.floatAdapter.fromJson(jsonReader);
                      if (displacementHorizontalScale == null) {
                          throw Util.j("displacementHorizontalScale", "displacementHorizontalScale", jsonReader);
                      }
                      mask &= -513;
                      break;
                  case 10:
                      displacementVerticalScale = (Float) this.floatAdapter.fromJson(jsonReader);
                      if (displacementVerticalScale == null) {
                          throw Util.j("displacementVerticalScale", "displacementVerticalScale", jsonReader);
                      }
                      mask &= -1025;
                      break;
                  case 11:
                      fillShowType = (Integer) this.indexAdapter.fromJson(jsonReader);
                      if (fillShowType == null) {
                          throw Util.j("fillShowType", "fillShowType", jsonReader);
                      }
                      mask &= -2049;
                      break;
                  default:
                      break;
              }
          }
          jsonReader.F();
          // -4089 is -1 with bits 3 to 11 (4088) cleared, so all nine optional properties were
          // read. The required checks follow in both branches, so a missing one fails either way.
          if (mask == -4089) {
              if (name == null) {
                  throw Util.e("name", "name", jsonReader);
              }
              if (index == null) {
                  throw Util.e("index", "index", jsonReader);
              }
              if (scaleRatio == null) {
                  throw Util.e("scaleRatio", "scaleRatio", jsonReader);
              }
              return new FrameDetailData.FillImage(name, index.intValue(), scaleRatio.floatValue(), rotation.floatValue(), blur.floatValue(), flipHorizontalRotation.floatValue(), isFlipHorizontal.intValue(), isFlipVertical.intValue(), displacementImage, displacementHorizontalScale.floatValue(), displacementVerticalScale.floatValue(), fillShowType.intValue());
          }
          Constructor constructor = this.constructorCache;
          if (constructor == null) {
              // The constructor is cached before the required checks, so a read that then fails
              // still fills the cache.
              constructor = FrameDetailData.FillImage.class.getDeclaredConstructor(String.class, Integer.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, String.class, Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Util.c);
              this.constructorCache = constructor;
          }
          if (name == null) {
              throw Util.e("name", "name", jsonReader);
          }
          if (index == null) {
              throw Util.e("index", "index", jsonReader);
          }
          if (scaleRatio == null) {
              throw Util.e("scaleRatio", "scaleRatio", jsonReader);
          }
          // Boxed values are unboxed by reflection for the primitive parameters. Set mask bits
          // mark the placeholders.
          return (FrameDetailData.FillImage) constructor.newInstance(name, index, scaleRatio, rotation, blur, flipHorizontalRotation, isFlipHorizontal, isFlipVertical, displacementImage, displacementHorizontalScale, displacementVerticalScale, fillShowType, Integer.valueOf(mask), null);
      } catch (Throwable throwable) {
          throw sneakyThrow(throwable);
      }
  }

  @Override
  public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
      FrameDetailData.FillImage fillImage = (FrameDetailData.FillImage) value;
      if (fillImage != null) {
          jsonWriter.C();
          jsonWriter.F("name");
          this.nameAdapter.toJson(jsonWriter, fillImage.name);
          jsonWriter.F("index");
          // each helper writes the value, then the next property name
          ComposeErrors.s(fillImage.index, this.indexAdapter, jsonWriter, "scaleRatio");
          CommonUtils2.p(fillImage.scaleRatio, this.floatAdapter, jsonWriter, "rotation");
          CommonUtils2.p(fillImage.rotation, this.floatAdapter, jsonWriter, "blur");
          CommonUtils2.p(fillImage.blur, this.floatAdapter, jsonWriter, "flipHorizontalRotation");
          CommonUtils2.p(fillImage.flipHorizontalRotation, this.floatAdapter, jsonWriter, "isFlipHorizontal");
          ComposeErrors.s(fillImage.isFlipHorizontal, this.indexAdapter, jsonWriter, "isFlipVertical");
          ComposeErrors.s(fillImage.isFlipVertical, this.indexAdapter, jsonWriter, "displacementImage");
          this.displacementImageAdapter.toJson(jsonWriter, fillImage.displacementImage);
          jsonWriter.F("displacementHorizontalScale");
          CommonUtils2.p(fillImage.displacementHorizontalScale, this.floatAdapter, jsonWriter, "displacementVerticalScale");
          CommonUtils2.p(fillImage.displacementVerticalScale, this.floatAdapter, jsonWriter, "fillShowType");
          // fillShowType is last and has no following name, so it is written directly before the
          // object is closed.
          this.indexAdapter.toJson(jsonWriter, Integer.valueOf(fillImage.fillShowType));
          jsonWriter.E();
          return;
      }
      // Only a null value reaches this point; as the message says, nullable values need a nullSafe
      // wrapper.
      Assertions.r("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

    @Override
    public final String toString() {
        return ComposeErrors.j(47, "GeneratedJsonAdapter(FrameDetailData.FillImage)");
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
