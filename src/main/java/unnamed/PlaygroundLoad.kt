package unnamed

import android.graphics.BitmapFactory
import com.mellarel.lumefilm.feature.playground.data.loadBorderTemplates
import com.mellarel.lumefilm.feature.playground.data.loadHotCreations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * The playground's start job: the frame banners and categories into the Frames tab and the
 * trending creations into the Trending tab. A failed list stays as it was.
 */
fun loadPlayground(viewModel: AppStateViewModel): suspend CoroutineScope.() -> Unit = {
    // The category a link asked for, read before the lists come: the empty category row clears it.
    val wanted = viewModel.uiState.value.frameState.scrollToCategory
    val banners = loadBorderTemplates(viewModel.pageLoader)
    if (banners is Success) {
        @Suppress("UNCHECKED_CAST")
        val list = banners.value as List<PlaygroundBannerEntity>
        viewModel.update { PlaygroundState.copy(it, null, FrameState2.copy(it.frameState, list, null, null, null, null, 30), null, null, 13) }
    }
    val categories = try {
        viewModel.pageLoader.frameCategories()
    } catch (e: Exception) {
        ensureActive()
        null
    }
    if (categories != null) {
        viewModel.update { PlaygroundState.copy(it, null, FrameState2.copy(it.frameState, null, categories, null, null, null, 29), null, null, 13) }
        // The category a link asked for, else the first, shows its frames.
        (categories.firstOrNull { it.id == wanted } ?: categories.firstOrNull())?.let(viewModel::onPageChanged)
    }
    val trending = loadHotCreations(viewModel.pageLoader)
    if (trending is Success) {
        @Suppress("UNCHECKED_CAST")
        val items = (trending.value as List<PlaygroundBannerEntity>).map { banner ->
            FrameItem(banner.id, banner.imageUrl, pictureRatio(viewModel.pageLoader, banner.imageUrl), "", false, false, (banner.redirection as? PageRedirection)?.link)
        }
        viewModel.update { PlaygroundState.copy(it, null, null, ListState(items), null, 11) }
    }
}

/**
 * Width over height of the picture at [url], from its own size (its header alone is decoded); NaN,
 * which leaves the tile without a picture area, when it can't be read.
 */
private suspend fun CoroutineScope.pictureRatio(loader: PlaygroundBannersRepository, url: String): Float = try {
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    withContext(Dispatchers.IO) { loader.lazyApi.value.getPicture(url).byteStream().use { BitmapFactory.decodeStream(it, null, options) } }
    if (options.outWidth > 0 && options.outHeight > 0) options.outWidth.toFloat() / options.outHeight else Float.NaN
} catch (e: Exception) {
    ensureActive()
    Float.NaN
}

/** The frames of category [id] into the Frames tab; a failed load leaves the list as it was. */
fun loadFrames(viewModel: AppStateViewModel, id: Long): suspend CoroutineScope.() -> Unit = {
    val frames = try {
        viewModel.pageLoader.frames(id)
    } catch (e: Exception) {
        ensureActive()
        null
    }
    if (frames != null) {
        viewModel.update { PlaygroundState.copy(it, null, FrameState2.copy(it.frameState, null, null, null, null, frames, 15), null, null, 13) }
    }
}
