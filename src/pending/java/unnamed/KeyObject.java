package unnamed;

@SerializableAnnotation
public final class KeyObject implements SliderState2 {

    /**
     * Singleton. equals accepts any KeyObject, and hashCode is a fixed constant, which keeps the
     * two consistent.
     */
    public static final KeyObject INSTANCE = new KeyObject();
    /**
     * The serializer is created on the first serializer() call.
     */
    public static final LazyValue serializerLazy = LazyFactory.create(2, new LazyInitializer2(22));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof KeyObject;
    }

    @Override
    public final int hashCode() {
        return 1851925207;
    }

    public final ValueSerializer serializer() {
        return (ValueSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Key";
    }
}
