package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of ImageSource: hands out its serializer. */
public final class ImageSourceCompanion {
    public final KSerializer serializer() {
        return MainDestinationImageSerializer.INSTANCE;
    }
}
