package unnamed;

public final class BooleanSerializer implements KSerializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Boolean", PrimitiveKinds.BOOLEAN);

    @Override
    public final Object deserialize(DecoderInput decoder) {
        return Boolean.valueOf(decoder.decodeBoolean());
    }

    @Override
    public final Annotation3 getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(EncoderInput encoder, Object obj) {
        encoder.encodeBoolean(((Boolean) obj).booleanValue());
    }
}
