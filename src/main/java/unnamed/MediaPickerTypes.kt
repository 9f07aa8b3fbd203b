package unnamed

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import android.util.Size

/**
 * The media picker's model types, with only the members their callers (MediaStoreSource,
 * MediaPickerViewModel, the category and grid contents) use.
 */

/** One MediaStore row; the bucket is the name of the folder that holds the file. */
abstract class MediaItem3 {
    abstract val id: Long
    abstract val categoryId: String
    abstract val contentUri: Uri
    abstract val dateModified: Long

    val bucket: String get() = categoryId

    /** The item's own content URI: the collection URI with the row id appended. */
    val uri: Uri get() = ContentUris.withAppendedId(contentUri, id)
}

data class ImageSource2(
    override val id: Long,
    override val categoryId: String,
    override val contentUri: Uri,
    override val dateModified: Long,
    val size: Size,
    val isLive: Boolean,
) : MediaItem3()

/** The collection URIs the source queries and observes. */
object MediaUris {
    val images = lazy { MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL) }
    val videos = lazy { MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL) }
}

/** A grid entry of the picker. */
interface ItemModel

/** A grid entry that shows a MediaStore item. */
interface ImageItem : ItemModel {
    val content: MediaItem3
}

data class ImageItemSource(override val content: MediaItem3) : ImageItem

/** The key of a picker category; the selected category is kept as its key. */
interface ImagesKeyType

object AllCategoryKey : ImagesKeyType {
    override fun toString() = "Key"
}

object DeviceLivePhotosCategoryKey : ImagesKeyType {
    override fun toString() = "Key"
}

object AppLivePhotosCategoryKey : ImagesKeyType {
    override fun toString() = "Key"
}

/** A row of the category list: its key, item count and the item whose thumbnail it shows. */
interface MediaItem2 {
    fun getKey(): ImagesKeyType
    fun getCount(): Int
    fun getFirstItem(): ImageItem?
    fun previewMedia(): MediaItem3? = getFirstItem()?.content
}

/** Every item the app may read: with partial access, only the items the user selected. */
data class PartialAccessItem(private val count: Int, private val firstItem: ImageItem?) : MediaItem2 {
    override fun getKey(): ImagesKeyType = AllCategoryKey
    override fun getCount() = count
    override fun getFirstItem() = firstItem
}

/** The device's live (motion) photos. */
data class LivePhotoItem(private val count: Int, private val firstItem: ImageItem?) : MediaItem2 {
    override fun getKey(): ImagesKeyType = DeviceLivePhotosCategoryKey
    override fun getCount() = count
    override fun getFirstItem() = firstItem
}

/**
 * The picker screen's state. status: 1 not started, 2 loading, 4 loaded. categories and media stay
 * null until their first load; loadingKey is set while the media of selectedKey load.
 */
data class MediaPickerState(
    val proState: Any?,
    val status: Int,
    val categories: List<MediaItem2>?,
    val selectedKey: ImagesKeyType?,
    val loadingKey: ImagesKeyType?,
    val media: List<ItemModel>?,
    val showLiveWarning: Boolean,
    val onAction: Any,
    val requestedType: ImagesKeyType?,
    val message: String?,
)
