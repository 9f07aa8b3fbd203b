package unnamed;

public final class NothingSerializer implements KSerializer {

    public static final NothingSerializer INSTANCE;
    public static final NothingDescriptor descriptor;

    /**
     * kotlin.Nothing has no values, so decoding always throws.
     */
    public Object deserialize(DecoderInput decoder) {
        throw new InvalidArgumentException("'kotlin.Nothing' does not have instances");
    }

    public Annotation3 getDescriptor() {
        return descriptor;
    }

    /**
     * The cast runs before the throw, so a value that is not Void fails with ClassCastException
     * instead.
     */
    public void serialize(EncoderInput encoder, Object value) {
        Void nothing = (Void) value;
        throw new InvalidArgumentException("'kotlin.Nothing' cannot be serialized");
    }

    static {
        NothingSerializer instance = new NothingSerializer();
        INSTANCE = instance;
        descriptor = NothingDescriptor.INSTANCE;
    }
}
