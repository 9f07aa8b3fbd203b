/*
 * Returns the default open-SDK event config. Each call builds a fresh OpenSdkEventConfig, but when
 * the store has a config cached under "open_sdk_default_event_config", that cached value is
 * returned instead; otherwise the fresh instance is stored there and returned.
 */
package unnamed;

import java.util.HashMap;

public abstract class OpenSdkConfigProvider {
    public static final OpenSdkEventConfig getDefaultConfig() {
        ConfigStore configStore = ConfigStore.getInstance();
        Object config = new OpenSdkEventConfig();
        Object cached = configStore.getConfig(OpenSdkEventConfig.class, "open_sdk_default_event_config");
        if (cached != null) {
            config = cached;
        } else {
            ((HashMap) configStore.cache).put("open_sdk_default_event_config", config);
        }
        return (OpenSdkEventConfig) config;
    }
}
