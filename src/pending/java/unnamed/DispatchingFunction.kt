package unnamed

import android.view.Window
import androidx.camera.camera2.pipe.internal.GraphSessionLock
import androidx.compose.foundation.layout.FlowLayoutKt
import androidx.compose.foundation.lazy.LazyListMeasureKt
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.DrawerKt
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride
import androidx.compose.material3.IconKt
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.unit.Density
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import com.mellarel.lumefilm.feature.home.data.HomeEntryDao
import com.mellarel.lumefilm.feature.home.data.HomeEntryData
import java.io.IOException
import java.util.ArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import okio.ForwardingFileSystem
import okio.Path

// Shared function object; [kind] selects which body runs against [target].
class DispatchingFunction(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    /**
     * Each kind casts target and p1 to fixed types. A kind paired with the wrong types throws
     * ClassCastException. Any kind above 28 falls to the last branch.
     */
    override fun invoke(p1: Any?): Any? = when(kind) {
        0 -> DefaultTwoRowsTopAppBarOverride.a(target as TwoRowsTopAppBarOverrideScope, p1 as Float?)
        1 -> {
            val safeSelf = target as iy0
            val safeError = p1 as IOException
            val a = h25.a
            // An IOException only sets the flag here, and the exception itself is not rethrown.
            safeSelf.l = true
            Unit
        }
        2 -> {
            val safeSelf = target as ky0
            val safeError = p1 as IOException
            safeSelf.m = true
            Unit
        }
        3 -> DrawerKt.s(target as BottomDrawerState, p1 as Density)
        4 -> FlowLayoutKt.e(target as MutableVector<*>, p1 as Placeable.PlacementScope)
        5 -> FontFamilyResolverImpl.b(target as FontFamilyResolverImpl, p1 as TypefaceRequest)
        6 -> ForwardingFileSystem.a(target as ForwardingFileSystem, p1 as Path)
        7 -> {
            val safeSelf = target as ColorPickerViewModel
            // Only the option's value is forwarded, wrapped in a TimestampEvent.
            val event = (p1 as ColorOption2).value
            safeSelf.post(TimestampEvent(event))
            Unit
        }
        8 -> {
            val self = target as Window
            val scope = p1 as DisposableEffectScope
            // Hide the status bar
            val controller = WindowCompat.getInsetsController(self, self.decorView)
            controller.hide(WindowInsetsCompat.Type.statusBars())
            // Bars swiped into view show only for a short time and then hide again.
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            SystemBarsController(controller, 0)
        }
        9 -> GraphSessionLock.a(target as SessionHandle, p1 as Throwable)
        10 -> {
            val dao = target as HomeEntryDao
            val connection = p1 as SQLiteConnection
            // Columns are looked up by name below, so the column order of SELECT * does not
            // matter. ORDER BY id keeps the list order stable between reads.
            val _stmt = connection.prepare("SELECT * FROM HomeEntry ORDER BY id")
            try {
                // Throws if the table has no such column, instead of reading a wrong index.
                val _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardId")
                val _columnIndexOfPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview")
                val _columnIndexOfJumpType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "jumpType")
                val _columnIndexOfJumpContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "jumpContent")
                val _columnIndexOfPresetsInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presetsInfo")
                val _result = ArrayList<HomeEntryData>()
                while (_stmt.step()) {
                    val _item: HomeEntryData
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpCardId: Long
                    _tmpCardId = _stmt.getLong(_columnIndexOfCardId)
                    val _tmpPreview: String
                    _tmpPreview = _stmt.getText(_columnIndexOfPreview)
                    val _tmpJumpType: Int
                    // The column is read as a Long and narrowed to Int. Values outside the Int
                    // range wrap.
                    _tmpJumpType = _stmt.getLong(_columnIndexOfJumpType).toInt()
                    val _tmpJumpContent: String?
                    if (_stmt.isNull(_columnIndexOfJumpContent)) {
                        _tmpJumpContent = null
                    } else {
                        _tmpJumpContent = _stmt.getText(_columnIndexOfJumpContent)
                    }
                    val _tmpPresetsInfo: String?
                    if (_stmt.isNull(_columnIndexOfPresetsInfo)) {
                        _tmpPresetsInfo = null
                    } else {
                        _tmpPresetsInfo = _stmt.getText(_columnIndexOfPresetsInfo)
                    }
                    val converter = dao.converter
                    val _tmpPresetsInfo_1: HomeEntryData.PresetsInfo?
                    if (_tmpPresetsInfo == null) {
                        _tmpPresetsInfo_1 = null
                    } else {
                        // Decodes only when text is present. The cast requires the adapter to
                        // return a PresetsInfo.
                        _tmpPresetsInfo_1 =
                            converter.presetsInfoAdapter.decode(_tmpPresetsInfo) as HomeEntryData.PresetsInfo
                    }
                    _item =
                        HomeEntryData(
                            id = _tmpId,
                            cardId = _tmpCardId,
                            preview = _tmpPreview,
                            jumpType = _tmpJumpType,
                            jumpContent = _tmpJumpContent,
                            presetsInfo = _tmpPresetsInfo_1,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                // Runs even when step, a read or a decode throws, so the statement is always
                // released.
                _stmt.close()
            }
        }
        11 -> IconKt.a(target as ColorProducer, p1 as CacheDrawScope)
        12 -> {
            // The target may be null, so this cast is nullable.
            val item = target as VisibleItem?
            (p1 as GraphicsLayerScope).alpha = if (item != null) 1.0f else 0.0f
            Unit
        }
        13 -> {
            val state = target as EditorScreenState
            val tool = p1 as EditorTool
            state.onAction.invoke(ChangeTabAction(tool))
            Unit
        }

        14 -> {
            val source = target as FontSource
            val state = p1 as EditorScreenState
            val events = state.events as Collection<*>
            val item = TextFontItem(source)
            // Plus builds a new list with the event appended, and the old events collection is
            // left as it was.
            EditorScreenState.copyWith(
                state, null, null, null, null, null, null, false, false, null, null, null, null, null,
                null, null, null, null, false, null, null, false, events + EditorEvent(item), 4194303,
            )
        }

        15 -> {
            val entry = target as GridEntry
            val state = p1 as EditorScreenState
            val events = state.events as Collection<*>
            val item = ImageTextStyle(entry)
            // Plus builds a new list with the event appended, and the old events collection is
            // left as it was.
            EditorScreenState.copyWith(
                state, null, null, null, null, null, null, false, false, null, null, null, null, null,
                null, null, null, null, false, null, null, false, events + EditorEvent(item), 4194303,
            )
        }

        16 -> {
            val selection = target as EditSelection
            val state = p1 as EditorScreenState
            val text = state.text
            var newText: ImageTextStyleSpec? = null
            // With no text in the state, newText stays null and is passed on as null.
            if (text != null) {
                val border = text.border
                newText = ImageTextStyleSpec.copyWith(
                    text, null, null, null,
                    if (border != null) {
                        // The same selection is passed for both parameters. A missing border stays
                        // null.
                        ImageTextBorderSpec.copyWith(border, null, selection, selection, null, SpecCallback(26), 551)
                    } else {
                        null
                    },
                    7,
                )
            }
            EditorScreenState.copyWith(
                state, null, null, null, null, null, null, false, false, null, null, null, null, null,
                null, null, newText, null, false, null, null, false, null, 8323071,
            )
        }

        17 -> {
            val editState = target as EditState
            val state = p1 as EditorScreenState
            val text = state.text
            var newText: ImageTextStyleSpec? = null
            if (text != null) {
                val font = text.font
                newText = ImageTextStyleSpec.copyWith(
                    text, null,
                    if (font != null) {
                        // The same editState is passed for both parameters. A missing font stays
                        // null.
                        ImageTextFontSpec.copyWith(font, null, editState, editState, null, SpecCallback(24), null, null, 1575)
                    } else {
                        null
                    },
                    null, null, 13,
                )
            }
            EditorScreenState.copyWith(
                state, null, null, null, null, null, null, false, false, null, null, null, null, null,
                null, null, newText, null, false, null, null, false, null, 8323071,
            )
        }

        18 -> {
            val viewModel = target as ImageTextViewModel
            val state = p1 as EditorScreenState
            val text = state.text
            var newText: ImageTextStyleSpec? = null
            if (text != null) {
                val states: SnapshotStateList<*> = viewModel.backingList
                // A new LazyListState is created on each call, so the shadow list starts scrolled
                // to its first item.
                val lazyListState = LazyListState()
                val items = ListProvider.newList()
                newText = ImageTextStyleSpec.copyWith(
                    text, null, null, ImageTextShadowSpec(lazyListState, items, states, null), null, 11,
                )
            }
            EditorScreenState.copyWith(
                state, null, null, null, null, null, null, false, false, null, null, null, null, null,
                null, null, newText, null, false, null, null, false, null, 8323071,
            )
        }

        19 -> {
            val color = target as ColorSource
            val state = p1 as EditorScreenState
            val text = state.text
            var newText: ImageTextStyleSpec? = null
            if (text != null) {
                val shadow = text.shadow
                newText = ImageTextStyleSpec.copyWith(
                    text, null, null, if (shadow != null) ImageTextShadowSpec.reduce(shadow, color) else null, null, 11,
                )
            }
            EditorScreenState.copyWith(
                state, null, null, null, null, null, null, false, false, null, null, null, null, null,
                null, null, newText, null, false, null, null, false, null, 8323071,
            )
        }

        20 -> {
            val hover = target as HoverConfig
            val state = p1 as EditorScreenState
            val text = state.text
            var newText: ImageTextStyleSpec? = null
            if (text != null) {
                val shadow = text.shadow
                newText = ImageTextStyleSpec.copyWith(
                    text, null, null, if (shadow != null) ImageTextShadowSpec.reduce(shadow, hover) else null, null, 11,
                )
            }
            EditorScreenState.copyWith(
                state, null, null, null, null, null, null, false, false, null, null, null, null, null,
                null, null, newText, null, false, null, null, false, null, 8323071,
            )
        }

        21 -> {
            val holder = target as TimestampHolder
            val state = p1 as EditorScreenState
            val text = state.text
            var newText: ImageTextStyleSpec? = null
            if (text != null) {
                val font = text.font
                newText = ImageTextStyleSpec.copyWith(
                    text, null,
                    if (font != null) {
                        // Only the holder's timestamp is passed into the font spec.
                        ImageTextFontSpec.copyWith(font, null, null, null, null, null, holder.timestamp, null, 1535)
                    } else {
                        null
                    },
                    null, null, 13,
                )
            }
            EditorScreenState.copyWith(
                state, null, null, null, null, null, null, false, false, null, null, null, null, null,
                null, null, newText, null, false, null, null, false, null, 8323071,
            )
        }

        22 -> {
            val success = target as Success
            // Copies the incoming entry with the payload taken from the success value. The cast
            // requires that value to be an EntryPayload.
            ImageStoreEntry.copyWith(
                p1 as ImageStoreEntry, 0L, null, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null,
                success.value as EntryPayload, false, 12287,
            )
        }
        23 -> {
            val store = target as UiStateStore
            @Suppress("UNCHECKED_CAST")
            val function = p1 as (Any?) -> Any?
            @Suppress("UNCHECKED_CAST")
            val flow = store.state as MutableStateFlow<Any?>
            var value: Any?
            do {
                value = flow.value
            } while (!flow.compareAndSet(value, function(value)))
            Unit
        }
        24 -> IndicatorLineNode.a(target as IndicatorLineNode, p1 as CacheDrawScope)

        25 -> {
            val chartData = target as ChartData
            val drawScope = p1 as DrawScope
            // Scales the chart to the canvas width against a base of 102 units, enlarged by 1.25.
            // For a width of 408 px: 408 / 102 = 4, times 1.25 = 5, so a radius of 3 draws at 15
            // px.
            val scaleFactor = drawScope.size.width / 102 * 1.25f
            chartData.cellRows.forEachIndexed { rowIndex, cells ->
             (cells as List<*>).forEachIndexed { colIndex, item ->
              val cell = item as ChartCell
              // The first pass blends with Overlay and uses overlayAlpha, so it tints what is
              // already drawn rather than covering it.
              drawScope.drawCircle(
                  color = Color.White,
                  radius = cell.radius.value * scaleFactor,
                  center = cell.center,
                  alpha = cell.overlayAlpha.value,
                  style = if (cell.isStroke.value) {
                      // The stroke width follows the same scale: with a factor of 5 it is 2 * 5 /
                      // 3, about 3.33 px.
                      Stroke(width = 2.0f * scaleFactor / 3.0f)
                  } else {
                      Fill
                  },
                  blendMode = BlendMode.Overlay,
              )
             // The second pass draws the same circle with the default blend mode and its own
             // alpha, on top of the overlay pass.
             drawScope.drawCircle(
                  color = Color.White,
                  radius = cell.radius.value * scaleFactor,
                  center = cell.center,
                  alpha = cell.alpha.value,
              )
             }
            }
            Unit
        }
        26 -> LazyGridState.c(target as LazyGridState, p1 as Float?)
        27 -> LazyGridState.Companion.c(target as LazyGridPrefetchStrategy, p1 as List<*>)
        28 -> LazyListMeasureKt.b(target as LazyListMeasuredItemProvider, p1 as Int?)
        else -> LazyListState.c(target as LazyListState, p1 as Float?)
    }
}
