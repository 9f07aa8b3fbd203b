package unnamed;

/**
 * Stateless singleton. Any Number is narrowed to short, so 70000 is encoded as 4464.
 */
public final class ShortSerializer implements mj2 {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final mh3 descriptor = new mh3("kotlin.Short", lh3.i);

    @Override
    public final Object deserialize(ps0 decoder) {
        return Short.valueOf(decoder.decodeShort());
    }

    @Override
    public final lz3 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(f31 encoder, Object obj) {
        encoder.encodeShort(((Number) obj).shortValue());
    }
}
