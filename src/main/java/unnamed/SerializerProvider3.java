/*
 * Hands out the shared ProfileSerializer instance as this type's kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider3 {
    public final KSerializer serializer() {
        return ProfileSerializer.INSTANCE;
    }
}
