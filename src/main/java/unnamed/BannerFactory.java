package unnamed;

import coil3.map.Mapper;
import coil3.request.Options;

/**
 * A coil3 mapper of the app's image loader (PluginInstaller registers kind 5 for a saved Work): a
 * work the works grid hands over loads the picture file it shows, its path.
 */
public final class BannerFactory implements Mapper<Work, String> {
    public final int kind;

    public BannerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final String map(Work work, Options options) {
        return work.getPath();
    }
}
