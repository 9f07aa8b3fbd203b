/*
 * Function0 factory for FileFetcher resources; kind decides what each invoke returns.
 */
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function0;

// kind 为 0 时提供 app-resources 目录，其他值提供磁盘缓存写入器
public final class ResourceDirectoryProvider implements Function0 {

    public final int kind;
    public final FileFetcher owner;

    public ResourceDirectoryProvider(FileFetcher owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int m = this.kind;
        FileFetcher fetcher = this.owner;

        switch (m) {
            case 0:
                // Each call builds the app-resources directory under rootDir and makes sure it
                // exists before returning it.
                File target = new File(fetcher.rootDir, "app-resources");
                FileUtils2.ensureExists(target);
                return target;
            default:
                // Other kinds get a new DiskCacheWriter on each call, over the fetcher's disk
                // cache directory and the fixed value 500.
                File cacheDir = (File) fetcher.diskCacheDir.getValue();
                return new DiskCacheWriter(cacheDir, 500);
        }
    }
}
