/*
 * Converts SettingsEntryData to and from a JSON object with six keys, using long, int and two
 * string delegates resolved once from Moshi. fromJson clears a mask bit for each of the two
 * defaulted properties, id and jumpContent, that appears. Only when both appear does it call the
 * plain constructor; otherwise it goes through a reflective defaults constructor cached in
 * constructorRef. Unknown keys are skipped, explicit nulls for non-null properties fail at once,
 * and missing required keys fail after the object ends. toJson writes all six properties in the
 * key order of options.
 */
package com.mellarel.lumefilm.feature.settings.data.settings;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class SettingsEntryDataJsonAdapter extends JsonAdapter {
   /**
    * selectName returns positions in this list, so the cases in fromJson follow this order.
    */
   public final JsonReader.Options options = JsonReader.Options.of("id", "menuId", "name", "icon", "jumpType", "jumpContent");
   public final JsonAdapter intAdapter;
   public final JsonAdapter longAdapter;
   public final JsonAdapter nullableStringAdapter;
   public final JsonAdapter stringAdapter;
   // Synthetic constructor that fills in default values, looked up on first use
   public volatile Constructor constructorRef;

   public SettingsEntryDataJsonAdapter(Moshi moshi) {
      // id and menuId share this single long delegate.
      this.longAdapter = moshi.adapter(Long.TYPE, java.util.Collections.emptySet(), "id");
      this.stringAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "name");
      this.intAdapter = moshi.adapter(Integer.TYPE, java.util.Collections.emptySet(), "jumpType");
      this.nullableStringAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "jumpContent");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         // id starts at a boxed zero so it can still be passed when absent. Bit 0 then stays set,
         // and the defaults constructor replaces the zero.
         Long id = 0L;
         reader.beginObject();
         // Cleared bits mark the properties with defaults (id, jumpContent) that were present
         int mask = -1;
         Long menuId = null;
         String name = null;
         String icon = null;
         Integer jumpType = null;
         String jumpContent = null;

         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
            // -1 marks an unknown key; skipping both its name and its value keeps the reader
            // aligned.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = (Long) this.longAdapter.fromJson(reader);
               // An explicit null fails here, so any id that was read is non-null below.
               if (id == null) {
                  throw Util.unexpectedNull("id", "id", reader);
               }

               // -2 is ~1, so this clears bit 0 and marks id as present.
               mask &= -2;
               break;
            case 1:
               menuId = (Long) this.longAdapter.fromJson(reader);
               if (menuId == null) {
                  throw Util.unexpectedNull("menuId", "menuId", reader);
               }
               break;
            case 2:
               name = (String) this.stringAdapter.fromJson(reader);
               if (name == null) {
                  throw Util.unexpectedNull("name", "name", reader);
               }
               break;
            case 3:
               icon = (String) this.stringAdapter.fromJson(reader);
               if (icon == null) {
                  throw Util.unexpectedNull("icon", "icon", reader);
               }
               break;
            case 4:
               jumpType = (Integer) this.intAdapter.fromJson(reader);
               if (jumpType == null) {
                  throw Util.unexpectedNull("jumpType", "jumpType", reader);
               }
               break;
            case 5:
               jumpContent = (String) this.nullableStringAdapter.fromJson(reader);
               // -33 is ~32, so this clears bit 5, jumpContent's parameter position. A JSON null
               // still counts as present.
               mask &= -33;
               break;
            default:
               break;
            }
         }

         reader.endObject();
         // -34 has only bits 0 and 5 cleared, meaning both defaulted keys were present. If only id
         // was sent, mask is -2 and the else branch runs.
         if (mask == -34) {
            // Unboxing cannot fail here, because id starts at zero and any read that yields null
            // throws.
            long idValue = id;
            if (menuId == null) {
               throw Util.missingProperty("menuId", "menuId", reader);
            }
            long menuIdValue = menuId;
            if (name == null) {
               throw Util.missingProperty("name", "name", reader);
            } else if (icon == null) {
               throw Util.missingProperty("icon", "icon", reader);
            } else if (jumpType == null) {
               throw Util.missingProperty("jumpType", "jumpType", reader);
            } else {
               int jumpTypeValue = jumpType;
               return new SettingsEntryData(idValue, menuIdValue, name, icon, jumpTypeValue, jumpContent);
            }
         } else {
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
               // The parameter list is the six properties, then the int mask, then the marker
               // type, matching newInstance below.
               constructor = SettingsEntryData.class.getDeclaredConstructor(Long.TYPE, Long.TYPE, String.class, String.class, Integer.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
            }

            if (menuId == null) {
               throw Util.missingProperty("menuId", "menuId", reader);
            } else if (name == null) {
               throw Util.missingProperty("name", "name", reader);
            } else if (icon == null) {
               throw Util.missingProperty("icon", "icon", reader);
            } else if (jumpType == null) {
               throw Util.missingProperty("jumpType", "jumpType", reader);
            } else {
               // Bits still set in mask make the constructor use defaults for id or jumpContent;
               // the final null fills the marker parameter.
               return (SettingsEntryData) constructor.newInstance(id, menuId, name, icon, jumpType, jumpContent, mask, null);
            }
         }
      } catch (Throwable thrown) {
         // JsonDataException from Util and reflection failures are rethrown unchanged.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      SettingsEntryData data = (SettingsEntryData) value;
      // A null value is rejected rather than written.
      if (data != null) {
         writer.beginObject();
         writer.name("id");
         this.longAdapter.toJson(writer, Long.valueOf(data.id));
         writer.name("menuId");
         this.longAdapter.toJson(writer, Long.valueOf(data.menuId));
         writer.name("name");
         this.stringAdapter.toJson(writer, data.name);
         writer.name("icon");
         this.stringAdapter.toJson(writer, data.icon);
         writer.name("jumpType");
         this.intAdapter.toJson(writer, Integer.valueOf(data.jumpType));
         writer.name("jumpContent");
         this.nullableStringAdapter.toJson(writer, data.jumpContent);
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(SettingsEntryData)";
   }

   // Rethrows checked reflection exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets checked exceptions escape undeclared; the method never returns
      // normally.
      throw (T) thrown;
   }
}
