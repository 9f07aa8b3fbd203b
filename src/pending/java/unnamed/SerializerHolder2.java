/*
 * Supplies the shared EntitySerializer instance as its mj2 serializer.
 */
package unnamed;

public final class SerializerHolder2 {
    public final mj2 serializer() {
        return EntitySerializer.INSTANCE;
    }
}
