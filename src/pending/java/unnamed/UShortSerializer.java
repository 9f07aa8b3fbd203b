/*
 * Serializer singleton that writes an unsigned 16-bit value as an inline value over the short
 * serializer, and reads it back into a UShortValue with the bit pattern unchanged.
 */
package unnamed;

public final class UShortSerializer implements KSerializer {
   public static final UShortSerializer INSTANCE = new UShortSerializer();
   public static final InlineClassDescriptor descriptor;

   static {
      // The descriptor is built once with the serial name "kotlin.UShort" and is shared by both
      // serialize and deserialize.
      descriptor = SerializerFactory.createSerializer("kotlin.UShort", ShortSerializer.INSTANCE);
   }

   @Override
   public final Object deserialize(DecoderInput decoder) {
      return new UShortValue(decoder.decodeInline(descriptor).decodeShort());
   }

   @Override
   public final void serialize(EncoderInput encoder, Object value) {
      short data = ((UShortValue) value).data;
      encoder.encodeInline(descriptor).encodeShort(data);
   }

   @Override
   public final Annotation3 getDescriptor() {
      return descriptor;
   }
}
