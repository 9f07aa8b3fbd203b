/*
 * Converts a ThreeDConfig Shadow, a color string and four float measures (blur, opacity, offsetX
 * and offsetY), to and from a JSON object. It follows the same pattern as the Edge adapter without
 * size: every key is required, explicit nulls fail during the read, absent keys fail after the
 * object ends, and the five-argument constructor is called directly with no mask.
 */
package com.mellarel.lumefilm.feature.image.data;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class ImageTextStyleDetailData_ThreeDConfig_ShadowJsonAdapter extends JsonAdapter {
  /**
   * Key index selects the switch case in fromJson; both must stay in the same order.
   */
  public final JsonReader.Options options;

  public final JsonAdapter stringAdapter;

  public final JsonAdapter floatAdapter;

  public ImageTextStyleDetailData_ThreeDConfig_ShadowJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("color", "blur", "opacity", "offsetX", "offsetY");
    this.stringAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "color");
    // Float.TYPE requests Moshi's primitive float adapter, used for all four numeric properties.
    this.floatAdapter = moshi.adapter(Float.TYPE, java.util.Collections.emptySet(), "blur");
  }

  @Override
  public final void toJson(JsonWriter p, Object value) throws IOException {
    ImageTextStyleDetailData.ThreeDConfig.Shadow _v = (ImageTextStyleDetailData.ThreeDConfig.Shadow) value;
    if (_v == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    p.beginObject();
    p.name("color");
    stringAdapter.toJson(p,_v.getColor());
    p.name("blur");
    floatAdapter.toJson(p, _v.getBlur());
    p.name("opacity");
    floatAdapter.toJson(p, _v.getOpacity());
    p.name("offsetX");
    floatAdapter.toJson(p, _v.getOffsetX());
    p.name("offsetY");
    floatAdapter.toJson(p,_v.getOffsetY());
    p.endObject();
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    String color_ = null;
    Float blur_ = null;
    Float opacity_ = null;
    Float offsetX_ = null;
    Float offsetY_ = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          color_ = (String) this.stringAdapter.fromJson(reader);
          // An explicit null fails at once, naming the property and the reader's path.
          if (color_ == null) {
            throw Util.unexpectedNull("color", "color", reader);
          }
          break;
        case 1:
          blur_ = (Float) this.floatAdapter.fromJson(reader);
          if (blur_ == null) {
            throw Util.unexpectedNull("blur", "blur", reader);
          }
          break;
        case 2:
          opacity_ = (Float) this.floatAdapter.fromJson(reader);
          if (opacity_ == null) {
            throw Util.unexpectedNull("opacity", "opacity", reader);
          }
          break;
        case 3:
          offsetX_ = (Float) this.floatAdapter.fromJson(reader);
          if (offsetX_ == null) {
            throw Util.unexpectedNull("offsetX", "offsetX", reader);
          }
          break;
        case 4:
          offsetY_ = (Float) this.floatAdapter.fromJson(reader);
          if (offsetY_ == null) {
            throw Util.unexpectedNull("offsetY", "offsetY", reader);
          }
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // Absent keys are reported in declaration order, so only the first is named. Example: an
    // object with only color and blur fails on opacity, although both offsets are also missing.
    if(color_ == null) {
      throw Util.missingProperty("color", "color", reader);
    }
    if(blur_ == null) {
      throw Util.missingProperty("blur", "blur", reader);
    }
    if(opacity_ == null) {
      throw Util.missingProperty("opacity", "opacity", reader);
    }
    if(offsetX_ == null) {
      throw Util.missingProperty("offsetX", "offsetX", reader);
    }
    if(offsetY_ == null) {
      throw Util.missingProperty("offsetY", "offsetY", reader);
    }
    // Reached only when all five values were read and non-null.
    return new ImageTextStyleDetailData.ThreeDConfig.Shadow(color_,blur_,opacity_,offsetX_,offsetY_);
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(ImageTextStyleDetailData.ThreeDConfig.Shadow)";
  }
}
