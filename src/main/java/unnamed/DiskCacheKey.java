package unnamed;

import java.util.Map;

/** The channel entry read from the installed package: its name and the other stored values. */
public final class DiskCacheKey {
    public final String name;
    public final Map<String, String> extras;

    public DiskCacheKey(String name, Map<String, String> extras) {
        this.name = name;
        this.extras = extras;
    }
}
