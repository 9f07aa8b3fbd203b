/*
 * Writes and reads a structure with one boolean element, openProfile, through a singleton
 * serializer whose descriptor is built once at class load. serialize may leave out a false value.
 * deserialize accepts either sequential or index-driven input and records in a bit mask whether
 * the element was present. That mask is passed to LaunchDestination.
 */
package unnamed;

public final class LaunchDestinationSerializer implements GeneratedSerializer {
    public static final LaunchDestinationSerializer instance;
    private static final Annotation3 descriptor;

    @Override
    public final Annotation3 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(EncoderInput encoderInput, Object obj) {
        boolean openProfile = ((LaunchDestination) obj).openProfile;
        Annotation3 enumDescriptor = descriptor;
        CompositeEncoder output = encoderInput.beginStructure(enumDescriptor);
        // False is written only when the encoder asks for default values, so a skipping format
        // writes an empty structure for openProfile = false.
        if (output.shouldEncodeElementDefault(enumDescriptor, 0) || openProfile) {
            output.encodeBooleanElement(enumDescriptor, 0, openProfile);
        }
        output.endStructure(enumDescriptor);
    }

    @Override
    public final Object deserialize(DecoderInput decoderInput) {
        boolean booleanValue;
        Annotation3 enumDescriptor = descriptor;
        CompositeDecoder output = decoderInput.beginStructure(enumDescriptor);
        // Bit mask of the elements that were read
        int seenMask = 1;
        // In sequential mode every element arrives in order, so the mask stays 1.
        if (output.decodeSequentially()) {
            booleanValue = output.decodeBooleanElement(enumDescriptor, 0);
        } else {
            booleanValue = false;
            // Starts with nothing seen, and sets bit 1 only when element 0 appears, so a missing
            // field is distinguished from an explicit false.
            seenMask = 0;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = output.decodeElementIndex(enumDescriptor);
                // An index of -1 ends the structure.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else {
                    if (decodeElementIndex != 0) {
                        // Rejects any element index other than 0, since the descriptor has only
                        // one element.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    booleanValue = output.decodeBooleanElement(enumDescriptor, 0);
                    seenMask = 1;
                }
            }
        }
        output.endStructure(enumDescriptor);
        return new LaunchDestination(seenMask, booleanValue);
    }

    static {
        LaunchDestinationSerializer launchDestinationSerializer = new LaunchDestinationSerializer();
        instance = launchDestinationSerializer;
        EnumBuilder pluginGeneratedSerialDescriptor = new EnumBuilder("com.mellarel.lumefilm.main.MainDestination.Launch", launchDestinationSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("openProfile", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returns one boolean serializer, matching the descriptor's single element.
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }
}
