package com.mellarel.lumefilm.feature.image.data;

import java.io.IOException;

import unnamed.Checks;
import unnamed.CommonUtils2;
import unnamed.ComposeErrors;
import unnamed.DispatchTask;
import unnamed.EmptyList;
import unnamed.JsonAdapter;
import unnamed.JsonReader;
import unnamed.JsonUtil;
import unnamed.JsonWriter;
import unnamed.Moshi;

/**
 * Adapter for Shadow, with the same rules as Edge minus size. color and the four floats are all
 * required and non-null, and the constructor is called directly.
 */
public final class ImageTextStyleDetailData_ThreeDConfig_ShadowJsonAdapter extends JsonAdapter {
  public final DispatchTask options;

  public final JsonAdapter stringAdapter;

  public final JsonAdapter floatAdapter;

  public ImageTextStyleDetailData_ThreeDConfig_ShadowJsonAdapter(Moshi moshi) {
    super(0);
    this.options = DispatchTask.optionsOf("color", "blur", "opacity", "offsetX", "offsetY");
    this.stringAdapter = moshi.adapter(String.class, EmptyList.INSTANCE, "color");
    // One primitive float adapter serves blur, opacity, offsetX and offsetY.
    this.floatAdapter = moshi.adapter(Float.TYPE, EmptyList.INSTANCE, "blur");
  }

  @Override
  public final void write(JsonWriter p, Object value) throws IOException {
    ImageTextStyleDetailData.ThreeDConfig.Shadow _v = (ImageTextStyleDetailData.ThreeDConfig.Shadow) value;
    if (_v == null) {
      Checks.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    p.beginObject();
    p.name("color");
    stringAdapter.write(p,_v.color);
    p.name("blur");
    // Each call writes the value for the key just named, then the next key. offsetY, the last
    // value, is written directly below.
    CommonUtils2.writeValueAndName(_v.blur, floatAdapter, p, "opacity");
    CommonUtils2.writeValueAndName(_v.opacity, floatAdapter, p, "offsetX");
    CommonUtils2.writeValueAndName(_v.offsetX, floatAdapter, p, "offsetY");
    floatAdapter.write(p,_v.offsetY);
    p.endObject();
  }

  @Override
  public final Object read(JsonReader reader) {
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
          color_ = (String) this.stringAdapter.read(reader);
          // An explicit null fails here. An absent key fails after the loop instead.
          if (color_ == null) {
            throw JsonUtil.unexpectedNull("color", "color", reader);
          }
          break;
        case 1:
          blur_ = (Float) this.floatAdapter.read(reader);
          if (blur_ == null) {
            throw JsonUtil.unexpectedNull("blur", "blur", reader);
          }
          break;
        case 2:
          opacity_ = (Float) this.floatAdapter.read(reader);
          if (opacity_ == null) {
            throw JsonUtil.unexpectedNull("opacity", "opacity", reader);
          }
          break;
        case 3:
          offsetX_ = (Float) this.floatAdapter.read(reader);
          if (offsetX_ == null) {
            throw JsonUtil.unexpectedNull("offsetX", "offsetX", reader);
          }
          break;
        case 4:
          offsetY_ = (Float) this.floatAdapter.read(reader);
          if (offsetY_ == null) {
            throw JsonUtil.unexpectedNull("offsetY", "offsetY", reader);
          }
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // Missing keys are checked in declaration order, so the first absent one is the one reported.
    if(color_ == null) {
      throw JsonUtil.missingProperty("color", "color", reader);
    }
    if(blur_ == null) {
      throw JsonUtil.missingProperty("blur", "blur", reader);
    }
    if(opacity_ == null) {
      throw JsonUtil.missingProperty("opacity", "opacity", reader);
    }
    if(offsetX_ == null) {
      throw JsonUtil.missingProperty("offsetX", "offsetX", reader);
    }
    if(offsetY_ == null) {
      throw JsonUtil.missingProperty("offsetY", "offsetY", reader);
    }
    return new ImageTextStyleDetailData.ThreeDConfig.Shadow(color_,blur_,opacity_,offsetX_,offsetY_);
  }

  @Override
  public final String toString() {
    // 66 is the length of the literal.
    return ComposeErrors.buildString(66, "GeneratedJsonAdapter(ImageTextStyleDetailData.ThreeDConfig.Shadow)");
  }
}
