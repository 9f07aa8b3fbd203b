/*
 * Singleton kotlinx.serialization serializer for kotlin.Nothing. getDescriptor returns the
 * library's Nothing descriptor, and both serialize and deserialize always throw
 * InvalidArgumentException, since the type has no values to encode or decode.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.NothingSerialDescriptor;

public final class NothingSerializer implements KSerializer {

    public static final NothingSerializer INSTANCE;
    public static final NothingSerialDescriptor descriptor;

    public Object deserialize(Decoder decoder) {
        throw new InvalidArgumentException("'kotlin.Nothing' does not have instances");
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object value) {
        // A non-null value that is not a Void throws ClassCastException at this cast and never
        // reaches the throw below.
        Void nothing = (Void) value;
        throw new InvalidArgumentException("'kotlin.Nothing' cannot be serialized");
    }

    static {
        NothingSerializer instance = new NothingSerializer();
        INSTANCE = instance;
        descriptor = NothingSerialDescriptor.INSTANCE;
    }
}
