package unnamed;

/**
 * Stateless singleton. The descriptor name "kotlin.Float" identifies the type to formats.
 */
public final class FloatSerializer implements KSerializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Float", PrimitiveKind.FLOAT);

    @Override
    public final Object deserialize(DecoderInput decoderInput) {
        return Float.valueOf(decoderInput.decodeFloat());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(EncoderInput encoderInput, Object obj) {
        // Any Number is accepted and narrowed, so a Double 0.1 is written as the nearest float.
        encoderInput.encodeFloat(((Number) obj).floatValue());
    }
}
