/*
 * Gson TypeAdapter with three modes fixed by its constructor: arrays of a component class,
 * collections from a ValueProvider, and enums mapped to and from names. Array and collection modes
 * read elements through the wrapped delegate adapter and write them through
 * TypeAdapterRuntimeWrapper. Enum mode uses two HashMaps filled once from the constants. JSON null
 * reads as Java null in every mode.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class SwitchingTypeAdapter extends TypeAdapter {
   public static final ArrayAdapterFactory FACTORY = new ArrayAdapterFactory(0);
   // 0: arrays, 1: collections, 2: enums
   public final int kind;
   // element adapter wrapper, or constant-to-name map for enums
   public final Object writeData;
   // component class, collection constructor, or name-to-constant map for enums
   public final Object readData;

   public SwitchingTypeAdapter(Class enumClass) {
      super();
      this.kind = 2;
      this.readData = new HashMap<>();
      this.writeData = new HashMap<>();
      try {
         for (Enum constant : (Enum[]) enumClass.getEnumConstants()) {
            String name = constant.name();
            // Enum constants are public fields named after name(), so getField finds each one.
            SerializedName annotation = enumClass.getField(name).getAnnotation(SerializedName.class);
            if (annotation != null) {
               // E.g. RED annotated with @SerializedName("red") is read and written as "red",
               // while an unannotated BLUE stays "BLUE".
               name = annotation.value();
            }

            ((HashMap) this.readData).put(name, constant);
            ((HashMap) this.writeData).put(constant, name);
         }
         return;
      } catch (NoSuchFieldException e) {
         // A missing field leads to Assertions.fail, and the throw after it ends this path.
         Assertions.fail();
         throw null;
      }
   }

   /**
    * Array mode: readData holds the component class used to create the result array.
    */
   public SwitchingTypeAdapter(Gson gson, TypeAdapter adapter, Class componentType) {
      super();
      this.kind = 0;
      this.writeData = new TypeAdapterRuntimeWrapper(gson, adapter, componentType);
      this.readData = componentType;
   }

   /**
    * Collection mode: readData supplies a new, empty collection for each read.
    */
   public SwitchingTypeAdapter(Gson gson, Type type, TypeAdapter adapter, ValueProvider constructor) {
      super();
      this.kind = 1;
      this.writeData = new TypeAdapterRuntimeWrapper(gson, adapter, type);
      this.readData = constructor;
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      switch(this.kind) {
      case 0:
         if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
         }

         ArrayList list = new ArrayList<>();
         reader.beginArray();

         while(reader.hasNext()) {
            // Elements are read by the wrapper's delegate directly, while writes go through the
            // wrapper itself.
            list.add(((TypeAdapter) ((TypeAdapterRuntimeWrapper) this.writeData).delegate).read(reader));
         }

         reader.endArray();
         // Works for primitive component classes too, with Array.set unboxing each element, e.g.
         // three Integers and component int give an int[3]; a null element in a primitive array
         // makes Array.set throw IllegalArgumentException.
         Object array = Array.newInstance((Class) this.readData, list.size());

         for(int i = 0; i < list.size(); ++i) {
            Array.set(array, i, list.get(i));
         }

         return array;
      case 1:
         if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
         }

         // A new collection per read, so separate reads never share storage.
         Collection collection = (Collection) ((ValueProvider) this.readData).getValue();
         reader.beginArray();

         while(reader.hasNext()) {
            collection.add(((TypeAdapter) ((TypeAdapterRuntimeWrapper) this.writeData).delegate).read(reader));
         }

         reader.endArray();
         return collection;
      default:
         if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
         } else {
            // An unknown name yields null rather than an error, since HashMap.get returns null for
            // a missing key.
            return (Enum) ((HashMap) this.readData).get(reader.nextString());
         }
      }
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      switch(this.kind) {
      case 0:
         if (value == null) {
            writer.nullValue();
            return;
         }

         writer.beginArray();
         // Array.getLength and Array.get also handle primitive arrays, boxing each element.
         int length = Array.getLength(value);

         for(int i = 0; i < length; ++i) {
            Object element = Array.get(value, i);
            ((TypeAdapterRuntimeWrapper) this.writeData).write(writer, element);
         }

         writer.endArray();
         return;
      case 1:
         Collection collection = (Collection) value;
         if (collection == null) {
            writer.nullValue();
            return;
         }

         writer.beginArray();

         for (Object element : collection) {
            ((TypeAdapterRuntimeWrapper) this.writeData).write(writer, element);
         }

         writer.endArray();
         return;
      default:
         Enum constant = (Enum) value;
         String name = null;
         if (constant != null) {
            name = (String) ((HashMap) this.writeData).get(constant);
         }

         // A null constant, or one missing from the map, is written as JSON null.
         writer.value(name);
      }
   }
}
