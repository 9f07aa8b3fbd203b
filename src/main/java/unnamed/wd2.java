/*
 * Serializes boxed Int values with kotlinx.serialization. Values are written through the encoder's
 * int primitive, read back with decodeInt and boxed, and described by a primitive descriptor named
 * "kotlin.Int". The class has no per-instance state, so the shared instance a serves every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class wd2 implements KSerializer {
    public static final wd2 a = new wd2();
    public static final PrimitiveSerialDescriptor b = new PrimitiveSerialDescriptor("kotlin.Int", PrimitiveKind.INT.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return Integer.valueOf(decoder.decodeInt());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return b;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A value that is not a Number fails this cast with a ClassCastException.
        encoder.encodeInt(((Number) obj).intValue());
    }
}
