/*
 * Supplier whose result depends on kind: 0 gives the app's files directory, 1 gives an
 * "app-raw-images" folder inside the directory held by loaderA, and any other kind builds a
 * DiskCacheWriter over loaderB's directory, passing 100.
 */
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class CacheFactory implements Function0 {
    public final int kind;
    public final UriLoader holder;

    public CacheFactory(UriLoader holder, int p) {
        this.kind = p;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                File contentView = this.holder.context.getFilesDir();
                return contentView;
            case 1:
                File contentView1 = new File((File) this.holder.loaderA.getValue(), "app-raw-images");
                // mkdirs also creates missing parents, and its result is ignored, so a folder that
                // already exists is returned the same way as a new one.
                contentView1.mkdirs();
                return contentView1;
            default:
                return new DiskCacheWriter((File)this.holder.loaderB.getValue(), 100);
        }
    }
}
