/*
 * Adapts single byte values to kotlinx.serialization as a stateless singleton. serialize narrows
 * any Number to a byte and writes it, and deserialize reads one byte back as a boxed value. Both
 * share one primitive descriptor created when the class loads.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class ByteSerializer implements KSerializer {
    public static final ByteSerializer INSTANCE;
    public static final PrimitiveSerialDescriptor byteDescriptor;

    static {
        INSTANCE = new ByteSerializer();
        byteDescriptor = new PrimitiveSerialDescriptor("kotlin.Byte", PrimitiveKind.BYTE.INSTANCE);
    }

    @Override
    public void serialize(final Encoder encoderInput, final Object o) {
        // Any Number is accepted and cut to its low eight bits, so 300 is written as 44.
        encoderInput.encodeByte(((Number)o).byteValue());
    }

    @Override
    public Object deserialize(final Decoder decoderInput) {
        return decoderInput.decodeByte();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return ByteSerializer.byteDescriptor;
    }
}
