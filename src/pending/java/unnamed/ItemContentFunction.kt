/*
 * Renders one lazy list or grid entry by index from a shared items list, choosing the layout by
 * kind and casting both the scope and the element to the types that layout expects. Each layout
 * attaches a clickable modifier whose callback object carries onClick and the element. The banner
 * layout also reports visibility under the banner's id. Kind must match the contents of items and
 * the caller's scope; otherwise the casts throw ClassCastException.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onVisibilityChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mellarel.lumefilm.R

class ItemContentFunction(
    val items: List<Any>,
    val kind: Int,
    val onClick: (Any) -> Unit
) {
    // Picks the item layout for this kind; kinds 0 and 1 are list items, others grid items.
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        // Kind 2 or any higher value falls to the grid branch, so the scope must then be a
        // LazyGridItemScope.
        when (kind) {
            0 -> (scope as LazyItemScope).ItemContent(index)
            1 -> (scope as LazyItemScope).BannerContent(index)
            else -> (scope as LazyGridItemScope).GridItemContent(index)
        }
    }

    @Composable
    fun LazyItemScope.ItemContent(index: Int) {
        // The when below has no else branch, so the compiler requires these four subtypes to cover
        // every MediaItem2.
        val item = items[index] as MediaItem2
        // A missing preview media item gives a null previewUri; the label comes from string
        // resources except for PlainCategory, which uses its category label.
        BottomSheetHost.mediaCard(
            previewUri = item.previewMedia()?.uri,
            text = when (item) {
                is PartialAccessItem -> stringResource(R.string.media_picker_partial_all)
                is ImagesItem -> stringResource(R.string.media_picker_images)
                is LivePhotoItem -> stringResource(R.string.camera_mode_live_photo)
                is PlainCategory -> item.category.label
            },
            count = item.count,
            modifier = Modifier
                .animateItem()
                .fillMaxWidth()
                .clickable(
                    onClick = ClickCallback(
                        onClick,
                        item,
                        1
                    )
                )
        )
    }

    @Composable
    fun LazyItemScope.BannerContent(index: Int) {
        val banner = items[index] as PlaygroundBannerEntity
        // The id is read once and shared by the visibility callback and the click callback, so
        // both report the same banner.
        val id = banner.id
        // The height is fixed at 229 dp while the width fills the parent.
        media(
            model = banner.imageUrl,
            modifier = Modifier
                .fillMaxWidth()
                .height(229.dp)
                .onVisibilityChanged(callback = VisibilityCallback(id))
                .clickable(onClick = ItemClickCallback(id, onClick, banner))
        )
    }

    @Composable
    fun LazyGridItemScope.GridItemContent(index: Int) {
        val gridItem = items[index] as GridItem
        // Each grid cell shows the item's name and preview image path and animates placement
        // changes like the list items.
        UserConfig(
            name = gridItem.name,
            image = gridItem.previewImagePath,
            modifier = Modifier
                .animateItem()
                .fillMaxWidth()
                .clickable(
                    onClick = GridClickCallback(
                        onClick,
                        gridItem,
                        0
                    )
                )
        )
    }
}
