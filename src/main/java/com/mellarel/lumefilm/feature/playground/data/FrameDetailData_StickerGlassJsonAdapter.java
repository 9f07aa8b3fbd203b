/*
 * Reads and writes FrameDetailData.StickerGlass as an object with three required properties:
 * "coordinate", a list of floats; "cornerRadius", a float; and "index", an int. Reading fails on a
 * JSON null for any of them. After the object ends it also fails on any property that never
 * appeared, checked in the order coordinate, cornerRadius, index. With all three present it calls
 * the public constructor directly, with no mask or reflection. Writing emits the three properties
 * in the same order, and a null value throws.
 */
package com.mellarel.lumefilm.feature.playground.data;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class FrameDetailData_StickerGlassJsonAdapter extends JsonAdapter {
    public final JsonAdapter coordinateAdapter;
    public final JsonAdapter cornerRadiusAdapter;
    public final JsonAdapter indexAdapter;
    public final JsonReader.Options options;

  public FrameDetailData_StickerGlassJsonAdapter(Moshi moshi) {
    // Array positions 0, 1 and 2 are the values the nested tests in fromJson compare against.
    this.options = JsonReader.Options.of(new String[]{"coordinate", "cornerRadius", "index"});
    // The element type is boxed Float because a generic List cannot hold primitives.
    this.coordinateAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(java.util.List.class, Float.class), java.util.Collections.emptySet(), "coordinate");
    this.cornerRadiusAdapter = moshi.adapter(Float.TYPE, java.util.Collections.emptySet(), "cornerRadius");
    this.indexAdapter = moshi.adapter(Integer.TYPE, java.util.Collections.emptySet(), "index");
  }

  @Override
  public final Object fromJson(JsonReader jsonReader) throws IOException {
      // No reflection is used, so there is no catch, and reader and data exceptions propagate
      // directly.
      jsonReader.beginObject();
      List coordinate = null;
      Float cornerRadius = null;
      Integer index = null;
      while (jsonReader.hasNext()) {
          int selected = jsonReader.selectName(this.options);
          if (selected != -1) {
              // The nested tests map selectName's result: 0 reads coordinate, 1 reads cornerRadius
              // and 2 reads index. A repeated name overwrites the earlier value.
              if (selected != 0) {
                  if (selected != 1) {
                      if (selected == 2) {
                          index = (Integer) this.indexAdapter.fromJson(jsonReader);
                          if (index == null) {
                              throw Util.unexpectedNull("index", "index", jsonReader);
                          }
                      }
                  } else {
                      cornerRadius = (Float) this.cornerRadiusAdapter.fromJson(jsonReader);
                      if (cornerRadius == null) {
                          throw Util.unexpectedNull("cornerRadius", "cornerRadius", jsonReader);
                      }
                  }
              } else {
                  coordinate = (List) this.coordinateAdapter.fromJson(jsonReader);
                  if (coordinate == null) {
                      throw Util.unexpectedNull("coordinate", "coordinate", jsonReader);
                  }
              }
          } else {
              jsonReader.skipName();
              jsonReader.skipValue();
          }
      }
      jsonReader.endObject();
      // The checks run in declaration order, so only the first missing property is named in the
      // exception.
      if (coordinate == null) {
          throw Util.missingProperty("coordinate", "coordinate", jsonReader);
      } else if (cornerRadius == null) {
          throw Util.missingProperty("cornerRadius", "cornerRadius", jsonReader);
      } else {
          if (index != null) {
              // cornerRadius and index are unboxed here, and both are known to be non-null at this
              // point.
              return new FrameDetailData.StickerGlass(coordinate, cornerRadius.floatValue(), index.intValue());
          }
          throw Util.missingProperty("index", "index", jsonReader);
      }
  }

  @Override
  public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
      FrameDetailData.StickerGlass stickerGlass = (FrameDetailData.StickerGlass) value;
      // A null StickerGlass is rejected below instead of being written as JSON null.
      if (stickerGlass != null) {
          jsonWriter.beginObject();
          jsonWriter.name("coordinate");
          this.coordinateAdapter.toJson(jsonWriter, stickerGlass.getCoordinate());
          jsonWriter.name("cornerRadius");
          // writes the value, then the next property name
          this.cornerRadiusAdapter.toJson(jsonWriter, Float.valueOf(stickerGlass.getCornerRadius()));
          jsonWriter.name("index");
          this.indexAdapter.toJson(jsonWriter, Integer.valueOf(stickerGlass.getIndex()));
          jsonWriter.endObject();
          return;
      }
      // Wrap this adapter with nullSafe() where a null StickerGlass must be written.
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FrameDetailData.StickerGlass)";
    }
}
