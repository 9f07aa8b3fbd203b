package unnamed;

public final class SerializerProvider3 {
    /**
     * Returns the same ProfileSerializer.INSTANCE on every call; no new serializer is built.
     */
    public final mj2 serializer() {
        return ProfileSerializer.INSTANCE;
    }
}
