/*
 * Provides one composable slot body that is picked by an integer type. Type 0 draws the edit panel
 * for the selected EditTab from an ImageScreenState. Type 1 draws the edit top bar or a spacer.
 * Any other type draws one media pager page. The three captured values and the two content
 * arguments are cast to the types each branch expects. invoke forwards its Composer and change
 * flags into the composable lambda.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player

/**
 * A captured value of the wrong type for the chosen type throws ClassCastException when the slot
 * composes. For 0 the values are the screen state and two callbacks. For 1 they are a State
 * holder, a callback and the top bar holder. Otherwise they are the pager state, the item list and
 * the player.
 */
class ContentSlotLambda(
    // 0: edit menu content, 1: top bar content, otherwise a media pager page
    val type: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    // Composable body; invoke runs it with the composer and change flags it receives.
    private val content: @Composable (Any?, Any?) -> Unit = { p1, p2 ->
        when (type) {
            0 -> {
                val state = first as ImageScreenState
                val uiModel = second as () -> Unit
                val onUiAction = third as () -> Unit
                val contentScope = p1 as AnimatedContentScope
                val tab = p2 as EditTab
                // Every branch uses a fixed height. Presets and the empty tabs get 152 dp. Curves,
                // filters and adjustments get 182 dp.
                when (tab) {
                    EditTab.PRESET -> {
                        val preset = state.imagePreset
                        // The preset, curve and filter tabs draw nothing at all while their model
                        // is null. Adjustment has no such check.
                        if (preset != null) {
                            // The busy flag passed here is the negation of isIdle. The remembered
                            // ImageStateCallback is rebuilt only when state stops being equal to
                            // the previous one.
                            ImagePreset(
                                preset,
                                state.onAction,
                                !state.isIdle(),
                                uiModel,
                                remember(state) { ImageStateCallback(state, 0) },
                                Modifier
                                    .fillMaxWidth()
                                    .height(152.dp),
                            )
                        }
                    }

                    EditTab.RCT -> {
                        val imageRct = state.imageRct
                        if (imageRct != null) {
                            val config = state.config
                            // The config flags isBasic, isLocked and showAdvertise go straight
                            // through, together with onUiAction taken from the third captured
                            // value.
                            ImageRct(
                                imageRct,
                                state.onAction,
                                config.isBasic,
                                config.isLocked,
                                config.showAdvertise,
                                onUiAction,
                                Modifier
                                    .fillMaxWidth()
                                    .height(182.dp),
                            )
                        }
                    }

                    EditTab.FILTER -> {
                        val imageFilter = state.imageFilter
                        if (imageFilter != null) {
                            val config = state.config
                            ImageFilter(
                                imageFilter,
                                state.onAction,
                                config.isBasic,
                                config.isLocked,
                                config.showAdvertise,
                                onUiAction,
                                Modifier.fillMaxWidth().height(182.dp),
                            )
                        }
                    }

                    EditTab.ADJUST -> {
                        AdjustmentPanel(
                            state.proState,
                            state.adjustment,
                            state.onAction,
                            state.config.showAdjustmentAdvertise,
                            Modifier
                                .fillMaxWidth()
                                .height(182.dp),
                        )
                    }

                    // These tabs keep an empty box of the preset height, so the slot still takes
                    // space.
                    EditTab.EFFECT, EditTab.EXPORT, EditTab.UNKNOWN -> Box(
                        Modifier.fillMaxWidth().height(152.dp)
                    )
                }
            }

            1 -> {
                val screenState = first as State<ImageScreenState>
                val uiModel = second as () -> Unit
                val topAppBarMd = third as MutableState<TopAppBarMd>
                val contentScope = p1 as AnimatedContentScope
                val value = p2 as Boolean?
                if (value == true) {
                    // onClose is rebuilt when either the State holder or the callback changes. The
                    // undo and redo lambdas below are keyed on the State holder only.
                    val onClose =
                        remember(screenState, uiModel) { LambdaDispatcher(uiModel, screenState, topAppBarMd) }
                    val onUndo = remember(screenState) {
                        ButtonClickLambda(10, screenState)
                    }
                    // Reading value during composition subscribes this slot. A new screen state
                    // therefore recomposes the bar and recomputes this flag as not idle.
                    val canUndo = !screenState.value.isIdle()
                    val onRedo =
                        remember(screenState) { ButtonClickLambda(11, screenState) }
                    topAppBar(
                        Modifier.fillMaxWidth(), onClose, onUndo, onRedo, canUndo
                    )
                } else Spacer(Modifier.fillMaxWidth())
            }

            else -> {
                val pagerState = first as PagerState
                val filteredItems = second as List<ItemModel>
                val player = third as Player?
                val pagerScope = p1 as PagerScope
                val page = p2 as Int
                // Only the current page receives the player, and every other page gets null. So at
                // most one page is bound to the player at a time.
                val isCurrentPage = page == pagerState.currentPage
                // A page index past the end of the list gives a null item, so source is null as
                // well.
                val item = filteredItems.getOrNull(page)
                val source = (item as? ImageItemSource)?.media
                val isImage =
                    source is ImageSource2 && !source.isLivePhoto
                val isLivePhoto =
                    source is ImageSource2 && source.isLivePhoto
                // Checks run in order: still image, then video. Next, any non-live item that is
                // not a placeholder, including a null item, draws nothing. That leaves only live
                // photos and placeholders for the final branch.
                when {
                    isImage -> {
                        // source is non-null here because isImage already required it to be an
                        // ImageSource2.
                        imageItem(source!!.uri, Modifier.fillMaxSize())
                    }

                    source is VideoItem -> {
                        videoItem(
                            source.uri, if (isCurrentPage) player else null,
                            Modifier.fillMaxSize()
                        )
                    }

                    !isLivePhoto && item !is PlaceholderItem -> {
                    }

                    else -> {
                        livePhotoItem(
                            item!!.uri, if (isCurrentPage) player
                            else null, Modifier.fillMaxSize()
                        )
                    }
                }
            }
        }
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ) {
        // The Composer and change flags arrive as p3 and p4 and are passed on unchanged.
        @Suppress("UNCHECKED_CAST")
        (content as Function4<Any?, Any?, Composer, Int, Unit>).invoke(p1, p2, p3 as Composer, p4 as Int)
    }
}
