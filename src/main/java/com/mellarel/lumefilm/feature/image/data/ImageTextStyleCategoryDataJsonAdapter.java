/*
 * Converts between JSON objects with the keys id, categoryId and categoryName and
 * ImageTextStyleCategoryData. fromJson reads the keys in any order, rejects JSON nulls, and uses a
 * bitmask to note whether id, the only defaulted parameter, appeared. If id appeared it calls the
 * public constructor; otherwise it calls a reflective defaults constructor that is cached after
 * its first lookup. toJson writes all three keys.
 */
package com.mellarel.lumefilm.feature.image.data;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class ImageTextStyleCategoryDataJsonAdapter extends JsonAdapter {
   /**
    * The indices 0, 1 and 2 that selectName returns follow this key order and drive the nested ifs
    * in fromJson.
    */
   public final JsonReader.Options options;
   public final JsonAdapter longAdapter;
   public final JsonAdapter stringAdapter;
   /**
    * It is looked up only when a JSON object lacks id, and reused afterwards.
    */
   public volatile Constructor constructorCache;

   public ImageTextStyleCategoryDataJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("id", "categoryId", "categoryName");
      this.longAdapter = moshi.adapter(Long.TYPE, java.util.Collections.emptySet(), "id");
      this.stringAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "categoryName");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         // 0L is only a placeholder; when id is absent, bit 0 of mask stays set and the
         // constructor supplies its own default.
         Long id = 0L;
         reader.beginObject();
         int mask = -1;
         Long categoryId = null;
         String categoryName = null;

         while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // -1 marks an unknown key, which is skipped with its value; selectName returns nothing
            // above 2 for these three options.
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index == 2) {
                        categoryName = (String)this.stringAdapter.fromJson(reader);
                        if (categoryName == null) {
                           throw Util.unexpectedNull("categoryName", "categoryName", reader);
                        }
                     }
                  } else {
                     categoryId = (Long)this.longAdapter.fromJson(reader);
                     if (categoryId == null) {
                        throw Util.unexpectedNull("categoryId", "categoryId", reader);
                     }
                  }
               } else {
                  id = (Long)this.longAdapter.fromJson(reader);
                  if (id == null) {
                     throw Util.unexpectedNull("id", "id", reader);
                  }

                  // Clearing bit 0 turns -1 into -2, the value that selects the public constructor
                  // below.
                  mask &= -2;
               }
            } else {
               reader.skipName();
               reader.skipValue();
            }
         }

         reader.endObject();
         // The id with its default value was present, so the primary constructor is enough.
         if (mask == -2) {
            long idValue = id;
            // categoryId and categoryName have no defaults, so their absence fails only after the
            // object has been fully read.
            if (categoryId == null) {
               throw Util.missingProperty("categoryId", "categoryId", reader);
            }
            long categoryIdValue = categoryId;
            if (categoryName == null) {
               throw Util.missingProperty("categoryName", "categoryName", reader);
            }
            return new ImageTextStyleCategoryData(idValue, categoryIdValue, categoryName);
         } else {
            Constructor constructor = this.constructorCache;
            if (constructor == null) {
               // The slots are two longs, the String, the int mask, and Moshi's marker slot, which
               // is passed null.
               Class[] parameterTypes = new Class[5];
               parameterTypes[0] = Long.TYPE;
               parameterTypes[1] = Long.TYPE;
               parameterTypes[2] = String.class;
               parameterTypes[3] = Integer.TYPE;
               parameterTypes[4] = Util.DEFAULT_CONSTRUCTOR_MARKER;
               constructor = ImageTextStyleCategoryData.class.getDeclaredConstructor(parameterTypes);
               this.constructorCache = constructor;
            }

            if (categoryId == null) {
               throw Util.missingProperty("categoryId", "categoryId", reader);
            } else if (categoryName == null) {
               throw Util.missingProperty("categoryName", "categoryName", reader);
            } else {
               // For JSON without id, mask is still -1, so bit 0 makes the constructor use its
               // default id instead of the placeholder 0L.
               return (ImageTextStyleCategoryData)constructor.newInstance(id, categoryId, categoryName, mask, null);
            }
         }
      } catch (Throwable thrown) {
         // Reflection and data errors leave unchanged through sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      ImageTextStyleCategoryData data = (ImageTextStyleCategoryData)value;
      // A null value is refused rather than written as JSON null.
      if (data != null) {
         writer.beginObject();
         writer.name("id");
         this.longAdapter.toJson(writer, Long.valueOf(data.getId()));
         writer.name("categoryId");
         this.longAdapter.toJson(writer, Long.valueOf(data.getCategoryId()));
         writer.name("categoryName");
         this.stringAdapter.toJson(writer, data.getCategoryName());
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(ImageTextStyleCategoryData)";
   }

   // Rethrows checked reflection exceptions unchanged.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The erased cast throws the original Throwable as is.
      throw (T)thrown;
   }
}
