package unnamed

import com.mellarel.lumefilm.feature.playground.data.loadBorderTemplates
import com.mellarel.lumefilm.feature.playground.data.loadHotCreations
import kotlinx.coroutines.CoroutineScope

/**
 * The playground's start job: the frame banners into the Frames tab and the trending creations
 * into the Trending tab. A failed list stays as it was.
 */
fun loadPlayground(viewModel: AppStateViewModel): suspend CoroutineScope.() -> Unit = {
    val banners = loadBorderTemplates(viewModel.pageLoader)
    if (banners is Success) {
        @Suppress("UNCHECKED_CAST")
        val list = banners.value as List<PlaygroundBannerEntity>
        viewModel.update { PlaygroundState.copy(it, null, FrameState2.copy(it.frameState, list, null, null, null, null, 30), null, null, 13) }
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
