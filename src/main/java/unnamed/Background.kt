package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import net.lingala.zip4j.ZipFile

/**
 * A text style's picture: the entry [backgroundLocalImage] of the pack at [path], opened with
 * [secret] (null for a pack without a password).
 */
data class Background(val path: String, val secret: String?, val backgroundLocalImage: String) {
    /** The picture, read out of the pack. */
    fun decode(): Bitmap = ZipFile(path, secret?.toCharArray()).use { zip ->
        zip.getInputStream(checkNotNull(zip.getFileHeader(backgroundLocalImage))).use { checkNotNull(BitmapFactory.decodeStream(it)) }
    }
}
