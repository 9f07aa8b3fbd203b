package unnamed;

public interface ValueSerializer2 {
    Annotation3 getDescriptor();

    void serialize(EncoderInput encoder, Object value);
}
