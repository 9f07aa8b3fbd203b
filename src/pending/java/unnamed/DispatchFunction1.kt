/*
 * Packs many small callbacks into one Function1 class: kind picks the behaviour, target and
 * argument are two captured values, and the invoked value is the callback's single parameter. Each
 * branch casts all three to the types it expects, so a kind built with mismatched values fails
 * with ClassCastException when invoked, not when constructed. Several branches upsert a captured
 * record on the SQLiteConnection they receive; others update Compose state, place or draw content,
 * fill a lazy grid, or adjust editor and sticker state. Any kind outside 0..28 falls to the last
 * branch, which forwards to the grid helper with the value cast to Int.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.camera.camera2.compat.EvCompImpl
import androidx.camera.camera2.compat.`EvCompImpl$applyAsync$3`
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.InfiniteTransitionKt
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.core.view.children
import androidx.sqlite.SQLiteConnection
import androidx.window.embedding.EmbeddingCompat
import androidx.window.embedding.EmbeddingInterfaceCompat
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.DependencyDao_Impl
import com.mellarel.lumefilm.feature.home.data.HomeEntryDao
import java.io.IOException

/**
 * kind is fixed at construction, so one instance always runs the same branch; target and argument
 * stay Any? until a call casts them.
 */
class DispatchFunction1(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Function1<Any?, Any?> {
    /**
     * Runs exactly one branch per call, and the when expression's value is the result: Unit where
     * a branch ends with it, otherwise what its last call or copy returns.
     */
    override operator fun invoke(value: Any?): Any? = when (kind) {
        // Forwards target, argument and the received value, in that order, to the static helper.
        0 -> DependencyDao_Impl.b(
            target as DependencyDao_Impl,
            argument as Dependency,
            value as SQLiteConnection,
        )
        1 -> {
            val target = target as DaoHolder
            val argument = argument as EntryRecord
            // The record is fixed when the callback is built, but the connection comes from the
            // caller at invoke time; kinds 2, 7, 14, 16, 18, 19 and 20 follow the same shape with
            // other adapters and records.
            target.entryRecordUpsertAdapter.upsert(value as SQLiteConnection, argument)
        }
        2 -> {
            val target = target as DaoHolder
            val argument = argument as DeviceMediaVideoEntity
            target.deviceMediaVideoUpsertAdapter.upsert(value as SQLiteConnection, argument)
        }
        3 -> {
            val target = target as iy0
            val argument = argument as DiskLruCacheEditor
            val throwable = value as IOException
            // Aborts while holding the target's monitor, so the abort is serialised with other
            // code that synchronises on that object.
            synchronized(target) { argument.abortIfPending() }
            Unit
        }
        4 -> {
            val target = target as Placeable
            val argument = argument as MediaLayerModifierNode
            val placementScope = value as Placeable.PlacementScope
            // placeWithLayer is a member of PlacementScope, so it must run inside
            // with(placementScope); the child goes at the origin with the node's layer block.
            with(placementScope) {
                target.placeWithLayer(IntOffset.Zero, layerBlock = argument.layerBlock)
            }
        }
        5 -> EditProcessor.a(target as EditCommand, argument as EditProcessor, value as EditCommand)
        6 -> EmbeddingCompat.a(
            target as EmbeddingInterfaceCompat.EmbeddingCallbackInterface,
            argument as EmbeddingCompat,
            value as List<*>,
        )
        7 -> {
            val target = target as Downloader
            val argument = argument as EncryptionData
            target.encryptionDataUpsertAdapter.upsert(value as SQLiteConnection, argument)
        }
        8 -> EvCompImpl.a(
            target as EvCompImpl,
            argument as `EvCompImpl$applyAsync$3`,
            value as Throwable,
        )
        9 -> FocusableNode.a(
            target as MutableInteractionSource,
            argument as Interaction,
            value as Throwable,
        )
        10 -> {
            val target = target as AppViewModel
            val argument = argument as ComponentActivity
            val setContentBlock = value as Function0<*>
            // Passes the captured activity and the received content block to analytics.start
            // unchanged.
            target.analytics.start(argument, setContentBlock)
            Unit
        }
        11 -> {
            val target = target as StickerExporter
            val argument = argument as MutableState<TextFieldValue>
            val fieldValue = value as TextFieldValue
            // The field state is written before any sticker work, so the field shows the new text
            // even when there is no canvas or handled item.
            argument.value = fieldValue
            val text = fieldValue.text
            val canvasView = target.canvasView
            canvasView?.getCurrentHandlingItem()?.let { item ->
                val sticker = item.getSticker() as? BackgroundSession
                // Only a handled item whose sticker is a BackgroundSession is changed; any other
                // item leaves the canvas as it was.
                if (sticker != null) {
                    sticker.text = text
                    sticker.displayText = text
                    // Both text fields are set before refresh, then the item view is invalidated
                    // so it redraws; if the sticker's source is a TextEntryState, the text is also
                    // stored in observedStates under that entry.
                    sticker.refresh()
                    item.invalidate()
                    (sticker.source as? TextEntryState)?.let { entry -> target.observedStates.put(entry, text) }
                }
            }
            Unit
        }
        12 -> {
            val target = target as StickerExporter
            val argument = argument as Function1<Any?, Any?>
            val entry = value as TextEntryState
            val canvasView = target.canvasView
            if (canvasView != null) {
                for (view in canvasView.children.filterIsInstance<StickerView>()) {
                    // Identity comparison: a view matches only when its sticker's source is this
                    // very entry object, and each match is passed to handleStickerSelected in
                    // child order.
                    if (view.getSticker().source === entry) {
                        canvasView.handleStickerSelected(view)
                    }
                }
            }
            // Runs whether or not a canvas exists or any view matched.
            argument(Event(true))
            Unit
        }
        13 -> {
            val target = target as MainDispatcherImpl
            val argument = argument as ResumeRunnable
            val throwable = value as Throwable
            // Removes the pending resume runnable from the handler's queue so it does not run
            // later.
            target.handler.removeCallbacks(argument)
        }
        14 -> {
            val target = target as HomeEntryDao
            val argument = argument as List<*>
            target.__upsertAdapterOfEntryMapping.upsert(value as SQLiteConnection, argument)
        }
        15 -> {
            val target = target as HomePresetEntity
            val argument = argument as Function0<*>
            val lazyListScope = value as LazyGridScope
            // Items are emitted in order: one leading slot, one item per config, then two trailing
            // items, so configs fill grid positions 1 through configs.size.
            lazyListScope.item(span = LambdaDispatcher(16), content = PresetSlotContent(target, 0))

            val configs = target.configs
            lazyListScope.items(configs.size, null, null, CallbackLambda(configs, 4), PresetFilterItem(configs, 1))

            lazyListScope.item(span = LambdaDispatcher(17), content = TintedCompose(7, target, argument))
            lazyListScope.item(span = LambdaDispatcher(18), content = PresetGridSingletons.trailingItem)
        }
        16 -> {
            val target = target as FilterDatabaseWriter
            val argument = argument as FavoriteImageFilterData
            target.filterItemUpsertAdapter.upsert(value as SQLiteConnection, argument)
        }
        17 -> {
            val target = target as ImageBitmap
            val argument = argument as MutableIntState
            val size = value as IntSize
            // Example: a 200x100 bitmap (ratio 2) in a 100x100 area gives 2 > 1, a fitted height
            // of 100 / 2 = 50 and an offset of (100 - 50) / 2 = 25; a bitmap whose ratio is not
            // above the area's gets 0.
            val aspectRatio = target.width.toFloat() / target.height
            val width = size.width.toFloat()
            val height = size.height.toFloat()
            // Vertical offset that centres an image wider than the available area
            argument.intValue = if (aspectRatio > width / height) ((height - width / aspectRatio) / 2f).toInt() else 0
            Unit
        }
        18 -> {
            val target = target as DatabaseHolder
            val argument = argument as FavoritePresetData
            target.favoritePresetUpsertAdapter.upsert(value as SQLiteConnection, argument)
        }
        19 -> {
            val target = target as ImageTextFontDao
            val argument = argument as FavoriteImageTextFontData
            target.favoriteImageTextFontUpsertAdapter.upsert(value as SQLiteConnection, argument)
        }
        20 -> {
            val target = target as LutDbRef
            val argument = argument as FavoriteImageTextStyleEntity
            target.favoriteImageTextStyleUpsertAdapter.upsert(value as SQLiteConnection, argument)
        }
        21 -> {
            val target = target as EditSelection
            val argument = argument as PaginationEntity
            val state = value as EditorScreenState
            val text = state.text
            // Only the nested reference is replaced; when text or its reference is null, the
            // copied state keeps that null.
            val nestedState = text?.reference?.let {
                it.copy(width = target, height = target, windowContentId = argument.contentId)
            }
            state.copy(text = text?.copy(reference = nestedState))
        }
        22 -> {
            val target = target as EditState
            val argument = argument as PaginationEntity
            val state = value as EditorScreenState
            val text = state.text
            // Same pattern as kind 21, applied to scrollTopForInit instead of reference.
            val nestedState = text?.scrollTopForInit?.let {
                it.copy(editState = target, num = target, windowContentId = argument.contentId)
            }
            state.copy(text = text?.copy(scrollTopForInit = nestedState))
        }
        23 -> {
            val target = target as ImageTextViewModel.Pending
            val argument = argument as ImageTextViewModel
            val entity = value as ImageTextStickerEntity
            val angle = (target as PendingRotation).degrees
            // Normalises any angle into [0, 360): -30 gives (-30 + 360) % 360 = 330, and 725 gives
            // 5.
            val raw = (angle % 360f + 360f) % 360f
            val distance = raw % 90f
            // snapped is the distance to the nearest multiple of 90: raw 355 has remainder 85, so
            // 90 - 85 = 5.
            val snapped = if (distance > 45f) 90f - distance else distance
            // Snap to the nearest right angle when within 6 degrees of it
            if (snapped <= 6f) {
                // Rounds to the nearest quarter turn and wraps 360 back to 0, so raw 355 snaps to
                // 0 and raw 93 snaps to 90.
                val zero = Math.rint((raw / 90f).toDouble()).toFloat() * 90f % 360f
                // The flag records that onSnapped already fired, so it runs once on entering the
                // snap zone and not on every update inside it.
                if (!argument.initialized) {
                    argument.initialized = true
                    target.onSnapped.invoke()
                }
                entity.copy(rotation = zero)
            } else {
                // Leaving the zone clears the flag so the next snap fires onSnapped again; raw 100
                // is 10 from 90, which is past 6, so the rotation stays 100.
                argument.initialized = false
                entity.copy(rotation = raw)
            }
        }
        24 -> IndicatorLineNode.b(
            target as Path,
            argument as IndicatorLineNode,
            value as ContentDrawScope,
        )
        25 -> InfiniteTransitionKt.b(
            target as InfiniteTransition,
            argument as InfiniteTransition.TransitionAnimationState,
            value as DisposableEffectScope,
        )
        26 -> {
            val target = target as ChartData
            val argument = argument as MutableState<Boolean>
            val change = value as PointerInputChange
            // The flag is cleared before the target is told of the release.
            argument.value = false
            target.onRelease()
            Unit
        }
        27 -> {
            val target = target as StateListenerRegistry
            val argument = argument as State<*>
            val scope = value as DisposableEffectScope
            // The listener wrapping the state joins the registry, and the returned object, built
            // from the same registry and listener, is the DisposableEffect's dispose result.
            val starTrailEffect = StateListener(0, argument)
            target.listeners.add(starTrailEffect)
            ListenerDisposable(0, target, starTrailEffect)
        }
        28 -> {
            val target = target as GraphicsLayerModifierNode
            val argument = argument as ContentDrawScope
            val drawScope = value as DrawScope
            // Content is drawn through the captured ContentDrawScope rather than the received draw
            // scope.
            argument.drawContent()
            Unit
        }
        else -> LazyGridMeasureKt.d(
            target as LazyGridMeasuredLineProvider,
            argument as LazyGridMeasuredItemProvider,
            value as Int,
        )
    }
}
