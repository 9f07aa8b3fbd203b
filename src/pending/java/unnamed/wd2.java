package unnamed;

/**
 * Int serializer kept as the singleton a. serialize needs a Number; any other value throws
 * ClassCastException.
 */
public final class wd2 implements mj2 {
    public static final wd2 a = new wd2();
    public static final mh3 b = new mh3("kotlin.Int", lh3.g);

    @Override
    public final Object deserialize(ps0 decoder) {
        return Integer.valueOf(decoder.decodeInt());
    }

    @Override
    public final lz3 getDescriptor() {
        return b;
    }

    @Override
    public final void serialize(f31 encoder, Object obj) {
        encoder.encodeInt(((Number) obj).intValue());
    }
}
