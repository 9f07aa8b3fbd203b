/*
 * kotlinx.serialization serializer for ImageInputWork, which has a single Long element "id" at
 * index 0. The static initializer builds one shared instance and its descriptor. deserialize reads
 * the element either in one sequential pass or by asking the decoder for indices. serialize writes
 * it back through the same descriptor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;



import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class WorkInputSerializer implements GeneratedSerializer {

    public static final WorkInputSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        WorkInputSerializer serializer = new WorkInputSerializer();
        instance = serializer;

        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.mellarel.lumefilm.feature.image.presentation.ImageInput.Work", serializer, 1);
        // false marks the id element as required, not optional.
        builder.addElement("id", false);
        descriptor = builder;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Returns one child serializer per descriptor element, in index order; LongSerializer
        // matches element 0.
        return new KSerializer[]{
            LongSerializer.INSTANCE
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = WorkInputSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        boolean sequential = structure.decodeSequentially();

        // Bit mask of the elements that were read
        int seen = 1;
        long id;
        if (sequential) {
            id = structure.decodeLongElement(descriptor, 0);
        } else {
            id = 0L;
            boolean reading = true;
            // Reset to 0 so that input with no id leaves bit 0 clear and id at 0L; an empty object
            // yields ImageInputWork(0, 0L).
            seen = 0;
            while (reading) {
                int index = structure.decodeElementIndex(descriptor);
                // -1 is the decoder's end-of-structure marker. Any index other than 0 has no
                // element here and is rejected.
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    id = structure.decodeLongElement(descriptor, 0);
                    seen = 1;
                    continue;
                }
                reading = false;
            }
        }

        // endStructure has to follow the reads so the decoder can close the structure it opened.
        structure.endStructure(descriptor);
        return new ImageInputWork(seen, id);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value of any other type makes this cast throw ClassCastException.
        ImageInputWork work = (ImageInputWork) value;
        SerialDescriptor descriptor = WorkInputSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeLongElement(descriptor, 0, work.id);
        structure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Empty because the serialized type has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
