/*
 * Converts ImageTextStyleDetailData to and from a JSON object through Moshi. The constructor
 * resolves one delegate adapter per property type, and toJson and fromJson both walk the same 24
 * keys, handing each value to its delegate. fromJson gathers values into locals and records in a
 * bit mask which optional keys appeared. When every optional key appeared it calls the plain
 * constructor; otherwise it looks up, caches and invokes a constructor that also takes the mask,
 * so the absent properties get their declared defaults.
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

public final class ImageTextStyleDetailDataJsonAdapter extends JsonAdapter {
  /**
   * Key table that fromJson depends on: selectName returns a key's index here, the index picks the
   * switch case, and for indices 1 to 23 it is also the mask bit that case clears. Adding or
   * reordering keys must keep all three in step.
   */
  public final JsonReader.Options options;

  /**
   * Reads and writes textRect as a list of floats; fromJson rejects a null result from it because
   * textRect has no default.
   */
  public final JsonAdapter textRectAdapter;

  public final JsonAdapter fontIdAdapter;

  /**
   * Shared by every plain String property, such as font filename, the color strings, default text,
   * alignment and shadow color; the last argument only names the property in Moshi's error
   * messages.
   */
  public final JsonAdapter stringAdapter;

  /**
   * Boxed Float adapter, so a JSON null reads as null and that null is passed on to the
   * constructor rather than failing.
   */
  public final JsonAdapter floatAdapter;

  /**
   * Same element type as textRectAdapter but used for the optional lists textRectBehind and
   * stretchRect, where null is accepted.
   */
  public final JsonAdapter floatListAdapter;

  public final JsonAdapter stringListAdapter;

  /**
   * Serves the four integer properties: gradientDirection, underline, fontMultiColorShowType and
   * isManualStretch.
   */
  public final JsonAdapter integerAdapter;

  /**
   * Reads the object stored under the JSON key "3dConfig"; the property behind it is threeDConfig,
   * so key and getter names differ.
   */
  public final JsonAdapter threeDConfigAdapter;

  /**
   * Defaulting constructor, found by reflection on the first read that lacks an optional key and
   * reused afterwards; volatile so other threads see the cached reference, and a race only repeats
   * the lookup.
   */
  public volatile Constructor<ImageTextStyleDetailData> constructorRef;

  /**
   * Resolves every delegate once, so reads and writes do no adapter lookups per call; the empty
   * set means no qualifier annotations.
   */
  public ImageTextStyleDetailDataJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("textRect", "fontId", "fontFilename", "fontColor",
            "defaultText", "strokeColor", "strokeWidthScale", "textRectBehind", "fontColorBehind",
            "strokeColorBehind", "strokeWidthScaleBehind", "alignment", "gradientColors",
            "gradientPositions", "gradientDirection", "underline", "shadowColor",
            "fontMultiColors", "fontMultiColorShowType", "stretchRect", "isManualStretch",
            "rotationAngle", "fontSize", "3dConfig");
    this.textRectAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(java.util.List.class, Float.class), java.util.Collections.emptySet(), "textRect");
    this.fontIdAdapter = moshi.adapter(Long.class, java.util.Collections.emptySet(), "fontId");
    this.stringAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "fontFilename");
    this.floatAdapter = moshi.adapter(Float.class, java.util.Collections.emptySet(), "strokeWidthScale");
    this.floatListAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(java.util.List.class, Float.class), java.util.Collections.emptySet(),
            "textRectBehind");
    this.stringListAdapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(java.util.List.class, String.class), java.util.Collections.emptySet(),
            "gradientColors");
    this.integerAdapter = moshi.adapter(Integer.class, java.util.Collections.emptySet(), "gradientDirection");
    this.threeDConfigAdapter = moshi.adapter(ImageTextStyleDetailData.ThreeDConfig.class,
            java.util.Collections.emptySet(), "threeDConfig");
  }

  @Override
  public final void toJson(JsonWriter p, Object value) throws IOException {
    ImageTextStyleDetailData _v = (ImageTextStyleDetailData) value;
    // A null top-level value is refused; callers that need null must wrap this adapter with
    // nullSafe().
    if (_v == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    p.beginObject();
    p.name("textRect");
    textRectAdapter.toJson(p,_v.getTextRect());
    p.name("fontId");
    fontIdAdapter.toJson(p,_v.getFontId());
    p.name("fontFilename");
    stringAdapter.toJson(p,_v.getFontFilename());
    p.name("fontColor");
    stringAdapter.toJson(p,_v.getFontColor());
    p.name("defaultText");
    stringAdapter.toJson(p,_v.getDefaultText());
    p.name("strokeColor");
    stringAdapter.toJson(p,_v.getStrokeColor());
    p.name("strokeWidthScale");
    floatAdapter.toJson(p,_v.getStrokeWidthScale());
    p.name("textRectBehind");
    floatListAdapter.toJson(p,_v.getTextRectBehind());
    p.name("fontColorBehind");
    stringAdapter.toJson(p,_v.getFontColorBehind());
    p.name("strokeColorBehind");
    stringAdapter.toJson(p,_v.getStrokeColorBehind());
    p.name("strokeWidthScaleBehind");
    floatAdapter.toJson(p,_v.getStrokeWidthScaleBehind());
    p.name("alignment");
    stringAdapter.toJson(p,_v.getAlignment());
    p.name("gradientColors");
    stringListAdapter.toJson(p,_v.getGradientColors());
    p.name("gradientPositions");
    stringListAdapter.toJson(p,_v.getGradientPositions());
    p.name("gradientDirection");
    integerAdapter.toJson(p,_v.getGradientDirection());
    p.name("underline");
    integerAdapter.toJson(p,_v.getUnderline());
    p.name("shadowColor");
    stringAdapter.toJson(p,_v.getShadowColor());
    p.name("fontMultiColors");
    stringListAdapter.toJson(p,_v.getFontMultiColors());
    p.name("fontMultiColorShowType");
    integerAdapter.toJson(p,_v.getFontMultiColorShowType());
    p.name("stretchRect");
    floatListAdapter.toJson(p,_v.getStretchRect());
    p.name("isManualStretch");
    // isManualStretch is held as an Integer, so it is written as a number, not as a JSON boolean.
    integerAdapter.toJson(p,_v.isManualStretch());
    p.name("rotationAngle");
    floatAdapter.toJson(p,_v.getRotationAngle());
    p.name("fontSize");
    floatAdapter.toJson(p,_v.getFontSize());
    // Written under "3dConfig", the same key fromJson matches at index 23.
    p.name("3dConfig");
    threeDConfigAdapter.toJson(p,_v.getThreeDConfig());
    p.endObject();
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    try {
      List<Float> textRect_ = null;
      Long fontId_ = null;
      String fontFilename_ = null;
      String fontColor_ = null;
      String defaultText_ = null;
      String strokeColor_ = null;
      Float strokeWidthScale_ = null;
      List<Float> textRectBehind_ = null;
      String fontColorBehind_ = null;
      String strokeColorBehind_ = null;
      Float strokeWidthScaleBehind_ = null;
      String alignment_ = null;
      List<String> gradientColors_ = null;
      List<String> gradientPositions_ = null;
      Integer gradientDirection_ = null;
      Integer underline_ = null;
      String shadowColor_ = null;
      List<String> fontMultiColors_ = null;
      Integer fontMultiColorShowType_ = null;
      List<Float> stretchRect_ = null;
      Integer isManualStretch_ = null;
      Float rotationAngle_ = null;
      Float fontSize_ = null;
      ImageTextStyleDetailData.ThreeDConfig threeDConfig_ = null;
      // Bits still set in mask0 mark parameters the synthetic constructor fills with their defaults.
      int mask0 = -1;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          // Key not in the table: the name and its whole value, nested objects or arrays included,
          // are skipped.
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            textRect_ = (List<Float>) this.textRectAdapter.fromJson(reader);
            // textRect never clears a mask bit because it has no default: an explicit null fails
            // here, and absence fails after the loop.
            if (textRect_ == null) {
              throw Util.unexpectedNull("textRect", "textRect", reader);
            }
            break;
          case 1:
            fontId_ = (Long) this.fontIdAdapter.fromJson(reader);
            // Bit n is cleared when key n appears, even with a null value, so an explicit null
            // reaches the constructor as null instead of the default. Example: fontId is key 1,
            // and -1 & 0xFFFFFFFD clears bit 1.
            mask0 &= 0xFFFFFFFD;
            break;
          case 2:
            fontFilename_ = (String) this.stringAdapter.fromJson(reader);
            mask0 &= 0xFFFFFFFB;
            break;
          case 3:
            fontColor_ = (String) this.stringAdapter.fromJson(reader);
            mask0 &= 0xFFFFFFF7;
            break;
          case 4:
            defaultText_ = (String) this.stringAdapter.fromJson(reader);
            mask0 &= 0xFFFFFFEF;
            break;
          case 5:
            strokeColor_ = (String) this.stringAdapter.fromJson(reader);
            mask0 &= 0xFFFFFFDF;
            break;
          case 6:
            strokeWidthScale_ = (Float) this.floatAdapter.fromJson(reader);
            mask0 &= 0xFFFFFFBF;
            break;
          case 7:
            textRectBehind_ = (List<Float>) this.floatListAdapter.fromJson(reader);
            mask0 &= 0xFFFFFF7F;
            break;
          case 8:
            fontColorBehind_ = (String) this.stringAdapter.fromJson(reader);
            mask0 &= 0xFFFFFEFF;
            break;
          case 9:
            strokeColorBehind_ = (String) this.stringAdapter.fromJson(reader);
            mask0 &= 0xFFFFFDFF;
            break;
          case 10:
            strokeWidthScaleBehind_ = (Float) this.floatAdapter.fromJson(reader);
            mask0 &= 0xFFFFFBFF;
            break;
          case 11:
            alignment_ = (String) this.stringAdapter.fromJson(reader);
            mask0 &= 0xFFFFF7FF;
            break;
          case 12:
            gradientColors_ = (List<String>) this.stringListAdapter.fromJson(reader);
            mask0 &= 0xFFFFEFFF;
            break;
          case 13:
            gradientPositions_ = (List<String>) this.stringListAdapter.fromJson(reader);
            mask0 &= 0xFFFFDFFF;
            break;
          case 14:
            gradientDirection_ = (Integer) this.integerAdapter.fromJson(reader);
            mask0 &= 0xFFFFBFFF;
            break;
          case 15:
            underline_ = (Integer) this.integerAdapter.fromJson(reader);
            mask0 &= 0xFFFF7FFF;
            break;
          case 16:
            shadowColor_ = (String) this.stringAdapter.fromJson(reader);
            mask0 &= 0xFFFEFFFF;
            break;
          case 17:
            fontMultiColors_ = (List<String>) this.stringListAdapter.fromJson(reader);
            mask0 &= 0xFFFDFFFF;
            break;
          case 18:
            fontMultiColorShowType_ = (Integer) this.integerAdapter.fromJson(reader);
            mask0 &= 0xFFFBFFFF;
            break;
          case 19:
            stretchRect_ = (List<Float>) this.floatListAdapter.fromJson(reader);
            mask0 &= 0xFFF7FFFF;
            break;
          case 20:
            isManualStretch_ = (Integer) this.integerAdapter.fromJson(reader);
            mask0 &= 0xFFEFFFFF;
            break;
          case 21:
            rotationAngle_ = (Float) this.floatAdapter.fromJson(reader);
            mask0 &= 0xFFDFFFFF;
            break;
          case 22:
            fontSize_ = (Float) this.floatAdapter.fromJson(reader);
            mask0 &= 0xFFBFFFFF;
            break;
          case 23:
            threeDConfig_ = (ImageTextStyleDetailData.ThreeDConfig) this.threeDConfigAdapter.fromJson(reader);
            // Bit 23 is the highest one used; bits 24 to 31 are never cleared.
            mask0 &= 0xFF7FFFFF;
            break;
          default:
            break;
        }
      }
      reader.endObject();
      // Seeing every optional key clears bits 1 to 23, leaving bit 0 and bits 24 to 31, which is
      // 0xFF000001, so the plain constructor takes all values as read. Example: if only textRect
      // and fontId arrive, mask0 is 0xFFFFFFFD and bits 2 to 23 request defaults on the reflective
      // path.
      if (mask0 == 0xFF000001) {
        // An absent textRect is reported as a missing property, not as an unexpected null.
        if(textRect_ == null) {
          throw Util.missingProperty("textRect", "textRect", reader);
        }
        return new ImageTextStyleDetailData(textRect_, fontId_, fontFilename_, fontColor_, defaultText_, strokeColor_, strokeWidthScale_, textRectBehind_, fontColorBehind_, strokeColorBehind_, strokeWidthScaleBehind_, alignment_, gradientColors_, gradientPositions_, gradientDirection_, underline_, shadowColor_, fontMultiColors_, fontMultiColorShowType_, stretchRect_, isManualStretch_, rotationAngle_, fontSize_, threeDConfig_);
      }
      Constructor<ImageTextStyleDetailData> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        // Signature is the 24 property types followed by an int mask and Moshi's constructor
        // marker type; it must change whenever a property is added, removed or retyped.
        localConstructor = ImageTextStyleDetailData.class.getDeclaredConstructor(List.class, Long.class, String.class, String.class, String.class, String.class, Float.class, List.class, String.class, String.class, Float.class, String.class, List.class, List.class, Integer.class, Integer.class, String.class, List.class, Integer.class, List.class, Integer.class, Float.class, Float.class, ImageTextStyleDetailData.ThreeDConfig.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = localConstructor;
      }
      // Checked after the lookup, so a first partial read without textRect still caches the
      // constructor before failing.
      if(textRect_ == null) {
        throw Util.missingProperty("textRect", "textRect", reader);
      }
      // The trailing null fills the marker parameter; the mask tells the constructor which
      // arguments to replace with defaults.
      return localConstructor.newInstance(textRect_,fontId_,fontFilename_,fontColor_,defaultText_,strokeColor_,strokeWidthScale_,textRectBehind_,fontColorBehind_,strokeColorBehind_,strokeWidthScaleBehind_,alignment_,gradientColors_,gradientPositions_,gradientDirection_,underline_,shadowColor_,fontMultiColors_,fontMultiColorShowType_,stretchRect_,isManualStretch_,rotationAngle_,fontSize_,threeDConfig_,mask0,null);
    } catch (Throwable thrown) {
      // Catching Throwable lets IOException and Moshi's data exceptions pass through unchanged,
      // and reflection failures such as InvocationTargetException are thrown as they are, without
      // wrapping.
      throw rethrow(thrown);
    }
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(ImageTextStyleDetailData)";
  }

  // Rethrows checked reflection exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast erases to Throwable, so the very same exception object is thrown; the
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
