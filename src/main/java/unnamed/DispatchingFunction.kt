package unnamed

// pending: data (imports of the waiting kinds; the build makes only kind 10) | import android.view.Window
// pending: data | import androidx.camera.camera2.pipe.internal.GraphSessionLock
// pending: data | import androidx.compose.foundation.layout.FlowLayoutKt
// pending: data | import androidx.compose.foundation.lazy.LazyListMeasureKt
// pending: data | import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider
// pending: data | import androidx.compose.foundation.lazy.LazyListState
// pending: data | import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy
// pending: data | import androidx.compose.foundation.lazy.grid.LazyGridState
// pending: data | import androidx.compose.material.BottomDrawerState
// pending: data | import androidx.compose.material.DrawerKt
// pending: data | import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride
// pending: data | import androidx.compose.material3.IconKt
// pending: data | import androidx.compose.material3.IndicatorLineNode
// pending: data | import androidx.compose.material3.TwoRowsTopAppBarOverrideScope
// pending: data | import androidx.compose.runtime.DisposableEffectScope
// pending: data | import androidx.compose.runtime.collection.MutableVector
// pending: data | import androidx.compose.runtime.snapshots.SnapshotStateList
// pending: data | import androidx.compose.ui.draw.CacheDrawScope
// pending: data | import androidx.compose.ui.graphics.BlendMode
// pending: data | import androidx.compose.ui.graphics.Color
// pending: data | import androidx.compose.ui.graphics.ColorProducer
// pending: data | import androidx.compose.ui.graphics.GraphicsLayerScope
// pending: data | import androidx.compose.ui.graphics.drawscope.DrawScope
// pending: data | import androidx.compose.ui.graphics.drawscope.Fill
// pending: data | import androidx.compose.ui.graphics.drawscope.Stroke
// pending: data | import androidx.compose.ui.layout.Placeable
// pending: data | import androidx.compose.ui.text.font.FontFamilyResolverImpl
// pending: data | import androidx.compose.ui.text.font.TypefaceRequest
// pending: data | import androidx.compose.ui.unit.Density
// pending: data | import androidx.core.view.WindowCompat
// pending: data | import androidx.core.view.WindowInsetsCompat
// pending: data | import androidx.core.view.WindowInsetsControllerCompat
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.mellarel.lumefilm.feature.home.data.HomeEntryDao
import com.mellarel.lumefilm.feature.home.data.HomeEntryData
// pending: data (imports of the waiting kinds; the build makes only kind 10) | import java.io.IOException
import java.util.ArrayList
// pending: data (imports of the waiting kinds; the build makes only kind 10) | import kotlinx.coroutines.flow.MutableStateFlow
// pending: data | import okio.ForwardingFileSystem
// pending: data | import okio.Path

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
// pending: data (library-internal: material3's obfuscated DefaultTwoRowsTopAppBarOverride.a; no app code builds kind 0) |         0 -> DefaultTwoRowsTopAppBarOverride.a(target as TwoRowsTopAppBarOverrideScope, p1 as Float?)
// pending: data (library-internal: an OkHttp cache editor's IOException flag on the obfuscated iy0, h25; no app code builds kind 1) |         1 -> {
// pending: data |             val safeSelf = target as iy0
// pending: data |             val safeError = p1 as IOException
// pending: data |             val a = h25.a
// pending: data |             // An IOException only sets the flag here, and the exception itself is not rethrown.
// pending: data |             safeSelf.l = true
// pending: data |             Unit
// pending: data |         }
// pending: data (library-internal: the same flag on the obfuscated ky0; no app code builds kind 2) |         2 -> {
// pending: data |             val safeSelf = target as ky0
// pending: data |             val safeError = p1 as IOException
// pending: data |             safeSelf.m = true
// pending: data |             Unit
// pending: data |         }
// pending: data (library-internal: material's obfuscated DrawerKt.s; no app code builds kind 3) |         3 -> DrawerKt.s(target as BottomDrawerState, p1 as Density)
// pending: data (library-internal: FlowLayoutKt.e; no app code builds kind 4) |         4 -> FlowLayoutKt.e(target as MutableVector<*>, p1 as Placeable.PlacementScope)
// pending: data (library-internal: FontFamilyResolverImpl.b; no app code builds kind 5) |         5 -> FontFamilyResolverImpl.b(target as FontFamilyResolverImpl, p1 as TypefaceRequest)
// pending: data (library-internal: okio's ForwardingFileSystem.a; no app code builds kind 6) |         6 -> ForwardingFileSystem.a(target as ForwardingFileSystem, p1 as Path)
// pending: data (no file builds kind 7; ColorPickerViewModel (pending), ColorOption2, TimestampEvent) |         7 -> {
// pending: data |             val safeSelf = target as ColorPickerViewModel
// pending: data |             // Only the option's value is forwarded, wrapped in a TimestampEvent.
// pending: data |             val event = (p1 as ColorOption2).value
// pending: data |             safeSelf.post(TimestampEvent(event))
// pending: data |             Unit
// pending: data |         }
// pending: data (no file builds kind 8 (the full-screen status-bar hiding); SystemBarsController is declared by no file) |         8 -> {
// pending: data |             val self = target as Window
// pending: data |             val scope = p1 as DisposableEffectScope
// pending: data |             // Hide the status bar
// pending: data |             val controller = WindowCompat.getInsetsController(self, self.decorView)
// pending: data |             controller.hide(WindowInsetsCompat.Type.statusBars())
// pending: data |             // Bars swiped into view show only for a short time and then hide again.
// pending: data |             controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
// pending: data |             SystemBarsController(controller, 0)
// pending: data |         }
// pending: data (library-internal: CameraX pipe's GraphSessionLock.a; no app code builds kind 9) |         9 -> GraphSessionLock.a(target as SessionHandle, p1 as Throwable)
        10 -> {
            val dao = target as HomeEntryDao
            val connection = p1 as SQLiteConnection
            // Columns are looked up by name below, so the column order of SELECT * does not
            // matter. ORDER BY id keeps the list order stable between reads.
            val _stmt = connection.prepare("SELECT * FROM HomeEntry ORDER BY id")
            try {
                // Throws if the table has no such column, instead of reading a wrong index.
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfCardId = getColumnIndexOrThrow(_stmt, "cardId")
                val _columnIndexOfPreview = getColumnIndexOrThrow(_stmt, "preview")
                val _columnIndexOfJumpType = getColumnIndexOrThrow(_stmt, "jumpType")
                val _columnIndexOfJumpContent = getColumnIndexOrThrow(_stmt, "jumpContent")
                val _columnIndexOfPresetsInfo = getColumnIndexOrThrow(_stmt, "presetsInfo")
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
                            converter.presetsInfoAdapter.fromJson(_tmpPresetsInfo) as HomeEntryData.PresetsInfo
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
// pending: data (library-internal: material3's IconKt.a; no app code builds kind 11) |         11 -> IconKt.a(target as ColorProducer, p1 as CacheDrawScope)
// pending: data (only ImageFilterPaletteKt (pending) builds kind 12; VisibleItem is declared by no file) |         12 -> {
// pending: data |             // The target may be null, so this cast is nullable.
// pending: data |             val item = target as VisibleItem?
// pending: data |             (p1 as GraphicsLayerScope).alpha = if (item != null) 1.0f else 0.0f
// pending: data |             Unit
// pending: data |         }
// pending: data (no file builds kind 13; EditorScreenState (pending), EditorTool, ChangeTabAction) |         13 -> {
// pending: data |             val state = target as EditorScreenState
// pending: data |             val tool = p1 as EditorTool
// pending: data |             state.onAction.invoke(ChangeTabAction(tool))
// pending: data |             Unit
// pending: data |         }
// pending: data | 
// pending: data (no file builds kind 14; EditorScreenState (pending), FontSource, TextFontItem, EditorEvent) |         14 -> {
// pending: data |             val source = target as FontSource
// pending: data |             val state = p1 as EditorScreenState
// pending: data |             val events = state.events as Collection<*>
// pending: data |             val item = TextFontItem(source)
// pending: data |             // Plus builds a new list with the event appended, and the old events collection is
// pending: data |             // left as it was.
// pending: data |             EditorScreenState.copyWith(
// pending: data |                 state, null, null, null, null, null, null, false, false, null, null, null, null, null,
// pending: data |                 null, null, null, null, false, null, null, false, events + EditorEvent(item), 4194303,
// pending: data |             )
// pending: data |         }
// pending: data | 
// pending: data (no file builds kind 15; EditorScreenState (pending), GridEntry, ImageTextStyle(entry), EditorEvent) |         15 -> {
// pending: data |             val entry = target as GridEntry
// pending: data |             val state = p1 as EditorScreenState
// pending: data |             val events = state.events as Collection<*>
// pending: data |             val item = ImageTextStyle(entry)
// pending: data |             // Plus builds a new list with the event appended, and the old events collection is
// pending: data |             // left as it was.
// pending: data |             EditorScreenState.copyWith(
// pending: data |                 state, null, null, null, null, null, null, false, false, null, null, null, null, null,
// pending: data |                 null, null, null, null, false, null, null, false, events + EditorEvent(item), 4194303,
// pending: data |             )
// pending: data |         }
// pending: data | 
// pending: data (only ImageTextViewModel (pending, a copy of the text loader in the build) builds kind 16; EditSelection, EditorScreenState) |         16 -> {
// pending: data |             val selection = target as EditSelection
// pending: data |             val state = p1 as EditorScreenState
// pending: data |             val text = state.text
// pending: data |             var newText: ImageTextStyleSpec? = null
// pending: data |             // With no text in the state, newText stays null and is passed on as null.
// pending: data |             if (text != null) {
// pending: data |                 val border = text.border
// pending: data |                 newText = ImageTextStyleSpec.copyWith(
// pending: data |                     text, null, null, null,
// pending: data |                     if (border != null) {
// pending: data |                         // The same selection is passed for both parameters. A missing border stays
// pending: data |                         // null.
// pending: data |                         ImageTextBorderSpec.copyWith(border, null, selection, selection, null, SpecCallback(26), 551)
// pending: data |                     } else {
// pending: data |                         null
// pending: data |                     },
// pending: data |                     7,
// pending: data |                 )
// pending: data |             }
// pending: data |             EditorScreenState.copyWith(
// pending: data |                 state, null, null, null, null, null, null, false, false, null, null, null, null, null,
// pending: data |                 null, null, newText, null, false, null, null, false, null, 8323071,
// pending: data |             )
// pending: data |         }
// pending: data | 
// pending: data (only ImageTextViewModel (pending) builds kind 17; EditState, ImageTextFontSpec.copyWith, EditorScreenState) |         17 -> {
// pending: data |             val editState = target as EditState
// pending: data |             val state = p1 as EditorScreenState
// pending: data |             val text = state.text
// pending: data |             var newText: ImageTextStyleSpec? = null
// pending: data |             if (text != null) {
// pending: data |                 val font = text.font
// pending: data |                 newText = ImageTextStyleSpec.copyWith(
// pending: data |                     text, null,
// pending: data |                     if (font != null) {
// pending: data |                         // The same editState is passed for both parameters. A missing font stays
// pending: data |                         // null.
// pending: data |                         ImageTextFontSpec.copyWith(font, null, editState, editState, null, SpecCallback(24), null, null, 1575)
// pending: data |                     } else {
// pending: data |                         null
// pending: data |                     },
// pending: data |                     null, null, 13,
// pending: data |                 )
// pending: data |             }
// pending: data |             EditorScreenState.copyWith(
// pending: data |                 state, null, null, null, null, null, null, false, false, null, null, null, null, null,
// pending: data |                 null, null, newText, null, false, null, null, false, null, 8323071,
// pending: data |             )
// pending: data |         }
// pending: data | 
// pending: data (only ImageTextViewModel (pending) builds kind 18; ImageTextShadowSpec(LazyListState, ...), EditorScreenState) |         18 -> {
// pending: data |             val viewModel = target as ImageTextViewModel
// pending: data |             val state = p1 as EditorScreenState
// pending: data |             val text = state.text
// pending: data |             var newText: ImageTextStyleSpec? = null
// pending: data |             if (text != null) {
// pending: data |                 val states: SnapshotStateList<*> = viewModel.backingList
// pending: data |                 // A new LazyListState is created on each call, so the shadow list starts scrolled
// pending: data |                 // to its first item.
// pending: data |                 val lazyListState = LazyListState()
// pending: data |                 val items = ListProvider.newList()
// pending: data |                 newText = ImageTextStyleSpec.copyWith(
// pending: data |                     text, null, null, ImageTextShadowSpec(lazyListState, items, states, null), null, 11,
// pending: data |                 )
// pending: data |             }
// pending: data |             EditorScreenState.copyWith(
// pending: data |                 state, null, null, null, null, null, null, false, false, null, null, null, null, null,
// pending: data |                 null, null, newText, null, false, null, null, false, null, 8323071,
// pending: data |             )
// pending: data |         }
// pending: data | 
// pending: data (no file builds kind 19; ColorSource, ImageTextShadowSpec.reduce, EditorScreenState) |         19 -> {
// pending: data |             val color = target as ColorSource
// pending: data |             val state = p1 as EditorScreenState
// pending: data |             val text = state.text
// pending: data |             var newText: ImageTextStyleSpec? = null
// pending: data |             if (text != null) {
// pending: data |                 val shadow = text.shadow
// pending: data |                 newText = ImageTextStyleSpec.copyWith(
// pending: data |                     text, null, null, if (shadow != null) ImageTextShadowSpec.reduce(shadow, color) else null, null, 11,
// pending: data |                 )
// pending: data |             }
// pending: data |             EditorScreenState.copyWith(
// pending: data |                 state, null, null, null, null, null, null, false, false, null, null, null, null, null,
// pending: data |                 null, null, newText, null, false, null, null, false, null, 8323071,
// pending: data |             )
// pending: data |         }
// pending: data | 
// pending: data (no file builds kind 20; HoverConfig, ImageTextShadowSpec.reduce, EditorScreenState) |         20 -> {
// pending: data |             val hover = target as HoverConfig
// pending: data |             val state = p1 as EditorScreenState
// pending: data |             val text = state.text
// pending: data |             var newText: ImageTextStyleSpec? = null
// pending: data |             if (text != null) {
// pending: data |                 val shadow = text.shadow
// pending: data |                 newText = ImageTextStyleSpec.copyWith(
// pending: data |                     text, null, null, if (shadow != null) ImageTextShadowSpec.reduce(shadow, hover) else null, null, 11,
// pending: data |                 )
// pending: data |             }
// pending: data |             EditorScreenState.copyWith(
// pending: data |                 state, null, null, null, null, null, null, false, false, null, null, null, null, null,
// pending: data |                 null, null, newText, null, false, null, null, false, null, 8323071,
// pending: data |             )
// pending: data |         }
// pending: data | 
// pending: data (no file builds kind 21; TimestampHolder, ImageTextFontSpec.copyWith, EditorScreenState) |         21 -> {
// pending: data |             val holder = target as TimestampHolder
// pending: data |             val state = p1 as EditorScreenState
// pending: data |             val text = state.text
// pending: data |             var newText: ImageTextStyleSpec? = null
// pending: data |             if (text != null) {
// pending: data |                 val font = text.font
// pending: data |                 newText = ImageTextStyleSpec.copyWith(
// pending: data |                     text, null,
// pending: data |                     if (font != null) {
// pending: data |                         // Only the holder's timestamp is passed into the font spec.
// pending: data |                         ImageTextFontSpec.copyWith(font, null, null, null, null, null, holder.timestamp, null, 1535)
// pending: data |                     } else {
// pending: data |                         null
// pending: data |                     },
// pending: data |                     null, null, 13,
// pending: data |                 )
// pending: data |             }
// pending: data |             EditorScreenState.copyWith(
// pending: data |                 state, null, null, null, null, null, null, false, false, null, null, null, null, null,
// pending: data |                 null, null, newText, null, false, null, null, false, null, 8323071,
// pending: data |             )
// pending: data |         }
// pending: data | 
// pending: data (no file builds kind 22; ImageStoreEntry, EntryPayload are declared by no file) |         22 -> {
// pending: data |             val success = target as Success
// pending: data |             // Copies the incoming entry with the payload taken from the success value. The cast
// pending: data |             // requires that value to be an EntryPayload.
// pending: data |             ImageStoreEntry.copyWith(
// pending: data |                 p1 as ImageStoreEntry, 0L, null, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null,
// pending: data |                 success.value as EntryPayload, false, 12287,
// pending: data |             )
// pending: data |         }
// pending: data (no file builds kind 23; UiStateStore is declared by no file) |         23 -> {
// pending: data |             val store = target as UiStateStore
// pending: data |             @Suppress("UNCHECKED_CAST")
// pending: data |             val function = p1 as (Any?) -> Any?
// pending: data |             @Suppress("UNCHECKED_CAST")
// pending: data |             val flow = store.state as MutableStateFlow<Any?>
// pending: data |             var value: Any?
// pending: data |             do {
// pending: data |                 value = flow.value
// pending: data |             } while (!flow.compareAndSet(value, function(value)))
// pending: data |             Unit
// pending: data |         }
// pending: data (library-internal: material3's IndicatorLineNode.a; no app code builds kind 24) |         24 -> IndicatorLineNode.a(target as IndicatorLineNode, p1 as CacheDrawScope)
// pending: data | 
// pending: data (no file builds kind 25; ChartData, ChartCell are declared by no file) |         25 -> {
// pending: data |             val chartData = target as ChartData
// pending: data |             val drawScope = p1 as DrawScope
// pending: data |             // Scales the chart to the canvas width against a base of 102 units, enlarged by 1.25.
// pending: data |             // For a width of 408 px: 408 / 102 = 4, times 1.25 = 5, so a radius of 3 draws at 15
// pending: data |             // px.
// pending: data |             val scaleFactor = drawScope.size.width / 102 * 1.25f
// pending: data |             chartData.cellRows.forEachIndexed { rowIndex, cells ->
// pending: data |              (cells as List<*>).forEachIndexed { colIndex, item ->
// pending: data |               val cell = item as ChartCell
// pending: data |               // The first pass blends with Overlay and uses overlayAlpha, so it tints what is
// pending: data |               // already drawn rather than covering it.
// pending: data |               drawScope.drawCircle(
// pending: data |                   color = Color.White,
// pending: data |                   radius = cell.radius.value * scaleFactor,
// pending: data |                   center = cell.center,
// pending: data |                   alpha = cell.overlayAlpha.value,
// pending: data |                   style = if (cell.isStroke.value) {
// pending: data |                       // The stroke width follows the same scale: with a factor of 5 it is 2 * 5 /
// pending: data |                       // 3, about 3.33 px.
// pending: data |                       Stroke(width = 2.0f * scaleFactor / 3.0f)
// pending: data |                   } else {
// pending: data |                       Fill
// pending: data |                   },
// pending: data |                   blendMode = BlendMode.Overlay,
// pending: data |               )
// pending: data |              // The second pass draws the same circle with the default blend mode and its own
// pending: data |              // alpha, on top of the overlay pass.
// pending: data |              drawScope.drawCircle(
// pending: data |                   color = Color.White,
// pending: data |                   radius = cell.radius.value * scaleFactor,
// pending: data |                   center = cell.center,
// pending: data |                   alpha = cell.alpha.value,
// pending: data |               )
// pending: data |              }
// pending: data |             }
// pending: data |             Unit
// pending: data |         }
// pending: data (library-internal: LazyGridState.c; no app code builds kind 26) |         26 -> LazyGridState.c(target as LazyGridState, p1 as Float?)
// pending: data (library-internal: LazyGridState.Companion.c; no app code builds kind 27) |         27 -> LazyGridState.Companion.c(target as LazyGridPrefetchStrategy, p1 as List<*>)
// pending: data (library-internal: LazyListMeasureKt.b; no app code builds kind 28) |         28 -> LazyListMeasureKt.b(target as LazyListMeasuredItemProvider, p1 as Int?)
// pending: data (library-internal: LazyListState.c; no app code builds kinds above 28) |         else -> LazyListState.c(target as LazyListState, p1 as Float?)
        // Kinds whose bodies wait as pending lines reach here.
        else -> throw AssertionError(kind)
    }
}
