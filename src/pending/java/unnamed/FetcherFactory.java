/*
 * Chooses a data fetcher for an image request based on kind. Kinds 1, 2, 3, 6 and 9 always wrap
 * the given bitmap, byte array, byte buffer, drawable or media data source. The URI kinds return a
 * fetcher only when the scheme, and where checked the path, match, and return null otherwise.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaDataSource;

import java.nio.ByteBuffer;

public final class FetcherFactory implements FetcherCreator {
    public final int kind;

    public FetcherFactory(int i) {
        this.kind = i;
    }

    @Override
    public final ValueFunction create(Object data, ImageRequestOptions options, LoaderContext loaderContext) {
        // result stays null, so every URI case that does not match returns null.
        ValueFunction result = null;
        switch (this.kind) {
            case 0: {
                UriModel uri = (UriModel) data;
                Bitmap.Config[] configs = BitmapConfigs.SUPPORTED;
                // Matches only file URIs whose first path segment is android_asset.
                return SafeComparisons.objectsEqual(uri.scheme, "file") && SafeComparisons.objectsEqual(ListUtils.firstOrNull(UriPaths.segments(uri)), "android_asset") ? new ResourceFetcher(uri, options, 0) : result;
            }
            case 1: {
                Bitmap bitmap = (Bitmap) data;
                return new BitmapFetcher(bitmap);
            }
            case 2: {
                byte[] bytes = (byte[]) data;
                // The trailing number tells SourceFetcher which source type it received: 0 for
                // bytes, 1 for a buffer, 2 for a drawable and 3 for a media data source.
                return new SourceFetcher(bytes, options, 0);
            }
            case 3: {
                ByteBuffer buffer = (ByteBuffer) data;
                return new SourceFetcher(buffer, options, 1);
            }
            case 4: {
                UriModel uri = (UriModel) data;
                return SafeComparisons.objectsEqual(uri.scheme, "content") ? new ContentFetcher(uri, options) : result;
            }
            case 5: {
                UriModel uri = (UriModel) data;
                return SafeComparisons.objectsEqual(uri.scheme, "data") ? new ResourceFetcher(uri, options, 1) : result;
            }
            case 6: {
                Drawable drawable = (Drawable) data;
                return new SourceFetcher(drawable, options, 2);
            }
            case 7: {
                UriModel uri = (UriModel) data;
                String scheme = uri.scheme;
                // Accepts a missing scheme or the file scheme, but requires a path, so a bare path
                // with no scheme qualifies.
                if ((scheme == null || scheme.equals("file")) && uri.path != null) {
                    Bitmap.Config[] configs = BitmapConfigs.SUPPORTED;
                    // Excludes the android_asset case that kind 0 handles, so kinds 0 and 7 never
                    // both accept the same URI.
                    if (!SafeComparisons.objectsEqual(uri.scheme, "file") || !SafeComparisons.objectsEqual(ListUtils.firstOrNull(UriPaths.segments(uri)), "android_asset")) {
                        result = new MimeTypeFetcher(uri, options);
                    }
                }
                return result;
            }
            case 8: {
                UriModel uri = (UriModel) data;
                // The whole scheme string must equal jar:file.
                return SafeComparisons.objectsEqual(uri.scheme, "jar:file") ? new JarResourceFetcher(uri, options) : result;
            }
            case 9: {
                MediaDataSource source = (MediaDataSource) data;
                return new SourceFetcher(source, options, 3);
            }
            default: {
                UriModel uri = (UriModel) data;
                // Any kind above 9 arrives here.
                return SafeComparisons.objectsEqual(uri.scheme, "android.resource") ? new ResourceFetcher(uri, options, 2) : result;
            }
        }
    }
}
