/*
 * Reads and writes a StringKey as a structure with one required string element, "id", at index 0.
 * The static block builds the descriptor once and shares it with deserialize, serialize and
 * getDescriptor. Decoding takes either the decoder's sequential path or its indexed loop. Both
 * paths record which elements were seen in a bitmask that is passed to the StringKey constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class KeySerializer implements GeneratedSerializer<StringKey> {
    public static final KeySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        KeySerializer keySerializer = new KeySerializer();
        INSTANCE = keySerializer;
        // The final argument 1 is the element count, so index 0 is the only valid element index.
        PluginGeneratedSerialDescriptor enumBuilder = new PluginGeneratedSerialDescriptor("com.mellarel.lumefilm.feature.mediapicker.presentation.MediaPickerViewModel.Screen.Category.Plain.Key", keySerializer, 1);
        // The false flag marks "id" as required rather than optional.
        enumBuilder.addElement("id", false);
        descriptor = enumBuilder;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        return new KSerializer<?>[]{StringSerializer.INSTANCE};
    }

    @Override
    public final StringKey deserialize(Decoder decoderInput) {
        SerialDescriptor annotation3 = descriptor;
        CompositeDecoder beginStructure = decoderInput.beginStructure(annotation3);
        String str = null;
        // In sequential mode the decoder delivers elements in order without indices, so element 0
        // is read directly and counted as present.
        boolean decodeSequentially = beginStructure.decodeSequentially();
        // Seen-elements mask; bit 0 set means "id" was read. The sequential path keeps this value
        // of 1.
        int i = 1;
        if (decodeSequentially) {
            str = beginStructure.decodeStringElement(annotation3, 0);
        } else {
            boolean z = true;
            int i2 = 0;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(annotation3);
                // -1 is the decoder's end-of-structure marker and ends the loop.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        // Any index other than 0 has no matching element in the descriptor and
                        // aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    str = beginStructure.decodeStringElement(annotation3, 0);
                    i2 |= 1;
                } else {
                    z = false;
                }
            }
            // If the input held no "id", the mask stays 0 and str stays null, so the constructor
            // receives (0, null).
            i = i2;
        }
        beginStructure.endStructure(annotation3);
        // The mask goes to the constructor, which can then tell a missing "id" from a present one.
        return new StringKey(i, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoderInput, StringKey stringKey) {
        SerialDescriptor annotation3 = descriptor;
        CompositeEncoder beginStructure = encoderInput.beginStructure(annotation3);
        beginStructure.encodeStringElement(annotation3, 0, stringKey.id);
        beginStructure.endStructure(annotation3);
    }
}
