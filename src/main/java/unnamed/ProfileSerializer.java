/*
 * Serializes and deserializes Frame values for kotlinx.serialization as a structure of three
 * elements: a required long frameId and two optional, nullable strings, imagePath and imageUri.
 * The static initializer builds one shared descriptor, and every method passes it to the encoder
 * or decoder. deserialize records which elements arrived in a bit mask that it hands to the Frame
 * constructor. serialize leaves out null strings unless the format asks for defaults to be
 * written.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ProfileSerializer implements GeneratedSerializer {

    public static final ProfileSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        ProfileSerializer instance = new ProfileSerializer();
        INSTANCE = instance;
        // The serializer instance is created first because the descriptor is built around it; the
        // second argument of each addElement marks the element optional, so only frameId is
        // required.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.mellarel.lumefilm.main.MainDestination.Frame", instance, 3);
        builder.addElement("frameId", false);
        builder.addElement("imagePath", true);
        builder.addElement("imageUri", true);
        descriptor = builder;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match element indices 0, 1 and 2 in the descriptor.
        return new KSerializer<?>[]{LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String imageUri;
        int mask;
        long frameId;
        String imagePath = null;
        SerialDescriptor descriptor = ProfileSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Sequential formats deliver all three elements in index order, so every bit is set and
        // mask is 7.
        if (composite.decodeSequentially()) {
            frameId = composite.decodeLongElement(descriptor, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            imagePath = composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            imageUri = composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            mask = 7;
        } else {
            imageUri = null;
            mask = 0;
            frameId = 0;
            boolean decoding = true;
            // Otherwise elements arrive in any order until decodeElementIndex returns -1; each
            // element sets its own bit, 1 for frameId, 2 for imagePath and 4 for imageUri, so
            // input holding only frameId and imageUri gives mask 5.
            while (decoding) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        frameId = composite.decodeLongElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        imagePath = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, imagePath);
                        mask |= 2;
                        break;
                    case 2:
                        imageUri = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, imageUri);
                        mask |= 4;
                        break;
                    // Any index outside the three elements fails the decode with
                    // UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        // endStructure closes the structure opened by beginStructure and runs after either
        // decoding path.
        composite.endStructure(descriptor);
        return new Frame(mask, frameId, imagePath, imageUri);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Frame frame = (Frame) obj;
        SerialDescriptor descriptor = ProfileSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        long frameId = frame.frameId;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        String imageUri = frame.imageUri;
        String imagePath = frame.imagePath;
        output.encodeLongElement(descriptor, 0, frameId);
        // frameId is always written; a null string is skipped unless shouldEncodeElementDefault
        // reports that the format wants default values written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || imagePath != null) {
            output.encodeNullableSerializableElement(descriptor, 1, stringSerializer, imagePath);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || imageUri != null) {
            output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, imageUri);
        }
        output.endStructure(descriptor);
    }
}
