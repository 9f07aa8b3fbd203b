/*
 * Exposes the shared ModelSerializers instance through a serializer accessor.
 */
package unnamed;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return ModelSerializers.INSTANCE;
    }
}
