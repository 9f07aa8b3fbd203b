package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of UserConfigEdit: hands out its serializer. */
public final class UserConfigEditCompanion {
    public final KSerializer serializer() {
        return UserConfigEditSerializer.INSTANCE;
    }
}
