/*
 * Converts between JSON objects and ImageTextFontData. fromJson reads the keys in any order and
 * rejects a JSON null for every field except repKqy. It records in an int bitmask which defaulted
 * constructor parameters it saw. That mask decides between calling the public constructor directly
 * and calling a reflective defaults constructor, which is looked up once and cached. The two
 * values that are not constructor parameters are applied through setters afterwards, and toJson
 * writes all nine keys in a fixed order.
 */
package com.mellarel.lumefilm.feature.image.data;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class ImageTextFontDataJsonAdapter extends JsonAdapter {
   /**
    * The key order fixes the indices that selectName returns and that the switch in fromJson
    * matches on, from id at 0 to favorite at 8.
    */
   public final JsonReader.Options options;
   public final JsonAdapter longAdapter;
   public final JsonAdapter stringAdapter;
   public final JsonAdapter intAdapter;
   /**
    * This is a separate String adapter for repKqy, the one string field whose JSON null fromJson
    * keeps instead of rejecting.
    */
   public final JsonAdapter repKqyAdapter;
   public final JsonAdapter booleanAdapter;
   /**
    * It is filled on the first read that takes the defaults path and reused afterwards; volatile
    * makes the stored reference visible to other threads.
    */
   public volatile Constructor constructorCache;

   public ImageTextFontDataJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("id", "fontId", "preview", "url", "productType", "isUnlock", "repKqy", "categoryId", "favorite");
      this.longAdapter = moshi.adapter(Long.TYPE, java.util.Collections.emptySet(), "id");
      this.stringAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "preview");
      this.intAdapter = moshi.adapter(Integer.TYPE, java.util.Collections.emptySet(), "productType");
      this.repKqyAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "repKqy");
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, java.util.Collections.emptySet(), "favorite");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         // id and productType start as placeholders because the defaults constructor needs a value
         // in every slot; the mask, not these zeros, decides whether they are used.
         Long id = 0L;
         Integer productType = 0;
         reader.beginObject();
         Long categoryId = null;
         // All bits set means no defaulted parameter was seen. Reading id, productType, isUnlock
         // or repKqy clears bit 0, 4, 5 or 6, which is that parameter's constructor position.
         int mask = -1;
         Integer isUnlock = productType;
         Boolean favorite = null;
         Long fontId = null;
         String preview = null;
         String url = null;
         String repKqy = null;

         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               // An unknown key is skipped together with its value, so extra keys do not fail the
               // read.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  id = (Long)this.longAdapter.fromJson(reader);
                  // A JSON null for a non-null field fails here; an absent key is caught only
                  // after the whole object is read, as a missing property.
                  if (id == null) {
                     throw Util.unexpectedNull("id", "id", reader);
                  }

                  mask &= -2;
                  break;
               case 1:
                  fontId = (Long)this.longAdapter.fromJson(reader);
                  if (fontId == null) {
                     throw Util.unexpectedNull("fontId", "fontId", reader);
                  }
                  break;
               case 2:
                  preview = (String)this.stringAdapter.fromJson(reader);
                  if (preview == null) {
                     throw Util.unexpectedNull("preview", "preview", reader);
                  }
                  break;
               case 3:
                  url = (String)this.stringAdapter.fromJson(reader);
                  if (url == null) {
                     throw Util.unexpectedNull("url", "url", reader);
                  }
                  break;
               case 4:
                  productType = (Integer)this.intAdapter.fromJson(reader);
                  if (productType == null) {
                     throw Util.unexpectedNull("productType", "productType", reader);
                  }

                  mask &= -17;
                  break;
               case 5:
                  isUnlock = (Integer)this.intAdapter.fromJson(reader);
                  if (isUnlock == null) {
                     throw Util.unexpectedNull("isUnlock", "isUnlock", reader);
                  }

                  mask &= -33;
                  break;
               case 6:
                  // With no null check, an explicit JSON null is kept and still clears bit 6 as a
                  // supplied value.
                  repKqy = (String)this.repKqyAdapter.fromJson(reader);
                  mask &= -65;
                  break;
               case 7:
                  categoryId = (Long)this.longAdapter.fromJson(reader);
                  if (categoryId == null) {
                     throw Util.unexpectedNull("categoryId", "categoryId", reader);
                  }
                  break;
               case 8:
                  favorite = (Boolean)this.booleanAdapter.fromJson(reader);
                  if (favorite == null) {
                     throw Util.unexpectedNull("favorite", "favorite", reader);
                  }
                  break;
               default:
                  break;
            }
         }

         reader.endObject();
         ImageTextFontData data;
         // Every parameter with a default value was present, so the primary constructor is enough.
         if (mask == -114) {
            long idValue = id;
            // fontId, preview and url have no defaults, so their absence fails here.
            if (fontId == null) {
               throw Util.missingProperty("fontId", "fontId", reader);
            }
            long fontIdValue = fontId;
            if (preview == null) {
               throw Util.missingProperty("preview", "preview", reader);
            } else if (url == null) {
               throw Util.missingProperty("url", "url", reader);
            }
            int productTypeValue = productType;
            int isUnlockValue = isUnlock;
            data = new ImageTextFontData(idValue, fontIdValue, preview, url, productTypeValue, isUnlockValue, repKqy);
         } else {
            // getDeclaredConstructor throws NoSuchMethodException if ImageTextFontData lacks a
            // constructor with these nine types; the catch below rethrows it.
            Constructor constructor = this.constructorCache;
            if (constructor == null) {
               Class[] parameterTypes = new Class[9];
               parameterTypes[0] = Long.TYPE;
               parameterTypes[1] = Long.TYPE;
               parameterTypes[2] = String.class;
               parameterTypes[3] = String.class;
               parameterTypes[4] = Integer.TYPE;
               parameterTypes[5] = Integer.TYPE;
               parameterTypes[6] = String.class;
               // The int slot receives the mask, and the last slot, typed with Moshi's marker, is
               // passed null.
               parameterTypes[7] = Integer.TYPE;
               parameterTypes[8] = Util.DEFAULT_CONSTRUCTOR_MARKER;
               constructor = ImageTextFontData.class.getDeclaredConstructor(parameterTypes);
               this.constructorCache = constructor;
            }

            if (fontId == null) {
               throw Util.missingProperty("fontId", "fontId", reader);
            } else if (preview == null) {
               throw Util.missingProperty("preview", "preview", reader);
            } else if (url == null) {
               throw Util.missingProperty("url", "url", reader);
            }
            // Absent defaulted parameters pass placeholders, and their set bits make the
            // constructor use its own defaults. JSON holding only fontId, preview and url gives
            // mask -1, so id, productType, isUnlock and repKqy all fall back.
            data = (ImageTextFontData)constructor.newInstance(id, fontId, preview, url, productType, isUnlock, repKqy, mask, null);
         }

         // categoryId and favorite (the class's localId and selected) are not constructor parameters, so they are set afterwards.
         // When absent from the JSON, they keep the value the constructor gave them.
         data.setLocalId(categoryId != null ? categoryId.longValue() : data.getLocalId());
         data.setSelected(favorite != null ? favorite.booleanValue() : data.getSelected());
         return data;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      ImageTextFontData data = (ImageTextFontData)value;
      // A null value is refused here rather than written as JSON null.
      if (data != null) {
         writer.beginObject();
         writer.name("id");
         this.longAdapter.toJson(writer, Long.valueOf(data.getId()));
         writer.name("fontId");
         this.longAdapter.toJson(writer, Long.valueOf(data.getFontId()));
         writer.name("preview");
         this.stringAdapter.toJson(writer, data.getPreview());
         writer.name("url");
         this.stringAdapter.toJson(writer, data.getUrl());
         writer.name("productType");
         this.intAdapter.toJson(writer, Integer.valueOf(data.getProductType()));
         writer.name("isUnlock");
         this.intAdapter.toJson(writer, Integer.valueOf(data.isUnlock()));
         writer.name("repKqy");
         this.repKqyAdapter.toJson(writer, data.getRepKqy());
         // categoryId and favorite are written from localId and selected, the same pair that
         // fromJson sets, so these two values survive a write and read.
         writer.name("categoryId");
         this.longAdapter.toJson(writer, Long.valueOf(data.getLocalId()));
         writer.name("favorite");
         Boolean favorite = data.getSelected();
         this.booleanAdapter.toJson(writer, favorite);
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(ImageTextFontData)";
   }

   // Rethrows checked reflection exceptions unchanged.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original Throwable is thrown as is; the RuntimeException
      // return type only lets callers write throw sneakyThrow(...).
      throw (T)thrown;
   }
}
