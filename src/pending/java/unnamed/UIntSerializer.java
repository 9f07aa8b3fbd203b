/*
 * A serializer for kotlin.UInt values held in UIntBox. It encodes and decodes the boxed int
 * through an inline descriptor that wraps the int serializer, so the stored form is a plain int.
 */
package unnamed;

public final class UIntSerializer implements ValueSerializer {
    public static final UIntSerializer INSTANCE = new UIntSerializer();
    public static final InlineDescriptor descriptor =
            SerializerFactory.createSerializer("kotlin.UInt", IntValueSerializer.INSTANCE);

    @Override
    public final Object deserialize(DecoderInput decoder) {
        return new UIntBox(decoder.decodeInline(descriptor).decodeInt());
    }

    @Override
    public final Annotation3 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(EncoderInput encoder, Object value) {
        encoder.encodeInline(descriptor).encodeInt(((UIntBox) value).value);
    }
}
