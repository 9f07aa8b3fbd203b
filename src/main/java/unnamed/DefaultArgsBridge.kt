package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

/** The liquid-glass screens' image store: loads the photo a card shows and saves finished cards to the gallery. */
class DefaultArgsBridge(private val context: Context) {

    /** [image] is a file path, a content or file uri, or a drawable id; a known card size scales it down to fit. */
    suspend fun load(image: Any, width: Int, height: Int): Bitmap? = withContext(Dispatchers.IO) {
        val options = BitmapFactory.Options()
        if (width > 0 && height > 0) {
            options.inJustDecodeBounds = true
            decode(image, options)
            var sample = 1
            while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) sample *= 2
            options.inJustDecodeBounds = false
            options.inSampleSize = sample
        }
        decode(image, options)
    }

    private fun decode(image: Any, options: BitmapFactory.Options): Bitmap? = when {
        image is Int -> BitmapFactory.decodeResource(context.resources, image, options)
        image is String && (image.startsWith("content:") || image.startsWith("file:")) ->
            context.contentResolver.openInputStream(Uri.parse(image))?.use { BitmapFactory.decodeStream(it, null, options) }
        else -> java.io.File(image.toString()).inputStream().use { BitmapFactory.decodeStream(it, null, options) }
    }

    /** Writes [bitmap] as a PNG into the gallery's Pictures folder and returns its uri. */
    suspend fun save(bitmap: Bitmap): Uri = withContext(Dispatchers.IO) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "glass_palette_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values)
            ?: throw IOException("The gallery refused the image")
        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            ?: throw IOException("The gallery refused the image")
        uri
    }
}
