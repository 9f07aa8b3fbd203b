package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class MediaGridItemContent(
    val items: List<ItemModel>,
    val enableOpen: Boolean,
    val onItemClick: (ItemModel) -> Unit
) {
    /**
     * Every thumbnail is square and animates on placement changes. A click always passes the outer
     * item, never its inner content.
     */
    @Composable
    fun LazyGridItemScope.Item(index: Int) {
        // Throws IndexOutOfBoundsException if index is outside items, so the grid's item count
        // must match items.size.
        when (val item = items[index]) {
// pending: profile-and-work (MediaFile, the app's own live photo, is declared nowhere and no source lists one) |             is MediaFile -> BottomSheetHost.AnimatedThumbnail(
// pending: profile-and-work (MediaFile, the app's own live photo, is declared nowhere and no source lists one) |                 uri = Uri.fromFile(File(item.file.path)),
// pending: profile-and-work (MediaFile, the app's own live photo, is declared nowhere and no source lists one) |                 modifier = Modifier
// pending: profile-and-work (MediaFile, the app's own live photo, is declared nowhere and no source lists one) |                     .animateItem()
// pending: profile-and-work (MediaFile, the app's own live photo, is declared nowhere and no source lists one) |                     .aspectRatio(1f)
// pending: profile-and-work (MediaFile, the app's own live photo, is declared nowhere and no source lists one) |                     .clickable { onItemClick(item) },
// pending: profile-and-work (MediaFile, the app's own live photo, is declared nowhere and no source lists one) |                     )

            is ImageItem -> when (val media = item.content) {
                is VideoItem -> BottomSheetHost.VideoThumbnail(
                    uri = media.uri,
                    duration = media.duration,
                    modifier = Modifier
                        .animateItem()
                        .aspectRatio(1f)
                        .clickable { onItemClick(item) },
                )

                is ImageSource2 ->
                    if (enableOpen && media.isLive) {
                        // Live images animate only when opening is enabled. Otherwise they get the
                        // same still thumbnail as any other image.
                        BottomSheetHost.AnimatedThumbnail(
                            uri = media.uri,
                            modifier = Modifier
                                .animateItem()
                                .aspectRatio(1f)
                                .clickable { onItemClick(item) },
                                )
                    } else {
                        // Any content other than VideoItem or ImageSource2 draws nothing.
                        BottomSheetHost.ImageThumbnail(
                            uri = media.uri,
                            modifier = Modifier
                                .animateItem()
                                .aspectRatio(1f)
                                .clickable { onItemClick(item) },
                        )
                    }
            }
        }
    }
}
