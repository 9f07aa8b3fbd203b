/*
 * Converts PlaygroundFrameData to and from a JSON object with Moshi. fromJson matches each key
 * against options and reads values through four shared delegate adapters. It tracks in a bit mask
 * which of the two defaulted properties, id and repKqy, appeared. If both appeared it calls the
 * plain constructor; otherwise it uses a reflective defaults constructor cached in constructorRef.
 * categoryId is applied after construction through setSortOrder, and toJson writes that sort order
 * back under the same key. Unknown keys are skipped, while explicit nulls or missing required keys
 * raise errors from Moshi's Util helpers.
 */
package com.mellarel.lumefilm.feature.playground.data;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class PlaygroundFrameDataJsonAdapter extends JsonAdapter {
   /**
    * selectName returns a key's position in this list, so the case numbers in fromJson follow this
    * order. The mask bits instead follow the constructor's parameter order, which also puts repKqy
    * at position 9.
    */
   public final JsonReader.Options options = JsonReader.Options.of("id", "templateId", "name", "thumb", "thumbWidth", "thumbHeight", "url", "productType", "isUnlock", "repKqy", "categoryId");
   public final JsonAdapter intAdapter;
   public final JsonAdapter longAdapter;
   /**
    * Looked up exactly like stringAdapter; the only difference is that fromJson checks
    * stringAdapter results for null and never checks this one.
    */
   public final JsonAdapter nullableStringAdapter;
   public final JsonAdapter stringAdapter;
   // Synthetic constructor that fills in default values, looked up on first use
   public volatile Constructor constructorRef;

   /**
    * Each delegate is resolved once from the given Moshi instance and then reused by every
    * fromJson and toJson call.
    */
   public PlaygroundFrameDataJsonAdapter(Moshi moshi) {
      this.longAdapter = moshi.adapter(Long.TYPE, java.util.Collections.emptySet(), "id");
      this.stringAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "name");
      this.intAdapter = moshi.adapter(Integer.TYPE, java.util.Collections.emptySet(), "thumbWidth");
      this.nullableStringAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "repKqy");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         // id starts as a boxed zero so it can still be passed when the key is absent. In that
         // case bit 0 stays set, and the defaults constructor supplies the declared value instead.
         Long id = 0L;
         reader.beginObject();
         Long categoryId = null;
         // Cleared bits mark the properties with defaults (id, repKqy) that were present
         int mask = -1;
         Long templateId = null;
         String name = null;
         String thumb = null;
         Integer thumbWidth = null;
         Integer thumbHeight = null;
         Integer productType = null;
         Integer isUnlock = null;
         String repKqy = null;
         String url = null;

         // A repeated key overwrites the earlier value, and its mask bit stays cleared.
         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
            // -1 means the key is not in options; skipping both its name and its value keeps the
            // reader positioned at the next key.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = (Long) this.longAdapter.fromJson(reader);
               // An explicit JSON null for a non-null property fails here with unexpectedNull
               // instead of being reported later as missing.
               if (id == null) {
                  throw Util.unexpectedNull("id", "id", reader);
               }

               // -2 is ~1, so this clears bit 0 and marks id as present.
               mask &= -2;
               break;
            case 1:
               templateId = (Long) this.longAdapter.fromJson(reader);
               if (templateId == null) {
                  throw Util.unexpectedNull("templateId", "templateId", reader);
               }
               break;
            case 2:
               name = (String) this.stringAdapter.fromJson(reader);
               if (name == null) {
                  throw Util.unexpectedNull("name", "name", reader);
               }
               break;
            case 3:
               thumb = (String) this.stringAdapter.fromJson(reader);
               if (thumb == null) {
                  throw Util.unexpectedNull("thumb", "thumb", reader);
               }
               break;
            case 4:
               thumbWidth = (Integer) this.intAdapter.fromJson(reader);
               if (thumbWidth == null) {
                  throw Util.unexpectedNull("thumbWidth", "thumbWidth", reader);
               }
               break;
            case 5:
               thumbHeight = (Integer) this.intAdapter.fromJson(reader);
               if (thumbHeight == null) {
                  throw Util.unexpectedNull("thumbHeight", "thumbHeight", reader);
               }
               break;
            case 6:
               url = (String) this.stringAdapter.fromJson(reader);
               if (url == null) {
                  throw Util.unexpectedNull("url", "url", reader);
               }
               break;
            case 7:
               productType = (Integer) this.intAdapter.fromJson(reader);
               if (productType == null) {
                  throw Util.unexpectedNull("productType", "productType", reader);
               }
               break;
            case 8:
               isUnlock = (Integer) this.intAdapter.fromJson(reader);
               if (isUnlock == null) {
                  throw Util.unexpectedNull("isUnlock", "isUnlock", reader);
               }
               break;
            case 9:
               repKqy = (String) this.nullableStringAdapter.fromJson(reader);
               // -513 is ~512, so this clears bit 9. repKqy counts as present even when its value
               // is null, so an explicit null replaces the default.
               mask &= -513;
               break;
            case 10:
               categoryId = (Long) this.longAdapter.fromJson(reader);
               if (categoryId == null) {
                  throw Util.unexpectedNull("categoryId", "categoryId", reader);
               }
               break;
            default:
               break;
            }
         }

         reader.endObject();
         PlaygroundFrameData data;
         // -514 has only bits 0 and 9 cleared, meaning both id and repKqy were present and no
         // default is needed. For example, a payload without repKqy leaves mask at -2 and takes
         // the else branch.
         if (mask == -514) {
            long idValue = id;
            // Required keys are only checked once the whole object has been read, so
            // missingProperty reports the first absent key in this order.
            if (templateId == null) {
               throw Util.missingProperty("templateId", "templateId", reader);
            }
            long templateIdValue = templateId;
            if (name == null) {
               throw Util.missingProperty("name", "name", reader);
            }
            if (thumb == null) {
               throw Util.missingProperty("thumb", "thumb", reader);
            }
            if (thumbWidth == null) {
               throw Util.missingProperty("thumbWidth", "thumbWidth", reader);
            }
            int thumbWidthValue = thumbWidth;
            if (thumbHeight == null) {
               throw Util.missingProperty("thumbHeight", "thumbHeight", reader);
            }
            int thumbHeightValue = thumbHeight;
            if (url == null) {
               throw Util.missingProperty("url", "url", reader);
            }
            if (productType == null) {
               throw Util.missingProperty("productType", "productType", reader);
            }
            int productTypeValue = productType;
            if (isUnlock == null) {
               throw Util.missingProperty("isUnlock", "isUnlock", reader);
            }
            int isUnlockValue = isUnlock;
            data = new PlaygroundFrameData(idValue, templateIdValue, name, thumb, thumbWidthValue, thumbHeightValue, url, productTypeValue, isUnlockValue, repKqy);
         } else {
            // The reflective lookup is skipped once a constructor is stored. If two threads race,
            // both find the same constructor and either write is kept.
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
               // The trailing int receives the mask and the marker type ends the list, matching
               // the arguments passed to newInstance below.
               constructor = PlaygroundFrameData.class.getDeclaredConstructor(Long.TYPE, Long.TYPE, String.class, String.class, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
            }

            if (templateId == null) {
               throw Util.missingProperty("templateId", "templateId", reader);
            }
            if (name == null) {
               throw Util.missingProperty("name", "name", reader);
            }
            if (thumb == null) {
               throw Util.missingProperty("thumb", "thumb", reader);
            }
            if (thumbWidth == null) {
               throw Util.missingProperty("thumbWidth", "thumbWidth", reader);
            }
            if (thumbHeight == null) {
               throw Util.missingProperty("thumbHeight", "thumbHeight", reader);
            }
            if (url == null) {
               throw Util.missingProperty("url", "url", reader);
            }
            if (productType == null) {
               throw Util.missingProperty("productType", "productType", reader);
            }
            if (isUnlock == null) {
               throw Util.missingProperty("isUnlock", "isUnlock", reader);
            }
            // Parameters whose bit is still set in mask get the default instead of the passed
            // value; the final null fills the marker parameter.
            data = (PlaygroundFrameData) constructor.newInstance(id, templateId, name, thumb, thumbWidth, thumbHeight, url, productType, isUnlock, repKqy, mask, null);
         }

         // categoryId is not a constructor parameter, so it is set afterwards
         data.setSortOrder(categoryId != null ? categoryId.longValue() : data.getSortOrder());
         // The object carries categoryId as its sort order when that key was present, otherwise
         // the sort order its constructor set.
         return data;
      } catch (Throwable thrown) {
         // Every throwable is rethrown as is, including JsonDataException from Util and failures
         // from the reflective constructor.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      PlaygroundFrameData data = (PlaygroundFrameData) value;
      // A null value is rejected here; wrapping this adapter with nullSafe() would write JSON null
      // instead.
      if (data != null) {
         writer.beginObject();
         writer.name("id");
         // Primitive properties are boxed so they can pass through the shared delegates; keys are
         // written in the same order as options.
         this.longAdapter.toJson(writer, Long.valueOf(data.getId()));
         writer.name("templateId");
         this.longAdapter.toJson(writer, Long.valueOf(data.getTemplateId()));
         writer.name("name");
         this.stringAdapter.toJson(writer, data.getName());
         writer.name("thumb");
         this.stringAdapter.toJson(writer, data.getThumb());
         writer.name("thumbWidth");
         this.intAdapter.toJson(writer, Integer.valueOf(data.getThumbWidth()));
         writer.name("thumbHeight");
         this.intAdapter.toJson(writer, Integer.valueOf(data.getThumbHeight()));
         writer.name("url");
         this.stringAdapter.toJson(writer, data.getUrl());
         writer.name("productType");
         this.intAdapter.toJson(writer, Integer.valueOf(data.getProductType()));
         writer.name("isUnlock");
         this.intAdapter.toJson(writer, Integer.valueOf(data.isUnlock()));
         writer.name("repKqy");
         this.nullableStringAdapter.toJson(writer, data.getRepKqy());
         writer.name("categoryId");
         // The sort order goes out under the categoryId key, so fromJson reads it back into the
         // same property.
         this.longAdapter.toJson(writer, data.getSortOrder());
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(PlaygroundFrameData)";
   }

   // Rethrows checked reflection exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked exception escape a method that only declares
      // IOException. The method never returns normally, and its RuntimeException return type only
      // lets callers write throw.
      throw (T) thrown;
   }
}
