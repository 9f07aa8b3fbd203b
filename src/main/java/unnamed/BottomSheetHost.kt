/*
 * Draws the media picker. show asks for media permissions and refreshes MediaPickerViewModel
 * through MediaPickerActions. It then lays out a header row, a four-column grid of the selected
 * category's media and, while the header is expanded, the category list from host drawn over the
 * grid. host renders each category as a mediaCard, and the thumbnail composables here draw through
 * ImageThumbnail. A tapped grid item goes back through onPicked with the bucket name, the content
 * URI and the file path that pathOf reads from MediaStore.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.mellarel.lumefilm.R

/**
 * The media picker screen (PickerRoute) and the composables its grid and category list draw.
 */
object BottomSheetHost {

    /**
     * Asks for the media permissions, then lists the media of the selected category in a grid. The
     * title opens the category list. A tap on an item calls [onPicked] with the category's bucket
     * name, the item's content URI and its file path. [albumMode] also lists videos and offers the
     * live photo category; [browse] sends video items too, for the media browser.
     */
    @JvmStatic
    @Composable
    fun show(
        onBack: () -> Unit,
        albumMode: Boolean,
        second: Boolean,
        third: Boolean,
        fourth: Boolean,
        browse: Boolean,
        onPicked: (String?, String?, String?) -> Any?,
        onAction: () -> Unit,
        modifier: Modifier?,
    ) {
        val context = LocalContext.current
        val viewModel = hiltViewModel<MediaPickerViewModel>()
        // Collected with the lifecycle, so each new state recomposes the grid and the list.
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        // Saved across recreation; toggled by the header and cleared when a category is chosen or
        // the list is dismissed.
        var expanded by rememberSaveable { mutableStateOf(false) }

        // The granted map is not read: refresh runs after any answer, denial included, and on the
        // full-access path below with an empty map.
        val onPermissions: (Map<String, Boolean>) -> Unit = { MediaPickerActions.refresh(context, viewModel) }
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), onPermissions)
        LaunchedEffect(Unit) {
            // Runs once when the screen enters composition. With full access it refreshes at once
            // without a prompt; otherwise it asks for both media permissions and refreshes from
            // the callback.
            if (MediaPickerActions.hasFullAccess(context)) onPermissions(emptyMap()) else launcher.launch(MEDIA_PERMISSIONS)
        }

        // Videos are dropped unless albumMode or browse is set, and the as? cast keeps any item
        // that is not an ImageItem. With both flags false, an ImageItem holding a VideoItem is
        // removed and one holding a photo stays.
        val media = state.media.orEmpty().filter { albumMode || browse || (it as? ImageItem)?.content !is VideoItem }
        // Grid items must be ImageItem, because the cast throws otherwise. The bucket is the
        // selected key's id only when it is a StringKey, other keys give an empty name, and the
        // path is null when MediaStore has none.
        val onItemClick: (ItemModel) -> Unit = { item ->
            val content = (item as ImageItem).content
            val bucket = (state.selectedKey as? StringKey)?.id ?: ""
            onPicked(bucket, content.uri.toString(), pathOf(context, content.uri))
        }
        // A null modifier falls back to a plain Modifier.
        Column(modifier = (modifier ?: Modifier).fillMaxSize().background(Color.White)) {
            Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
            val invalidator = remember { mutableStateOf(Unit) }
            ConstraintLayout(modifier = Modifier.fillMaxWidth().height(48.dp).padding(horizontal = 12.dp)) {
                // The title tap runs onBack. expandable is false while categories are null or
                // empty, showLivePhotos follows albumMode, and the live photo click selects
                // DeviceLivePhotosCategoryKey directly.
                MediaPickerRowContent(
                    invalidator = invalidator,
                    layoutScope = this,
                    onLayoutChanged = {},
                    onTitleClick = onBack,
                    expanded = expanded,
                    onExpandClick = { expanded = !expanded },
                    expandable = !state.categories.isNullOrEmpty(),
                    showLivePhotos = albumMode,
                    onLivePhotosClick = { viewModel.select(DeviceLivePhotosCategoryKey) },
                )
            }
            // weight(1f) gives the box the height left under the header. The list is drawn after
            // the grid in the same box, so it covers the grid.
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                // Built from the same filtered list the grid counts, so every index passed to Item
                // exists in it.
                val grid = MediaGridItemContent(media, albumMode, onItemClick)
                LazyVerticalGrid(columns = GridCells.Fixed(4), modifier = Modifier.fillMaxSize()) {
                    items(media.size) { index -> with(grid) { Item(index) } }
                }
                // Choosing a category selects it in the view model and closes the list in one
                // step.
                if (expanded) {
                    host(
                        categories = state.categories.orEmpty(),
                        onSelect = { key -> viewModel.select(key); expanded = false },
                        selectedKey = state.selectedKey,
                        loadingKey = state.loadingKey,
                        onDismiss = { expanded = false },
                        modifier = Modifier.fillMaxSize().background(Color.White),
                    )
                }
            }
        }
    }

    /** The category list: one row per category; the selected one is marked. */
    @JvmStatic
    @Composable
    fun host(
        categories: List<MediaItem2>,
        onSelect: (ImagesKeyType) -> Unit,
        selectedKey: ImagesKeyType?,
        loadingKey: ImagesKeyType?,
        onDismiss: () -> Unit,
        modifier: Modifier,
    ) {
        LazyColumn(modifier = modifier) {
            items(categories) { item ->
                val text = when (item) {
                    is PartialAccessItem -> stringResource(R.string.media_picker_partial_all)
                    is ImagesItem -> stringResource(R.string.media_picker_images)
                    is LivePhotoItem -> stringResource(R.string.camera_mode_live_photo)
                    is PlainCategory -> item.category.categoryName
                    else -> ""
                }
                // A row is highlighted when its key matches either the selected or the loading
                // key, so two rows can be marked at once.
                val marked = item.getKey() == selectedKey || item.getKey() == loadingKey
                // With no preview media the cover stays a grey box.
                mediaCard(
                    previewUri = item.previewMedia()?.uri,
                    text = text,
                    count = item.getCount(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(if (marked) Color(0xFFF0F0F0) else Color.White)
                        .clickable { onSelect(item.getKey()) },
                )
            }
        }
    }

    /** A category row: cover, name and item count. */
    @JvmStatic
    @Composable
    fun mediaCard(previewUri: Uri?, text: String, count: Int, modifier: Modifier) {
        Row(modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(56.dp).background(Color(0xFFE0E0E0))) {
                if (previewUri != null) ImageThumbnail(previewUri, Modifier.fillMaxSize())
            }
            Spacer(Modifier.width(12.dp))
            Text(text = text, fontSize = 15.sp, color = Color.Black)
            Spacer(Modifier.width(8.dp))
            Text(text = count.toString(), fontSize = 13.sp, color = Color.Gray)
        }
    }

    @JvmStatic
    @Composable
    fun ImageThumbnail(uri: Uri, modifier: Modifier) {
        // Crops the image to fill the given bounds, with no content description.
        AsyncImage(model = uri, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
    }

    /** A live photo's thumbnail, marked with the live photo badge. */
    @JvmStatic
    @Composable
    fun AnimatedThumbnail(uri: Uri, modifier: Modifier) {
        Box(modifier = modifier) {
            ImageThumbnail(uri, Modifier.fillMaxSize())
            // Drawn after the image in the Box, so the badge sits on top at the Box's default
            // top-start place.
            Text(stringResource(R.string.camera_mode_live_photo), fontSize = 9.sp, color = Color.White, modifier = Modifier.padding(3.dp))
        }
    }

    /** A video's thumbnail with its length (m:ss) at the bottom end. */
    @JvmStatic
    @Composable
    fun VideoThumbnail(uri: Uri, duration: Long, modifier: Modifier) {
        Box(modifier = modifier) {
            ImageThumbnail(uri, Modifier.fillMaxSize())
            // duration is in milliseconds, and integer division drops the fraction: 125400 gives
            // 125 seconds, shown as 2:05.
            val seconds = duration / 1000
            Text(
                "%d:%02d".format(seconds / 60, seconds % 60),
                fontSize = 10.sp,
                color = Color.White,
                modifier = Modifier.align(Alignment.BottomEnd).padding(3.dp),
            )
        }
    }

    private val MEDIA_PERMISSIONS = arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)

    /** The file path MediaStore keeps for an item, or null when it has none. */
    private fun pathOf(context: Context, uri: Uri): String? =
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            // Only the DATA column is projected, so it is read at index 0. A null cursor or an
            // empty result gives null, and use closes the cursor.
            if (it.moveToFirst()) it.getString(0) else null
        }
}
