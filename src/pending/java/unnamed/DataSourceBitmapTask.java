/*
 * Packages a media3 DataSourceBitmapLoader and one input as a Callable that can be handed to an
 * executor. call casts the input according to kind and passes it to one of two static loader
 * methods.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSourceBitmapLoader;

import java.util.concurrent.Callable;

/**
 * Decodes bytes (kind 0) or loads a URI (other kinds) through the loader.
 */
public final class DataSourceBitmapTask implements Callable {
    public final int kind;
    public final DataSourceBitmapLoader loader;
    /**
     * This must be a byte[] when kind is 0 and a Uri for every other kind. A mismatch fails with
     * ClassCastException only when call runs.
     */
    public final Object input;

    public DataSourceBitmapTask(DataSourceBitmapLoader loader, Object input, int kind) {
        this.kind = kind;
        this.loader = loader;
        this.input = input;
    }

    @Override
    public Object call() {
        switch (this.kind) {
            case 0:
                return DataSourceBitmapLoader.a(this.loader, (byte[]) this.input);
            default:
                return DataSourceBitmapLoader.c(this.loader, (Uri) this.input);
        }
    }
}
