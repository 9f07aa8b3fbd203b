/*
 * Picks an ImageDecoder.Source for a fetched image by checking, in order, for a system file path,
 * an asset name, an asset file descriptor, a resource of this app's own package and a byte buffer.
 * Null means no decoder source could be built.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import okio.FileSystem;
import okio.Path;

public abstract class ImageSources {
    public static final ImageDecoder.Source createSource(SourceResponse source, ImageRequestOptions request, boolean checkMaxBitmapSize) {
        // Only paths on the system file system map to a File; paths on other okio file systems
        // fall through to the metadata checks.
        if (source.getFileSystem() == FileSystem.SYSTEM) {
            Path path = source.getPath();
            if (path != null) {
                return ImageDecoder.createSource(path.toFile());
            }
        }
        SourceMetadata metadata = source.getMetadata();
        if (metadata instanceof MessageWrapper) {
            return ImageDecoder.createSource(request.context.getAssets(), ((MessageWrapper) metadata).message);
        }
        // Below API 29 an asset descriptor fails this test, misses the resource test, and ends in
        // the final branch returning null.
        if ((metadata instanceof AssetFileMetadata) && Build.VERSION.SDK_INT >= 29) {
            try {
                AssetFileDescriptor descriptor = ((AssetFileMetadata) metadata).descriptor;
                // An asset descriptor can start partway into a larger file, so the position is
                // moved to its start offset before wrapping; a failed seek returns null instead of
                // throwing.
                Os.lseek(descriptor.getFileDescriptor(), descriptor.getStartOffset(), OsConstants.SEEK_SET);
                return ImageDecoder.createSource(new AssetDescriptorSource(descriptor, 5));
            } catch (ErrnoException e) {
                return null;
            }
        } else if ((metadata instanceof ResourceMetadata) && ((ResourceMetadata) metadata).packageName.equals(request.context.getPackageName())) {
            return ImageDecoder.createSource(request.context.getResources(), ((ResourceMetadata) metadata).resId);
        } else {
            // Below API 30 with checkMaxBitmapSize set, only direct buffers are accepted: a heap
            // buffer on API 29 with the flag gives null, while on API 30 it is used.
            if (!(metadata instanceof ByteBufferSource2) || (Build.VERSION.SDK_INT < 30 && checkMaxBitmapSize && !((ByteBufferSource2) metadata).buffer.isDirect())) {
                return null;
            }
            return ImageDecoder.createSource(((ByteBufferSource2) metadata).buffer);
        }
    }
}
