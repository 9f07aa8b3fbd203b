/*
 * Hands out the shared ModelSerializer.INSTANCE as its serializer.
 */
package unnamed;

public final class SerializerHolder3 {
    public final mj2 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
