/*
 * Supplies one of two values from a user config repository on invoke. Kind 0 returns a directory
 * named app-config-images under the app's files directory, prepared before it is returned. Any
 * other kind returns the ConfigMapper taken from the repository's converter.
 */
package unnamed;

import com.mellarel.lumefilm.feature.image.data.userconfig.UserConfigRepository;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class ConfigAccessor implements Function0 {
    public final int kind;

    public ConfigAccessor(UserConfigRepository userConfigRepository, int i) {
        this.kind = i;
        this.config = userConfigRepository;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            return (ConfigMapper) this.config.converter.get(ConfigMapper.class);
        }
        File file = FileResolver.resolve(this.config.context.getFilesDir(), "app-config-images");
        // The directory passes through DirectoryHelper.prepare before it is handed back, so the
        // caller receives it already prepared.
        DirectoryHelper.prepare(file);
        return file;
    }
    public final UserConfigRepository config;
}
