package com.mellarel.lumefilm.feature.playground.data;

import java.io.IOException;
import java.util.List;

import unnamed.Assertions;
import unnamed.CommonUtils2;
import unnamed.ComposeErrors;
import unnamed.EmptySet;
import unnamed.JsonAdapter;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.ListTypes;
import unnamed.Moshi;
import unnamed.Options;
import unnamed.Util;

/**
 * Maps StickerGlass. All three properties are required, so the plain constructor is always used
 * and no mask is kept.
 */
public final class FrameDetailData_StickerGlassJsonAdapter extends JsonAdapter {
    public final JsonAdapter coordinateAdapter;
    public final JsonAdapter cornerRadiusAdapter;
    public final JsonAdapter indexAdapter;
    public final Options options;

  public FrameDetailData_StickerGlassJsonAdapter(Moshi moshi) {
    super(0);
    this.options = Options.of(new String[]{"coordinate", "cornerRadius", "index"});
    // The coordinate list holds boxed Float values.
    this.coordinateAdapter = moshi.adapter(ListTypes.listOf(Float.class), EmptySet.b, "coordinate");
    this.cornerRadiusAdapter = moshi.adapter(Float.TYPE, EmptySet.b, "cornerRadius");
    this.indexAdapter = moshi.adapter(Integer.TYPE, EmptySet.b, "index");
  }

  @Override
  public final Object fromJson(JsonReader jsonReader) {
      jsonReader.B();
      List coordinate = null;
      // These start as null so that a missing property can be detected after the loop.
      Float cornerRadius = null;
      Integer index = null;
      while (jsonReader.I()) {
          int selected = jsonReader.W(this.options);
          if (selected != -1) {
              if (selected != 0) {
                  if (selected != 1) {
                      if (selected == 2) {
                          index = (Integer) this.indexAdapter.fromJson(jsonReader);
                          if (index == null) {
                              throw Util.j("index", "index", jsonReader);
                          }
                      }
                  } else {
                      cornerRadius = (Float) this.cornerRadiusAdapter.fromJson(jsonReader);
                      if (cornerRadius == null) {
                          throw Util.j("cornerRadius", "cornerRadius", jsonReader);
                      }
                  }
              } else {
                  // A JSON null here fails the read at once, before the other properties are read.
                  coordinate = (List) this.coordinateAdapter.fromJson(jsonReader);
                  if (coordinate == null) {
                      throw Util.j("coordinate", "coordinate", jsonReader);
                  }
              }
          } else {
              jsonReader.X();
              jsonReader.Z();
          }
      }
      jsonReader.F();
      // The checks run in the order coordinate, cornerRadius, index, which decides which property
      // is reported when several are missing.
      if (coordinate == null) {
          throw Util.e("coordinate", "coordinate", jsonReader);
      } else if (cornerRadius == null) {
          throw Util.e("cornerRadius", "cornerRadius", jsonReader);
      } else {
          float floatValue = cornerRadius.floatValue();
          if (index != null) {
              return new FrameDetailData.StickerGlass(coordinate, floatValue, index.intValue());
          }
          throw Util.e("index", "index", jsonReader);
      }
  }

  @Override
  public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
      FrameDetailData.StickerGlass stickerGlass = (FrameDetailData.StickerGlass) value;
      if (stickerGlass != null) {
          jsonWriter.C();
          jsonWriter.F("coordinate");
          this.coordinateAdapter.toJson(jsonWriter, stickerGlass.coordinate);
          jsonWriter.F("cornerRadius");
          // writes the value, then the next property name
          CommonUtils2.p(stickerGlass.cornerRadius, this.cornerRadiusAdapter, jsonWriter, "index");
          // index is last and has no following name, so it is written directly before the object
          // is closed.
          this.indexAdapter.toJson(jsonWriter, Integer.valueOf(stickerGlass.index));
          jsonWriter.E();
          return;
      }
      // Only a null value reaches this point; as the message says, nullable values need a nullSafe
      // wrapper.
      Assertions.r("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

    @Override
    public final String toString() {
        return ComposeErrors.j(50, "GeneratedJsonAdapter(FrameDetailData.StickerGlass)");
    }
}
