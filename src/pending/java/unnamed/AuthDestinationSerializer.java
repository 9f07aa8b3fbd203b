/*
 * Serializes a route state that holds a single boolean, checkPolices, as a structure with one
 * element at index 0. The static block builds the descriptor with that element, and deserialize
 * and serialize share it. Decoding accepts either sequential or indexed input. Encoding may leave
 * out the element when it is false.
 */
package unnamed;

public final class AuthDestinationSerializer implements GeneratedSerializer {
    public static final AuthDestinationSerializer INSTANCE = new AuthDestinationSerializer();
    private static final Annotation3 descriptor;

    static {
        EnumBuilder enumBuilder = new EnumBuilder("com.mellarel.lumefilm.main.MainDestination.Auth", INSTANCE, 1);
        enumBuilder.addElement("checkPolices", true);
        descriptor = enumBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(DecoderInput decoder) {
        boolean checkPolices;
        Annotation3 descriptor = AuthDestinationSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // i records whether the field was seen. It is 1 after a sequential read or once index 0
        // arrives, and otherwise 0. PlayerRouteState receives i along with the value, and
        // checkPolices defaults to false.
        int i = 1;
        if (beginStructure.decodeSequentially()) {
            checkPolices = beginStructure.decodeBooleanElement(descriptor, 0);
        } else {
            boolean decoding = true;
            i = 0;
            checkPolices = false;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                // -1 marks the end of the structure. Any index other than 0 is unknown and raises
                // UnknownFieldException. A repeated index 0 simply overwrites the value.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    checkPolices = beginStructure.decodeBooleanElement(descriptor, 0);
                    i = 1;
                }
            }
        }
        beginStructure.endStructure(descriptor);
        return new PlayerRouteState(i, checkPolices);
    }

    @Override
    public final Annotation3 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(EncoderInput encoder, Object value) {
        boolean checkPolices = ((PlayerRouteState) value).checkPolices;
        Annotation3 descriptor = AuthDestinationSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // A false value is written only when the encoder asks for defaults. For example, false
        // with defaults off produces an empty structure, which decodes back with i = 0.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || checkPolices) {
            beginStructure.encodeBooleanElement(descriptor, 0, checkPolices);
        }
        beginStructure.endStructure(descriptor);
    }
}
