/*
 * Serializer for one fixed value with no elements. Encoding writes an empty structure, and
 * decoding accepts only an empty one and then returns the stored value. The descriptor is built
 * from the serial name on first use.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.List;

public final class LazySerializer implements mj2 {
    public final vk2 descriptor;
    public final Object value;
    public List annotations;

    public LazySerializer(String serialName, Object value) {
        this.value = value;
        this.annotations = EmptyList2.INSTANCE;
        // The descriptor is created lazily; getDescriptor forces it through getValue.
        this.descriptor = LazyFactory.create(2, new DelegatingAction0(3, serialName, this));
    }

    @Override
    public final Object deserialize(DecoderInput decoder) {
        Annotation3 descriptor = getDescriptor();
        dk0 composite = decoder.beginStructure(descriptor);
        if (!composite.decodeSequentially()) {
            while (true) {
                int decodeElementIndex = composite.decodeElementIndex(getDescriptor());
                // An index of -1 ends decoding; any real index, such as 0, throws "Unexpected
                // index 0", so the loop never runs a second time.
                if (decodeElementIndex == -1) {
                    break;
                }
                throw new InvalidArgumentException(Strings.concatWithInt("Unexpected index ", decodeElementIndex));
            }
        }
        composite.endStructure(descriptor);
        return this.value;
    }

    @Override
    public final Annotation3 getDescriptor() {
        return (Annotation3) this.descriptor.getValue();
    }

    @Override
    public final void serialize(EncoderInput encoder, Object value) {
        // The value argument is ignored; only an empty structure is written.
        encoder.beginStructure(getDescriptor()).endStructure(getDescriptor());
    }

    public LazySerializer(String serialName, Object value, Annotation[] classAnnotations) {
        this(serialName, value);
        // Arrays.asList returns a fixed-size view over the given array, not a copy.
        this.annotations = Arrays.asList(classAnnotations);
    }
}
