/*
 * Returns the shared AuthDestinationSerializer instance on every call.
 */
package unnamed;

public final class SerializerProvider2 {
    public final KSerializer serializer() {
        return AuthDestinationSerializer.instance;
    }
}
