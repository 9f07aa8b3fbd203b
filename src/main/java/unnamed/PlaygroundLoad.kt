package unnamed

import com.mellarel.lumefilm.feature.playground.data.loadBorderTemplates
import com.mellarel.lumefilm.feature.playground.data.loadHotCreations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * The playground's start job: the frame banners and categories into the Frames tab and the
 * trending creations into the Trending tab. A failed list stays as it was.
 */
fun loadPlayground(viewModel: AppStateViewModel): suspend CoroutineScope.() -> Unit = {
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
        val wanted = viewModel.uiState.value.frameState.scrollToCategory
        (categories.firstOrNull { it.id == wanted } ?: categories.firstOrNull())?.let(viewModel::onPageChanged)
    }
    val trending = loadHotCreations(viewModel.pageLoader)
    if (trending is Success) {
        @Suppress("UNCHECKED_CAST")
        val items = (trending.value as List<PlaygroundBannerEntity>).map { banner ->
            FrameItem(banner.id, banner.imageUrl, Float.NaN, "", false, false, (banner.redirection as? PageRedirection)?.link)
        }
        viewModel.update { PlaygroundState.copy(it, null, null, ListState(items), null, 11) }
    }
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
