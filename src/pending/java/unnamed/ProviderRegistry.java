/*
 * Holds a one-element set containing DefaultProvider.INSTANCE; at class load it builds
 * ProviderMaps from that set and copies both maps into local HashMaps.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public abstract class ProviderRegistry {
    public static final Set providers = Collections.singleton(DefaultProvider.INSTANCE);
    static {
        ProviderMaps pair = ProviderIndex.build(providers);

        HashMap providerMap = new HashMap();
        HashMap fillerMap = new HashMap();

        providerMap.putAll(pair.primary);
        fillerMap.putAll(pair.secondary);
    }
}
