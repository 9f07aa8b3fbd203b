/*
 * The descriptor is built once in the constructor, around the wrapped serializer's descriptor.
 * Equality and hashing depend only on the wrapped serializer, so two wrappers of equal serializers
 * are interchangeable.
 */
package unnamed;

// Wraps a serializer so that null values are written and read as explicit null marks.
public final class g63 implements mj2 {

    public final mj2 elementSerializer;
    public final NullableDescriptor descriptor;

    public g63(mj2 serializer) {
        this.elementSerializer = serializer;
        this.descriptor = new NullableDescriptor(serializer.getDescriptor());
    }

    @Override
    public final Object deserialize(DecoderInput decoder) {
        // The mark read first decides the path. True decodes a value with the wrapped serializer,
        // and false returns decodeNull. This order must mirror serialize.
        if (decoder.decodeNotNullMark()) {
            return decoder.decodeSerializableValue((ValueSerializer) this.elementSerializer);
        }
        return decoder.decodeNull();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<?> otherClass = obj.getClass();
        // Requires the exact same class rather than instanceof before comparing the wrapped
        // serializers.
        if (g63.class != otherClass) {
            return false;
        }
        return SafeComparisons.objectsEqual(this.elementSerializer, ((g63) obj).elementSerializer);
    }

    @Override
    public final ValueDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final int hashCode() {
        return this.elementSerializer.hashCode();
    }

    @Override
    public final void serialize(EncoderInput encoder, Object obj) {
        // A non-null value writes the mark followed by the value; null writes only encodeNull,
        // with no value after it.
        if (obj != null) {
            encoder.encodeNotNullMark();
            encoder.encodeSerializableValue((ValueSerializer2) this.elementSerializer, obj);
            return;
        }
        encoder.encodeNull();
    }
}
