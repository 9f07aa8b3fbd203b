/*
 * Reads and writes FrameDetailData.StickerColor as an object with one optional property, "list",
 * an array of StickerColor.Item handled by the list adapter Moshi provides. When "list" is present
 * the public one-argument constructor is used. When it is absent, a cached reflective constructor
 * receives a null list with mask -1, which marks the property as missing. Writing emits only
 * "list", and a null value throws.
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

public final class FrameDetailData_StickerColorJsonAdapter extends JsonAdapter {
    public volatile Constructor constructorCache;
    public final JsonAdapter listAdapter;
    public final JsonReader.Options options;

  public FrameDetailData_StickerColorJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of(new String[]{"list"});
    this.listAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(java.util.List.class, FrameDetailData.StickerColor.Item.class), java.util.Collections.emptySet(), "list");
  }

  @Override
  public final Object fromJson(JsonReader jsonReader) throws IOException {
      try {
          jsonReader.beginObject();
          List list = null;
          // -2 once the optional "list" property has been read
          int mask = -1;
          while (jsonReader.hasNext()) {
              // selectName gives 0 for "list" and -1 for any other name, and those other names are
              // skipped with their values.
              int selected = jsonReader.selectName(this.options);
              if (selected != -1) {
                  if (selected == 0) {
                      list = (List) this.listAdapter.fromJson(jsonReader);
                      if (list == null) {
                          throw Util.unexpectedNull("list", "list", jsonReader);
                      }
                      // Assigning -2 is the same as clearing bit 0 of -1. A repeated "list"
                      // overwrites the earlier one.
                      mask = -2;
                  }
              } else {
                  jsonReader.skipName();
                  jsonReader.skipValue();
              }
          }
          jsonReader.endObject();
          // A mask still at -1 means "list" never appeared, so the direct constructor cannot be
          // used.
          if (mask != -2) {
              Constructor constructor = this.constructorCache;
              if (constructor == null) {
                  // The parameters are the list, then the int mask, then the marker type. The
                  // constructor is cached after the first lookup, and the trailing null in
                  // newInstance fills the marker slot.
                  Constructor declaredConstructor = FrameDetailData.StickerColor.class.getDeclaredConstructor(List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                  this.constructorCache = declaredConstructor;
                  return (FrameDetailData.StickerColor) declaredConstructor.newInstance(list, Integer.valueOf(mask), null);
              }
              return (FrameDetailData.StickerColor) constructor.newInstance(list, Integer.valueOf(mask), null);
          } else {
              return new FrameDetailData.StickerColor(list);
          }
      } catch (Throwable throwable) {
          // Reflection and JSON errors are rethrown unchanged.
          throw sneakyThrow(throwable);
      }
  }

  @Override
  public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
      FrameDetailData.StickerColor stickerColor = (FrameDetailData.StickerColor) value;
      // A null StickerColor throws rather than being written as JSON null.
      if (stickerColor != null) {
          jsonWriter.beginObject();
          jsonWriter.name("list");
          this.listAdapter.toJson(jsonWriter, stickerColor.getList());
          jsonWriter.endObject();
          return;
      }
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FrameDetailData.StickerColor)";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
