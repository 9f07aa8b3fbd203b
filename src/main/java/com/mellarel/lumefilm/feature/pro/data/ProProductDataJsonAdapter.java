/*
 * Converts ProProductData to and from a JSON object with four string keys. fromJson reads
 * productId, productName and price through a non-null string delegate and originPrice through a
 * nullable one, clearing bit 3 of a mask when originPrice appears. With originPrice present it
 * calls the plain four-argument constructor. Without it, a reflective defaults constructor cached
 * in constructorRef supplies that value. toJson writes the four properties back in the same key
 * order.
 */
package com.mellarel.lumefilm.feature.pro.data;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class ProProductDataJsonAdapter extends JsonAdapter {
   /**
    * Positions in this list are the case numbers used in fromJson.
    */
   public final JsonReader.Options options = JsonReader.Options.of("productId", "productName", "price", "originPrice");
   public final JsonAdapter nullableStringAdapter;
   public final JsonAdapter stringAdapter;
   // Synthetic constructor that fills in default values, looked up on first use
   public volatile Constructor constructorRef;

   /**
    * Both delegates are looked up for String; only fromJson's null checks tell them apart.
    */
   public ProProductDataJsonAdapter(Moshi moshi) {
      this.stringAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "productId");
      this.nullableStringAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "originPrice");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         String productId = null;
         String productName = null;
         String price = null;
         String originPrice = null;
         // A cleared bit marks that originPrice, which has a default, was present
         int mask = -1;

         while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // The label lets each case leave just the if statement, so the loop goes on to the
            // next key.
            label41:
            if (index != -1) {
               switch (index) {
               case 0:
                  productId = (String) this.stringAdapter.fromJson(reader);
                  if (productId == null) {
                     throw Util.unexpectedNull("productId", "productId", reader);
                  }
                  break label41;
               case 1:
                  productName = (String) this.stringAdapter.fromJson(reader);
                  if (productName == null) {
                     throw Util.unexpectedNull("productName", "productName", reader);
                  }
                  break label41;
               case 2:
                  price = (String) this.stringAdapter.fromJson(reader);
                  if (price == null) {
                     throw Util.unexpectedNull("price", "price", reader);
                  }
                  break label41;
               case 3:
                  // -9 is ~8, so this clears bit 3, originPrice's parameter position. An explicit
                  // JSON null still counts as present.
                  originPrice = (String) this.nullableStringAdapter.fromJson(reader);
                  mask &= -9;
                  break label41;
               default:
                  break label41;
               }
            } else {
               reader.skipName();
               reader.skipValue();
            }
         }

         reader.endObject();
         // -9 means originPrice was present. A payload with only productId, productName and price
         // leaves mask at -1 and goes to the defaults constructor.
         if (mask == -9) {
            // Required keys are checked in this fixed order, so the first missing one is the one
            // reported.
            if (productId == null) {
               throw Util.missingProperty("productId", "productId", reader);
            } else if (productName == null) {
               throw Util.missingProperty("productName", "productName", reader);
            } else if (price == null) {
               throw Util.missingProperty("price", "price", reader);
            } else {
               return new ProProductData(productId, productName, price, originPrice);
            }
         } else {
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
               // The int and marker parameters follow the four properties, matching the arguments
               // of newInstance below.
               constructor = ProProductData.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
            }

            if (productId == null) {
               throw Util.missingProperty("productId", "productId", reader);
            } else if (productName == null) {
               throw Util.missingProperty("productName", "productName", reader);
            } else if (price == null) {
               throw Util.missingProperty("price", "price", reader);
            } else {
               // With bit 3 still set, the constructor ignores the null originPrice and uses its
               // default; the final null fills the marker.
               return (ProProductData) constructor.newInstance(productId, productName, price, originPrice, mask, null);
            }
         }
      } catch (Throwable thrown) {
         // JsonDataException from Util and any reflection failure pass through unchanged.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      ProProductData data = (ProProductData) value;
      // A null value is rejected rather than written.
      if (data != null) {
         writer.beginObject();
         writer.name("productId");
         this.stringAdapter.toJson(writer, data.productId);
         writer.name("productName");
         this.stringAdapter.toJson(writer, data.productName);
         writer.name("price");
         this.stringAdapter.toJson(writer, data.price);
         writer.name("originPrice");
         this.nullableStringAdapter.toJson(writer, data.originPrice);
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(ProProductData)";
   }

   // Rethrows checked reflection exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked, so checked exceptions escape without being declared. The method
      // never returns normally.
      throw (T) thrown;
   }
}
