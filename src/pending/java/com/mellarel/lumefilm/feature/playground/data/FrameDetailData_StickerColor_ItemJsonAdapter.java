package com.mellarel.lumefilm.feature.playground.data;

import java.io.IOException;

import unnamed.Assertions;
import unnamed.ComposeErrors;
import unnamed.EmptySet;
import unnamed.JsonAdapter;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.Moshi;
import unnamed.Options;
import unnamed.Util;

/**
 * Maps StickerColor.Item. Both properties are required, so there is no mask, no reflective
 * constructor and no cache.
 */
public final class FrameDetailData_StickerColor_ItemJsonAdapter extends JsonAdapter {
    public final JsonAdapter indexAdapter;
    public final JsonAdapter nameAdapter;
    public final Options options;

  public FrameDetailData_StickerColor_ItemJsonAdapter(Moshi moshi) {
    super(0);
    this.options = Options.of(new String[]{"name", "index"});
    this.nameAdapter = moshi.adapter(String.class, EmptySet.b, "name");
    this.indexAdapter = moshi.adapter(Integer.TYPE, EmptySet.b, "index");
  }

  @Override
  public final Object fromJson(JsonReader jsonReader) {
      jsonReader.B();
      // These start as null so that a missing property can be detected after the loop.
      String name = null;
      Integer index = null;
      while (jsonReader.I()) {
          int selected = jsonReader.W(this.options);
          if (selected != -1) {
              if (selected != 0) {
                  if (selected == 1) {
                      index = (Integer) this.indexAdapter.fromJson(jsonReader);
                      if (index == null) {
                          throw Util.j("index", "index", jsonReader);
                      }
                  }
              } else {
                  name = (String) this.nameAdapter.fromJson(jsonReader);
                  if (name == null) {
                      throw Util.j("name", "name", jsonReader);
                  }
              }
          } else {
              jsonReader.X();
              jsonReader.Z();
          }
      }
      jsonReader.F();
      // A missing name is reported before a missing index. When both are absent, only name is
      // reported.
      if (name == null) {
          throw Util.e("name", "name", jsonReader);
      } else if (index != null) {
          return new FrameDetailData.StickerColor.Item(name, index.intValue());
      } else {
          throw Util.e("index", "index", jsonReader);
      }
  }

  @Override
  public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
      FrameDetailData.StickerColor.Item item = (FrameDetailData.StickerColor.Item) value;
      if (item != null) {
          jsonWriter.C();
          jsonWriter.F("name");
          this.nameAdapter.toJson(jsonWriter, item.name);
          jsonWriter.F("index");
          this.indexAdapter.toJson(jsonWriter, Integer.valueOf(item.index));
          jsonWriter.E();
          return;
      }
      Assertions.r("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

    @Override
    public final String toString() {
        return ComposeErrors.j(55, "GeneratedJsonAdapter(FrameDetailData.StickerColor.Item)");
    }
}
