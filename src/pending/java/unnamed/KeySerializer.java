package unnamed;

/**
 * Serializer for StringKey, with a single string element "id" at index 0.
 */
public final class KeySerializer implements GeneratedTypeSerializer {
    public static final KeySerializer INSTANCE;
    private static final Annotation3 descriptor;

    static {
        KeySerializer keySerializer = new KeySerializer();
        INSTANCE = keySerializer;
        // The element count 1 must match the addElement calls and childSerializers.
        EnumBuilder enumBuilder = new EnumBuilder("com.mellarel.lumefilm.feature.mediapicker.presentation.MediaPickerViewModel.Screen.Category.Plain.Key", keySerializer, 1);
        enumBuilder.addElement("id", false);
        descriptor = enumBuilder;
    }

    @Override
    public final TypeSerializer[] childSerializers() {
        return new TypeSerializer[]{StringTypeSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(DecoderInput decoderInput) {
        Annotation3 annotation3 = descriptor;
        StructureDecoder beginStructure = decoderInput.beginStructure(annotation3);
        String str = null;
        boolean decodeSequentially = beginStructure.decodeSequentially();
        // i becomes the presence bitmask given to StringKey. Sequential decoding reads every
        // element, so it stays 1.
        int i = 1;
        if (decodeSequentially) {
            str = beginStructure.decodeStringElement(annotation3, 0);
        } else {
            boolean z = true;
            int i2 = 0;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(annotation3);
                // -1 ends the structure, and any index other than 0 is rejected.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        throw new UnknownIndexException(decodeElementIndex);
                    }
                    str = beginStructure.decodeStringElement(annotation3, 0);
                    // Bit 0 records that id was seen. Input without id yields mask 0 and a null
                    // str, both passed on to StringKey as is.
                    i2 |= 1;
                } else {
                    z = false;
                }
            }
            i = i2;
        }
        // Called only after every element has been consumed.
        beginStructure.endStructure(annotation3);
        return new StringKey(i, str);
    }

    @Override
    public final Annotation3 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(EncoderInput encoderInput, Object obj) {
        StringKey stringKey = (StringKey) obj;
        Annotation3 annotation3 = descriptor;
        StructureEncoder beginStructure = encoderInput.beginStructure(annotation3);
        // id is always written, even when null handling would matter elsewhere.
        beginStructure.encodeStringElement(annotation3, 0, stringKey.id);
        beginStructure.endStructure(annotation3);
    }
}
