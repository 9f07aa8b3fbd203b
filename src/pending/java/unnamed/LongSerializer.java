package unnamed;

public final class LongSerializer implements KSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Long", PrimitiveKind.LONG);

    @Override
    public final Object deserialize(DecoderInput decoder) {
        return decoder.decodeLong();
    }

    @Override
    public final Annotation3 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(EncoderInput encoder, Object value) {
        // value must be a Number, or a ClassCastException is thrown. longValue() truncates, so 2.9
        // becomes 2.
        encoder.encodeLong(((Number) value).longValue());
    }
}
