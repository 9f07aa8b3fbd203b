package unnamed;

/**
 * Reads values through a DecoderInput and exposes an Annotation3 descriptor.
 */
public interface ValueSerializer {
    Object deserialize(DecoderInput decoder);

    Annotation3 getDescriptor();
}
