package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of WebPage: hands out its serializer. */
public final class WebPageCompanion {
    public final KSerializer serializer() {
        return WebPageSerializer.INSTANCE;
    }
}
