/*
 * Serializes and deserializes PlaygroundDestination, which has one nullable string element,
 * deepLink. The shared descriptor is built once in the static block and is used by both
 * directions.
 */
package unnamed;

public final class PlaygroundDestinationSerializer implements qk1 {
    public static final PlaygroundDestinationSerializer INSTANCE;
    private static final lz3 descriptor;

    static {
        PlaygroundDestinationSerializer serializer = new PlaygroundDestinationSerializer();
        INSTANCE = serializer;
        ag3 pluginDescriptor = new ag3("com.mellarel.lumefilm.main.MainDestination.Playground", serializer, 1);
        pluginDescriptor.j("deepLink", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final mj2[] childSerializers() {
        return new mj2[]{me5.i(wb4.a)};
    }

    @Override
    public final Object deserialize(ps0 decoder) {
        lz3 desc = descriptor;
        dk0 beginStructure = decoder.beginStructure(desc);
        boolean decodeSequentially = beginStructure.decodeSequentially();
        String deepLink = null;
        // Bit 0 of seenMask records whether deepLink was read. Sequential decoding assumes it is
        // present, so the mask starts at 1.
        int seenMask = 1;
        if (decodeSequentially) {
            deepLink = (String) beginStructure.decodeNullableSerializableElement(desc, 0, wb4.a, null);
        } else {
            seenMask = 0;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                // -1 ends the structure; any index other than 0 is unknown and throws io4 with
                // that index.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else {
                    if (decodeElementIndex != 0) {
                        throw new io4(decodeElementIndex);
                    }
                    deepLink = (String) beginStructure.decodeNullableSerializableElement(desc, 0, wb4.a, deepLink);
                    seenMask = 1;
                }
            }
        }
        beginStructure.endStructure(desc);
        // With an empty structure, the mask stays 0 and deepLink stays null, leaving the
        // constructor to decide the default.
        return new PlaygroundDestination(seenMask, deepLink);
    }

    @Override
    public final lz3 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(f31 encoder, Object value) {
        String deepLink = ((PlaygroundDestination) value).deepLink;
        lz3 desc = descriptor;
        ek0 beginStructure = encoder.beginStructure(desc);
        // deepLink is written when it is non-null or when the encoder asks for defaults to be
        // encoded; otherwise a null value is left out.
        if (beginStructure.shouldEncodeElementDefault(desc, 0) || deepLink != null) {
            beginStructure.encodeNullableSerializableElement(desc, 0, wb4.a, deepLink);
        }
        beginStructure.endStructure(desc);
    }
}
