/*
 * Converts between JSON objects and ImageTextStyleData. fromJson reads the keys in any order,
 * rejects a JSON null for every field, and keeps a bitmask of which of id, productType and
 * isUnlock appeared. When all three are present it calls the public constructor; otherwise it
 * calls a reflective defaults constructor that is cached after its first lookup. categoryId and
 * favorite are applied through setters after construction, and toJson writes all nine keys in a
 * fixed order.
 */
package com.mellarel.lumefilm.feature.image.data;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class ImageTextStyleDataJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter longAdapter;
   public final JsonAdapter stringAdapter;
   public final JsonAdapter intAdapter;
   public final JsonAdapter booleanAdapter;
   /**
    * It is set on the first read that lacks id, productType or isUnlock; volatile makes the stored
    * reference visible to other threads.
    */
   public volatile Constructor constructorCache;

   public ImageTextStyleDataJsonAdapter(Moshi moshi) {
      // These positions are the switch indices in fromJson; preview, url and repKqy all share
      // stringAdapter.
      this.options = JsonReader.Options.of("id", "textStyleId", "preview", "url", "productType", "isUnlock", "repKqy", "categoryId", "favorite");
      this.longAdapter = moshi.adapter(Long.TYPE, java.util.Collections.emptySet(), "id");
      this.stringAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "preview");
      this.intAdapter = moshi.adapter(Integer.TYPE, java.util.Collections.emptySet(), "productType");
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, java.util.Collections.emptySet(), "favorite");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         // These are placeholders for the defaults constructor; the mask decides whether the
         // constructor uses them or its own defaults.
         Long id = 0L;
         Integer productType = 0;
         reader.beginObject();
         Long categoryId = null;
         // Reading id, productType or isUnlock clears bit 0, 4 or 5, matching their constructor
         // positions; no other bit is ever cleared.
         int mask = -1;
         Integer isUnlock = productType;
         Boolean favorite = null;
         Long textStyleId = null;
         String preview = null;
         String url = null;
         String repKqy = null;

         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               // An unknown key is skipped together with its value.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  id = (Long)this.longAdapter.fromJson(reader);
                  // A JSON null fails at once; an absent required key fails after endObject as a
                  // missing property.
                  if (id == null) {
                     throw Util.unexpectedNull("id", "id", reader);
                  }

                  mask &= -2;
                  break;
               case 1:
                  textStyleId = (Long)this.longAdapter.fromJson(reader);
                  if (textStyleId == null) {
                     throw Util.unexpectedNull("textStyleId", "textStyleId", reader);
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
                  repKqy = (String)this.stringAdapter.fromJson(reader);
                  // Here repKqy is required: a null fails now, and an absent key fails below.
                  if (repKqy == null) {
                     throw Util.unexpectedNull("repKqy", "repKqy", reader);
                  }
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
         ImageTextStyleData data;
         // Every parameter with a default value was present, so the primary constructor is enough.
         if (mask == -50) {
            long idValue = id;
            // textStyleId, preview, url and repKqy have no defaults, so each is checked before
            // construction.
            if (textStyleId == null) {
               throw Util.missingProperty("textStyleId", "textStyleId", reader);
            }
            long textStyleIdValue = textStyleId;
            if (preview == null) {
               throw Util.missingProperty("preview", "preview", reader);
            } else if (url == null) {
               throw Util.missingProperty("url", "url", reader);
            }
            int productTypeValue = productType;
            int isUnlockValue = isUnlock;
            if (repKqy == null) {
               throw Util.missingProperty("repKqy", "repKqy", reader);
            }
            data = new ImageTextStyleData(idValue, textStyleIdValue, preview, url, productTypeValue, isUnlockValue, repKqy);
         } else {
            Constructor constructor = this.constructorCache;
            // getDeclaredConstructor throws NoSuchMethodException if no constructor has these nine
            // types; the catch below rethrows it.
            if (constructor == null) {
               Class[] parameterTypes = new Class[9];
               parameterTypes[0] = Long.TYPE;
               parameterTypes[1] = Long.TYPE;
               parameterTypes[2] = String.class;
               parameterTypes[3] = String.class;
               parameterTypes[4] = Integer.TYPE;
               parameterTypes[5] = Integer.TYPE;
               parameterTypes[6] = String.class;
               parameterTypes[7] = Integer.TYPE;
               // The int slot before this one takes the mask, and this marker slot is passed null.
               parameterTypes[8] = Util.DEFAULT_CONSTRUCTOR_MARKER;
               constructor = ImageTextStyleData.class.getDeclaredConstructor(parameterTypes);
               this.constructorCache = constructor;
            }

            if (textStyleId == null) {
               throw Util.missingProperty("textStyleId", "textStyleId", reader);
            } else if (preview == null) {
               throw Util.missingProperty("preview", "preview", reader);
            } else if (url == null) {
               throw Util.missingProperty("url", "url", reader);
            } else if (repKqy == null) {
               throw Util.missingProperty("repKqy", "repKqy", reader);
            }
            // Absent defaulted parameters pass their placeholder zeros; their set bits make the
            // constructor substitute its own defaults.
            data = (ImageTextStyleData)constructor.newInstance(id, textStyleId, preview, url, productType, isUnlock, repKqy, mask, null);
         }

         // localId and selected are not constructor arguments; when categoryId or favorite is
         // absent, the value the constructor assigned is read back through the getter and kept.
         data.setLocalId(categoryId != null ? categoryId.longValue() : data.getLocalId());
         data.setSelected(favorite != null ? favorite.booleanValue() : data.getSelected());
         return data;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      ImageTextStyleData data = (ImageTextStyleData)value;
      // A null value is refused rather than written as JSON null.
      if (data != null) {
         writer.beginObject();
         writer.name("id");
         this.longAdapter.toJson(writer, Long.valueOf(data.getId()));
         writer.name("textStyleId");
         this.longAdapter.toJson(writer, Long.valueOf(data.getTextStyleId()));
         writer.name("preview");
         this.stringAdapter.toJson(writer, data.getPreview());
         writer.name("url");
         this.stringAdapter.toJson(writer, data.getUrl());
         writer.name("productType");
         this.intAdapter.toJson(writer, Integer.valueOf(data.getProductType()));
         writer.name("isUnlock");
         this.intAdapter.toJson(writer, Integer.valueOf(data.isUnlock()));
         writer.name("repKqy");
         this.stringAdapter.toJson(writer, data.getRepKqy());
         // categoryId and favorite come from localId and selected, the pair that fromJson sets, so
         // both survive a write and read.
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
      return "GeneratedJsonAdapter(ImageTextStyleData)";
   }

   // Rethrows checked reflection exceptions unchanged.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The erased cast rethrows the original Throwable; the return type only allows throw
      // sneakyThrow(...) at call sites.
      throw (T)thrown;
   }
}
