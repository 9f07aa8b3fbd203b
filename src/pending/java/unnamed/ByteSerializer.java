package unnamed;

public final class ByteSerializer implements KSerializer {
    public static final ByteSerializer INSTANCE;
    public static final PrimitiveDescriptor byteDescriptor;

    static {
        INSTANCE = new ByteSerializer();
        byteDescriptor = new PrimitiveDescriptor("kotlin.Byte", PrimitiveKind.BYTE);
    }

    @Override
    public void serialize(final EncoderInput encoderInput, final Object o) {
        // Accepts any Number and narrows it to a byte, so out-of-range values wrap. For example,
        // 300 becomes 44.
        encoderInput.encodeByte(((Number)o).byteValue());
    }

    @Override
    public Object deserialize(final DecoderInput decoderInput) {
        // The decoded primitive byte is boxed to a Byte.
        return decoderInput.decodeByte();
    }

    @Override
    public Annotation3 getDescriptor() {
        return ByteSerializer.byteDescriptor;
    }
}
