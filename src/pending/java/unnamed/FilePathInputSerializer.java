package unnamed;

public final class FilePathInputSerializer implements qk1 {
    public static final FilePathInputSerializer INSTANCE = new FilePathInputSerializer();
    private static final Annotation3 descriptor;

    static {
        // One element at index 0 named path; the serial name string identifies this type in
        // encoded data.
        EnumBuilder enumBuilder = new EnumBuilder("com.mellarel.lumefilm.feature.image.presentation.ImageInput.FilePath", INSTANCE, 1);
        enumBuilder.addElement("path", false);
        descriptor = enumBuilder;
    }

    @Override
    public final mj2[] childSerializers() {
        return new mj2[]{StringValueSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(DecoderInput decoderInput) {
        Annotation3 serialDesc = descriptor;
        dk0 beginStructure = decoderInput.beginStructure(serialDesc);
        String str;
        int i2 = 1;
        // Sequential decoding reads element 0 directly and marks it present.
        if (beginStructure.decodeSequentially()) {
            str = beginStructure.decodeStringElement(serialDesc, 0);
        } else {
            str = null;
            i2 = 0;
            boolean z = true;
            // Otherwise loop until -1 ends the structure; any index other than 0 throws. If path
            // never appears, str stays null and the mask stays 0.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        throw new io4(decodeElementIndex);
                    }
                    str = beginStructure.decodeStringElement(serialDesc, 0);
                    i2 = 1;
                } else {
                    z = false;
                }
            }
        }
        beginStructure.endStructure(serialDesc);
        // The mask records which elements were read and is passed to RequiredValue with the value.
        return new RequiredValue(i2, str);
    }

    @Override
    public final Annotation3 getDescriptor() {
        return descriptor;
    }

    @Override
    public final mj2[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final void serialize(EncoderInput encoderInput, Object obj) {
        RequiredValue requiredValue = (RequiredValue) obj;
        Annotation3 serialDesc = descriptor;
        ek0 beginStructure = encoderInput.beginStructure(serialDesc);
        beginStructure.encodeStringElement(serialDesc, 0, requiredValue.path);
        beginStructure.endStructure(serialDesc);
    }
}
