/*
 * Converts a ThreeDConfig Edge, a color string and five float measures (size, blur, opacity,
 * offsetX and offsetY), to and from a JSON object. Every property is required and non-null, so
 * there is no mask and no reflective constructor: fromJson reads the keys, checks each value both
 * while reading and after the object ends, then calls the six-argument constructor directly.
 */
package com.mellarel.lumefilm.feature.image.data;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class ImageTextStyleDetailData_ThreeDConfig_EdgeJsonAdapter extends JsonAdapter {
  /**
   * Key index selects the switch case; the order must match the cases in fromJson.
   */
  public final JsonReader.Options options;

  public final JsonAdapter stringAdapter;

  public final JsonAdapter floatAdapter;

  public ImageTextStyleDetailData_ThreeDConfig_EdgeJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("color", "size", "blur", "opacity", "offsetX", "offsetY");
    this.stringAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "color");
    // Float.TYPE requests Moshi's primitive float adapter, shared by all five numeric properties.
    this.floatAdapter = moshi.adapter(Float.TYPE, java.util.Collections.emptySet(), "size");
  }

  @Override
  public final void toJson(JsonWriter p, Object value) throws IOException {
    ImageTextStyleDetailData.ThreeDConfig.Edge _v = (ImageTextStyleDetailData.ThreeDConfig.Edge) value;
    if (_v == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    p.beginObject();
    p.name("color");
    stringAdapter.toJson(p,_v.getColor());
    p.name("size");
    floatAdapter.toJson(p, _v.getSize());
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
    Float size_ = null;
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
          // An explicit null is rejected as it is read, naming the property and the reader's path.
          if (color_ == null) {
            throw Util.unexpectedNull("color", "color", reader);
          }
          break;
        case 1:
          size_ = (Float) this.floatAdapter.fromJson(reader);
          if (size_ == null) {
            throw Util.unexpectedNull("size", "size", reader);
          }
          break;
        case 2:
          blur_ = (Float) this.floatAdapter.fromJson(reader);
          if (blur_ == null) {
            throw Util.unexpectedNull("blur", "blur", reader);
          }
          break;
        case 3:
          opacity_ = (Float) this.floatAdapter.fromJson(reader);
          if (opacity_ == null) {
            throw Util.unexpectedNull("opacity", "opacity", reader);
          }
          break;
        case 4:
          offsetX_ = (Float) this.floatAdapter.fromJson(reader);
          if (offsetX_ == null) {
            throw Util.unexpectedNull("offsetX", "offsetX", reader);
          }
          break;
        case 5:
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
    // Absent keys are checked in declaration order, so only the first missing one is named.
    // Example: an object holding only color fails on size, even though blur, opacity and the
    // offsets are missing too.
    if(color_ == null) {
      throw Util.missingProperty("color", "color", reader);
    }
    if(size_ == null) {
      throw Util.missingProperty("size", "size", reader);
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
    // Reached only when all six values were read and non-null.
    return new ImageTextStyleDetailData.ThreeDConfig.Edge(color_,size_,blur_,opacity_,offsetX_,offsetY_);
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(ImageTextStyleDetailData.ThreeDConfig.Edge)";
  }
}
