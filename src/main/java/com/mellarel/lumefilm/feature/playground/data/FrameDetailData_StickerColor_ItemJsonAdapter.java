/*
 * Reads and writes FrameDetailData.StickerColor.Item as an object with a required string "name"
 * and a required int "index". There are no optional properties, so there is no mask or reflective
 * constructor. Both values must appear and be non-null, or reading fails; otherwise the public
 * constructor is called directly. Writing emits name, then index, and a null item throws.
 */
package com.mellarel.lumefilm.feature.playground.data;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class FrameDetailData_StickerColor_ItemJsonAdapter extends JsonAdapter {
    public final JsonAdapter indexAdapter;
    public final JsonAdapter nameAdapter;
    public final JsonReader.Options options;

  public FrameDetailData_StickerColor_ItemJsonAdapter(Moshi moshi) {
    // Position 0 selects the name branch and position 1 the index branch below. Any other name
    // gives -1 and is skipped.
    this.options = JsonReader.Options.of(new String[]{"name", "index"});
    this.nameAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "name");
    this.indexAdapter = moshi.adapter(Integer.TYPE, java.util.Collections.emptySet(), "index");
  }

  @Override
  public final Object fromJson(JsonReader jsonReader) throws IOException {
      // No reflection is used, so there is no catch. IOException and JsonDataException reach the
      // caller directly.
      jsonReader.beginObject();
      String name = null;
      Integer index = null;
      while (jsonReader.hasNext()) {
          int selected = jsonReader.selectName(this.options);
          if (selected != -1) {
              // The nested tests map selectName's result: 0 reads name and 1 reads index.
              if (selected != 0) {
                  if (selected == 1) {
                      index = (Integer) this.indexAdapter.fromJson(jsonReader);
                      if (index == null) {
                          throw Util.unexpectedNull("index", "index", jsonReader);
                      }
                  }
              } else {
                  name = (String) this.nameAdapter.fromJson(jsonReader);
                  if (name == null) {
                      throw Util.unexpectedNull("name", "name", jsonReader);
                  }
              }
          } else {
              jsonReader.skipName();
              jsonReader.skipValue();
          }
      }
      jsonReader.endObject();
      // name is checked before index, so if both are missing only name is reported.
      if (name == null) {
          throw Util.missingProperty("name", "name", jsonReader);
      } else if (index != null) {
          return new FrameDetailData.StickerColor.Item(name, index.intValue());
      } else {
          throw Util.missingProperty("index", "index", jsonReader);
      }
  }

  @Override
  public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
      FrameDetailData.StickerColor.Item item = (FrameDetailData.StickerColor.Item) value;
      if (item != null) {
          jsonWriter.beginObject();
          jsonWriter.name("name");
          this.nameAdapter.toJson(jsonWriter, item.getName());
          jsonWriter.name("index");
          this.indexAdapter.toJson(jsonWriter, Integer.valueOf(item.getIndex()));
          jsonWriter.endObject();
          return;
      }
      // A null item throws; wrap with nullSafe() to write JSON null.
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FrameDetailData.StickerColor.Item)";
    }
}
