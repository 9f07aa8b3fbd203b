/*
 * A kotlinx.serialization serializer for ImageSource with three optional, nullable elements: an
 * image input and two strings. The descriptor and the INSTANCE singleton are built once in the
 * static initializer. Deserialization reads the elements either in fixed order or by index, and
 * records each element it read in a bitmask that goes to the ImageSource constructor.
 * Serialization writes an element only when its value is non-null or the encoder asks for
 * defaults.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class MainDestinationImageSerializer implements GeneratedSerializer {
    /**
     * This is also the serializer registered in the descriptor, so the descriptor and the
     * serializer share this one object.
     */
    public static final MainDestinationImageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MainDestinationImageSerializer mainDestinationImageSerializer = new MainDestinationImageSerializer();
        INSTANCE = mainDestinationImageSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.mellarel.lumefilm.main.MainDestination.Image", mainDestinationImageSerializer, 3);
        // The true flag marks each element as optional, so input may omit any of the three.
        generatedDescriptor.addElement("imageInput", true);
        generatedDescriptor.addElement("originalUri", true);
        generatedDescriptor.addElement("deepLink", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the descriptor indices 0, 1 and 2. Element 0 reuses the
        // lazily held serializer in ImageSource.childSerializers, made nullable, and the other two
        // are nullable strings.
        KSerializer imageInputSerializer = BuiltinSerializersKt.getNullable((KSerializer)ImageSource.childSerializers[0].getValue());
        StringSerializer textSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{imageInputSerializer, BuiltinSerializersKt.getNullable(textSerializer), BuiltinSerializersKt.getNullable(textSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoderInput) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decoder = decoderInput.beginStructure(serialDescriptor);
        Lazy[] childSerializers = ImageSource.childSerializers;
        boolean reading = true;
        ImageInput imageInput = null;
        String originalUri = null;
        String deepLink = null;
        int mask = 0;
        // When the format promises every element in declaration order, all three are read
        // directly, and mask 7 marks bits 0, 1 and 2 as present.
        if (decoder.decodeSequentially()) {
            imageInput = (ImageInput)decoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), null);
            StringSerializer textSerializer = StringSerializer.INSTANCE;
            originalUri = decoder.decodeNullableSerializableElement(serialDescriptor, 1, textSerializer, null);
            deepLink = decoder.decodeNullableSerializableElement(serialDescriptor, 2, textSerializer, null);
            mask = 7;
        } else {
            while (reading) {
                // -1 is the decoder's end-of-structure marker, which ends the loop.
                int index = decoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // Any index other than 0, 1 or 2 aborts decoding with
                                // UnknownFieldException.
                                throw new UnknownFieldException(index);
                            }
                            deepLink = decoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, deepLink);
                            // Bit values are 1 for imageInput, 2 for originalUri and 4 for
                            // deepLink. For example, input holding only deepLink and originalUri
                            // gives mask 6.
                            mask |= 4;
                        } else {
                            originalUri = decoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, originalUri);
                            mask |= 2;
                        }
                    } else {
                        // The value already read is passed as the previous value, in case the
                        // element appears more than once.
                        imageInput = decoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), imageInput);
                        mask |= 1;
                    }
                    continue;
                }
                reading = false;
            }
        }
        decoder.endStructure(serialDescriptor);
        // The mask tells the constructor which of the three elements were actually read.
        return new ImageSource(mask, imageInput, originalUri, deepLink);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoderInput, Object object) {
        ImageSource imageSource = (ImageSource)object;
        String deepLink = imageSource.deepLink;
        String originalUri = imageSource.originalUri;
        ImageInput imageInput = imageSource.imageInput;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encoder = encoderInput.beginStructure(serialDescriptor);
        Lazy[] childSerializers = ImageSource.childSerializers;
        // A null value is skipped unless the encoder asks for default values to be encoded, so
        // null elements are usually left out of the output.
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 0) || imageInput != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy)childSerializers[0].getValue(), imageInput);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 1) || originalUri != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, originalUri);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 2) || deepLink != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, deepLink);
        }
        encoder.endStructure(serialDescriptor);
    }
}
