/*
 * Converts ThreeDConfig, made of a text part, a list of edges and a shadow, to and from a JSON
 * object. Each part goes to the adapter Moshi supplies for its type, and the edges list adapter
 * handles its elements one by one. fromJson records in a mask which of the three keys appeared;
 * with all three present it calls the plain constructor, otherwise it uses a cached reflective
 * constructor that fills the absent parts with defaults.
 */
package com.mellarel.lumefilm.feature.image.data;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class ImageTextStyleDetailData_ThreeDConfigJsonAdapter extends JsonAdapter {
  /**
   * Key index doubles as switch case and mask bit: text is bit 0, edges bit 1, shadow bit 2.
   */
  public final JsonReader.Options options;

  public final JsonAdapter textAdapter;

  public final JsonAdapter edgesAdapter;

  public final JsonAdapter shadowAdapter;

  /**
   * Defaulting constructor, cached on the first read that lacks a key; volatile so the reference
   * is seen across threads.
   */
  public volatile Constructor<ImageTextStyleDetailData.ThreeDConfig> constructorRef;

  public ImageTextStyleDetailData_ThreeDConfigJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("text", "edges", "shadow");
    this.textAdapter = moshi.adapter(ImageTextStyleDetailData.ThreeDConfig.Text.class, java.util.Collections.emptySet(), "text");
    this.edgesAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(java.util.List.class, ImageTextStyleDetailData.ThreeDConfig.Edge.class), java.util.Collections.emptySet(), "edges");
    this.shadowAdapter = moshi.adapter(ImageTextStyleDetailData.ThreeDConfig.Shadow.class, java.util.Collections.emptySet(), "shadow");
  }

  @Override
  public final void toJson(JsonWriter p, Object value) throws IOException {
    ImageTextStyleDetailData.ThreeDConfig _v = (ImageTextStyleDetailData.ThreeDConfig) value;
    if (_v == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    p.beginObject();
    p.name("text");
    textAdapter.toJson(p,_v.getText());
    p.name("edges");
    edgesAdapter.toJson(p,_v.getEdges());
    p.name("shadow");
    shadowAdapter.toJson(p,_v.getShadow());
    p.endObject();
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    try {
      ImageTextStyleDetailData.ThreeDConfig.Text text_ = null;
      List<ImageTextStyleDetailData.ThreeDConfig.Edge> edges_ = null;
      ImageTextStyleDetailData.ThreeDConfig.Shadow shadow_ = null;
      // Bits still set in mask0 mark parameters the synthetic constructor fills with their defaults.
      int mask0 = -1;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            text_ = (ImageTextStyleDetailData.ThreeDConfig.Text) this.textAdapter.fromJson(reader);
            // Unlike the outer adapter, the first key here clears bit 0, since text is optional.
            mask0 &= 0xFFFFFFFE;
            break;
          case 1:
            edges_ = (List<ImageTextStyleDetailData.ThreeDConfig.Edge>) this.edgesAdapter.fromJson(reader);
            // edges may be absent but not an explicit null; absence keeps bit 1 set so the
            // constructor supplies its default.
            if (edges_ == null) {
              throw Util.unexpectedNull("edges", "edges", reader);
            }
            mask0 &= 0xFFFFFFFD;
            break;
          case 2:
            shadow_ = (ImageTextStyleDetailData.ThreeDConfig.Shadow) this.shadowAdapter.fromJson(reader);
            mask0 &= 0xFFFFFFFB;
            break;
          default:
            break;
        }
      }
      reader.endObject();
      // All three keys seen leaves -1 with bits 0 to 2 cleared, which is 0xFFFFFFF8. Example: only
      // edges present gives 0xFFFFFFFD, so text and shadow take defaults on the reflective path.
      if (mask0 == 0xFFFFFFF8) {
        return new ImageTextStyleDetailData.ThreeDConfig(text_, edges_, shadow_);
      }
      Constructor<ImageTextStyleDetailData.ThreeDConfig> localConstructor = this.constructorRef;
      // Reuses a constructor cached by an earlier read; otherwise it is looked up and stored
      // below.
      if (localConstructor != null) {
        return localConstructor.newInstance(text_, edges_, shadow_, mask0, null);
      }
      // Signature is the three part types, the int mask and Moshi's marker type, in constructor
      // order.
      localConstructor = ImageTextStyleDetailData.ThreeDConfig.class.getDeclaredConstructor(ImageTextStyleDetailData.ThreeDConfig.Text.class, List.class, ImageTextStyleDetailData.ThreeDConfig.Shadow.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
      this.constructorRef = localConstructor;
      return localConstructor.newInstance(text_,edges_,shadow_,mask0,null);
    } catch (Throwable thrown) {
      // Reflection and I/O failures are rethrown as the same object, unwrapped.
      throw rethrow(thrown);
    }
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(ImageTextStyleDetailData.ThreeDConfig)";
  }

  // Rethrows checked reflection exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
