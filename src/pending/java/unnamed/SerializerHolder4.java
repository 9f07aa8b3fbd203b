/*
 * Hands out the shared PlaygroundDestinationSerializer instance from serializer().
 */
package unnamed;

public final class SerializerHolder4 {
    public final mj2 serializer() {
        return PlaygroundDestinationSerializer.instance;
    }
}
