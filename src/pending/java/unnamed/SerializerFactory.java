package unnamed;

public abstract class SerializerFactory {

    /**
     * Wraps the serializer in a WrappedSerializer and pairs it with str in a new ad2.
     */
    public static final ad2 createSerializer(String str, mj2 serializer) {
        return new ad2(str, new WrappedSerializer(serializer));
    }
}
