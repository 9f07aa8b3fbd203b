/*
 * A kotlinx.serialization serializer for a structure with one required string element, "path",
 * read into and written from RequiredValue. One descriptor, built once in the static block, serves
 * both directions. Serialize writes element 0 from RequiredValue.path. Deserialize reads element 0
 * either in sequential mode or through an index loop, then builds a RequiredValue from a presence
 * flag and the string.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;



import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class FilePathInputSerializer implements GeneratedSerializer {
    /**
     * Shared instance that the static block passes to the descriptor. This works because static
     * initializers run in textual order, so INSTANCE already exists when the block runs.
     */
    public static final FilePathInputSerializer INSTANCE = new FilePathInputSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor enumBuilder = new PluginGeneratedSerialDescriptor("com.mellarel.lumefilm.feature.image.presentation.ImageInput.FilePath", INSTANCE, 1);
        // Passing false marks element 0 as not optional, so formats treat "path" as required.
        enumBuilder.addElement("path", false);
        descriptor = enumBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One child serializer per element, in index order: element 0 is a String.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoderInput) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoderInput.beginStructure(serialDesc);
        String str;
        // Sequential mode reads every element in order, so the flag starts at 1.
        int i2 = 1;
        if (beginStructure.decodeSequentially()) {
            str = beginStructure.decodeStringElement(serialDesc, 0);
        } else {
            str = null;
            // In the index loop the flag starts at 0 and becomes 1 only when element 0 arrives. If
            // the input has no "path", RequiredValue receives 0 and a null string.
            i2 = 0;
            boolean z = true;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop; any index other than 0
                // is unknown and throws UnknownFieldException.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    str = beginStructure.decodeStringElement(serialDesc, 0);
                    i2 = 1;
                } else {
                    z = false;
                }
            }
        }
        // Must come after all reads so the decoder can close the structure.
        beginStructure.endStructure(serialDesc);
        return new RequiredValue(i2, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The structure has no type parameters, so this returns the shared empty array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoderInput, Object obj) {
        // Any value that is not a RequiredValue fails this cast with ClassCastException.
        RequiredValue requiredValue = (RequiredValue) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoderInput.beginStructure(serialDesc);
        beginStructure.encodeStringElement(serialDesc, 0, requiredValue.path);
        beginStructure.endStructure(serialDesc);
    }
}
