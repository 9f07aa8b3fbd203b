/*
 * Supplies the shared HslStateSerializer instance as the ValueSerializer.
 */
package unnamed;

public final class SerializerProvider {
    public final ValueSerializer serializer() {
        return HslStateSerializer.INSTANCE;
    }
}
