package unnamed;

public final class XySerializerProvider {
    public final mj2 serializer() {
        // Always returns the shared KeySerializer instance.
        return KeySerializer.INSTANCE;
    }
}
