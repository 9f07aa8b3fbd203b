/*
 * Bridges Kotlin Float values to kotlinx.serialization as a primitive. A single shared instance
 * reports a FLOAT-kind descriptor named "kotlin.Float", and serialize and deserialize hand the
 * value straight to the encoder's and decoder's float methods, boxing it on the way in.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class FloatSerializer implements KSerializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final PrimitiveSerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.Float", PrimitiveKind.FLOAT.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoderInput) {
        return Float.valueOf(decoderInput.decodeFloat());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoderInput, Object obj) {
        // Casting to Number rather than Float lets any numeric value through, narrowed by
        // floatValue; a value that is not a Number throws ClassCastException.
        encoderInput.encodeFloat(((Number) obj).floatValue());
    }
}
