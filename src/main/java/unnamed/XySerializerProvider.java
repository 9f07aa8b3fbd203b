/*
 * Returns the shared KeySerializer instance as the serializer for StringKey values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class XySerializerProvider {
    public final KSerializer<StringKey> serializer() {
        return KeySerializer.INSTANCE;
    }
}
