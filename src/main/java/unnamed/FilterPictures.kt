package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import net.lingala.zip4j.ZipFile

/** The pictures a filter chain draws with, read from the filter packs that hold them. */
object FilterPictures {
    /**
     * Each lookup table's and blend's picture, by its effect; a picture its pack does not hold is
     * left out.
     */
    fun load(filters: List<FilterConfig>): Map<FilterConfig, Bitmap> {
        val pictures = HashMap<FilterConfig, Bitmap>()
        for (filter in filters) {
            if (filter is LookUpTableConfig) read(filter.content)?.let { pictures[filter] = it }
            if (filter is BlendConfig) read(filter.thumbnail)?.let { pictures[filter] = it }
        }
        return pictures
    }

    fun read(picture: FilterThumbnail): Bitmap? = ZipFile(picture.path, picture.type.toCharArray()).use { zip ->
        val header = zip.getFileHeader(picture.value) ?: return null
        zip.getInputStream(header).use { BitmapFactory.decodeStream(it) }
    }
}
