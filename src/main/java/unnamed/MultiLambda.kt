package unnamed

import android.graphics.RectF
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.background
// pending: library-compose (imports of the library-internal kinds) | import androidx.compose.foundation.draganddrop.DragAndDropSourceNode
// pending: library-compose | import androidx.compose.foundation.gestures.Scrollable2DNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
// pending: library-compose (imports of the library-internal kinds) | import androidx.compose.foundation.text.BasicTextKt
// pending: library-compose | import androidx.compose.foundation.text.CommonContextMenuAreaKt
// pending: library-compose | import androidx.compose.foundation.text.LongPressTextDragObserverKt
// pending: library-compose | import androidx.compose.foundation.text.TextContextMenuItems
// pending: library-compose | import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
// pending: library-compose (imports of the library-internal kinds) | import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
// pending: library-compose | import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
// pending: library-compose | import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
// pending: library-compose | import androidx.compose.foundation.text.selection.Selectable
// pending: library-compose | import androidx.compose.foundation.text.selection.SelectionRegistrar
// pending: library-compose | import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
// pending: library-compose | import androidx.compose.material.ModalBottomSheetKt
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarData
// pending: library-compose (imports of the library-internal kinds) | import androidx.compose.material.SnackbarKt
// pending: library-compose | import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MovableContent
// pending: library-compose (imports of the library-internal kinds) | import androidx.compose.runtime.MovableContentKt
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.ClipMetadata
// pending: library-compose (imports of the library-internal kinds) | import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player
import androidx.media3.ui.compose.state.PlayerStateObserver
import com.mellarel.lumefilm.R
import com.mellarel.lumefilm.main.MainActivity

/** Two-argument lambda whose behaviour is selected by [kind], acting on the captured [target]. */
class MultiLambda(val target: Any?, val kind: Int): (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each kind casts target, p1 and p2 to fixed types, so passing arguments of the wrong
        // types for a kind throws ClassCastException. Any kind above 20 falls through to the last
        // branch.
        return when (kind) {
// pending: library-compose (library-internal: AndroidParagraph.a; no app code builds kind 0) |             0 -> AndroidParagraph.a(target as TextInclusionStrategy, p1 as RectF, p2 as RectF)
// pending: library-compose (library-internal: BasicTextKt.u; no app code builds kind 1) |             1 -> BasicTextKt.u(target as SelectionRegistrar, p1 as SaverScope, p2 as Long)
// pending: library-compose (library-internal: CommonContextMenuAreaKt.f; no app code builds kind 2) |             2 -> CommonContextMenuAreaKt.f(
// pending: library-compose |                 target as ContextMenuHost,
// pending: library-compose |                 p1 as TextFieldSelectionState,
// pending: library-compose |                 p2 as TextContextMenuItems
// pending: library-compose |             )
// pending: library-compose (library-internal: DatePickerKt.j; no app code builds kind 3) |             3 -> DatePickerKt.j(target as FiniteAnimationSpec<IntSize>, p1 as IntSize, p2 as IntSize)
// pending: library-compose (library-internal: DefaultTextContextMenuDropdownProvider_androidKt.c; no app code builds kind 4) |             4 -> DefaultTextContextMenuDropdownProvider_androidKt.c(
// pending: library-compose |                 target as TextContextMenuItem,
// pending: library-compose |                 p1 as Composer,
// pending: library-compose |                 p2 as Int
// pending: library-compose |             )
// pending: library-compose (library-internal: DragAndDropSourceNode.a; no app code builds kind 5) |             5 -> DragAndDropSourceNode.a(
// pending: library-compose |                 target as DragAndDropSourceNode,
// pending: library-compose |                 p1 as DragAndDropStartTransferScope,
// pending: library-compose |                 p2 as Offset
// pending: library-compose |             )
// pending: playground (no file builds kind 6; StickerExporter waits, AnimationSession, TextEntryState, NumberedEntry are declared by no file) |             6 -> {
// pending: playground |                 val exporter = target as StickerExporter
// pending: playground |                 val state = p1 as AnimationSession?
// pending: playground |                 val textEntry = p2 as TextEntryState?
// pending: playground |                 when (val textData = exporter.stickerMatrices[textEntry]) {
// pending: playground |                     is TextData -> {
// pending: playground |                         // Stored TextData overrides the entry's own text and also supplies the
// pending: playground |                         // matrix. A null state throws here.
// pending: playground |                         state!!.label = textData.text
// pending: playground |                         state.text = state.label
// pending: playground |                         state.matrix.set(textData.matrix)
// pending: playground |                     }
// pending: playground | 
// pending: playground |                     else -> {
// pending: playground |                         // Without stored data the text comes from the entry kind, and the matrix
// pending: playground |                         // keeps its previous value.
// pending: playground |                         val text = when (val kind = textEntry!!.kind) {
// pending: playground |                             is NumberedEntry -> kind.text
// pending: playground |                             TimeEntry -> exporter.timestamp
// pending: playground |                             DeviceNameEntry -> exporter.deviceName
// pending: playground |                         }
// pending: playground |                         state!!.label = text
// pending: playground |                         state.text = state.label
// pending: playground |                     }
// pending: playground |                 }
// pending: playground |                 // Records the shown text per entry. A null state.text makes checkNotNull throw.
// pending: playground |                 exporter.observedStates[textEntry] = checkNotNull(state.text).toString()
// pending: playground |             }
// pending: playground | 
// pending: image-editor |             // Width and height arrive as separate ints.
// pending: image-editor (no file builds kind 7; the built ImageEditViewModel has no viewSize) |             7 -> {
// pending: image-editor |                 (target as ImageEditViewModel)
// pending: image-editor |                     .viewSize = IntSize(p1 as Int, p2 as Int)
// pending: image-editor |             }
// pending: image-editor | 
// pending: library-compose (library-internal: LongPressTextDragObserverKt.a; no app code builds kind 8) |             8 -> LongPressTextDragObserverKt.a(target as TextDragObserver, p1 as PointerInputChange, p2 as Offset)

            9 -> {
                val activity = target as MainActivity
                // The composable is invoked directly with the composer and change flags that
                // arrive as p1 and p2.
                val content: @Composable () -> Unit = {
                    mainScreen(activity::finish, activity::rate)
                }
                (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            }

// pending: library-compose (library-internal: material's ModalBottomSheetKt.a; no app code builds kind 10) |             10 -> ModalBottomSheetKt.a(target as ModalBottomSheetState, p1 as IntSize, p2 as Constraints)
// pending: library-compose | 
// pending: library-compose (library-internal: material3's ModalBottomSheetKt.j; no app code builds kind 11) |             11 -> androidx.compose.material3.ModalBottomSheetKt.j(
// pending: library-compose |                 target as SheetState,
// pending: library-compose |                 p1 as IntSize,
// pending: library-compose |                 p2 as Constraints,
// pending: library-compose |             )
// pending: library-compose | 
// pending: library-compose (library-internal: MovableContentKt.p; no app code builds kind 12) |             12 -> MovableContentKt.p(target as MovableContent<Any?>, p1 as Composer, p2 as Int)
// pending: library-android-media (library-internal: media3's PlayerStateObserver.a; no app code builds kind 13) |             13 -> PlayerStateObserver.a(target as PlayerStateObserver, p1 as Player, p2 as Player.Events)
// pending: image-editor (no file builds kind 14; AlphaPair, InfoTab are declared by no file) |             14 -> {
// pending: image-editor |                 val info = target as AlphaPair
// pending: image-editor |                 val content: @Composable () -> Unit = {
// pending: image-editor |                     Row(
// pending: image-editor |                         modifier = Modifier.padding(vertical = 4.dp),
// pending: image-editor |                         horizontalArrangement = Arrangement.Start,
// pending: image-editor |                         verticalAlignment = Alignment.CenterVertically
// pending: image-editor |                     ) {
// pending: image-editor |                         InfoTab(R.string.image_rct_details, info.details, null)
// pending: image-editor |                         // A 0.8 dp by 8 dp half-transparent white divider between the two tabs.
// pending: image-editor |                         Box(
// pending: image-editor |                             modifier = Modifier
// pending: image-editor |                                 .size(0.8.dp, 8.dp)
// pending: image-editor |                                 .background(Color.White.copy(alpha = 0.5f))
// pending: image-editor |                         )
// pending: image-editor |                         InfoTab(R.string.image_rct_colors, info.colors, null)
// pending: image-editor |                     }
// pending: image-editor |                 }
// pending: image-editor |                 (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
// pending: image-editor |             }
// pending: image-editor | 
// pending: library-kotlin-io |             // Checks that an emission happens in the collector's own coroutine and counts matching context elements.
// pending: library-kotlin-io (library-internal: kotlinx.coroutines' SafeCollector context check (FlowCollectorState, ContextJob, declared by no file); no app code builds kind 15) |             15 -> {
// pending: library-kotlin-io |                 val collector = target as FlowCollectorState
// pending: library-kotlin-io |                 var count = p1 as Int
// pending: library-kotlin-io |                 val element = p2 as ComposeValue
// pending: library-kotlin-io |                 val key = element.key
// pending: library-kotlin-io |                 val collectElement = collector.context.get(key)
// pending: library-kotlin-io |                 // Only the job element is checked by ancestry; every other element must be the
// pending: library-kotlin-io |                 // very instance the collector's context holds.
// pending: library-kotlin-io |                 if (key === ContextKeys.job) {
// pending: library-kotlin-io |                     val collectJob = collectElement as ContextJob?
// pending: library-kotlin-io |                     var emissionJob = element as ContextJob?
// pending: library-kotlin-io |                     var parent: ContextJob? = null
// pending: library-kotlin-io |                     // Walks up from the emitting job, reading each parent handle with a volatile
// pending: library-kotlin-io |                     // field read, until it reaches the collector's job or a job that is not a
// pending: library-kotlin-io |                     // ScopedJob. A null handle ends the walk with parent null.
// pending: library-kotlin-io |                     while (emissionJob != null) {
// pending: library-kotlin-io |                         if (emissionJob === collectJob || emissionJob !is ScopedJob) {
// pending: library-kotlin-io |                             parent = emissionJob
// pending: library-kotlin-io |                             break
// pending: library-kotlin-io |                         }
// pending: library-kotlin-io |                         val handle = UnsafeHolder.unsafe.getObjectVolatile(
// pending: library-kotlin-io |                             emissionJob,
// pending: library-kotlin-io |                             JobOffsets.parentHandle
// pending: library-kotlin-io |                         ) as ParentLink?
// pending: library-kotlin-io |                         emissionJob = handle?.parent
// pending: library-kotlin-io |                     }
// pending: library-kotlin-io |                     // The walk must stop at the collector's own job; a null collector job passes
// pending: library-kotlin-io |                     // only when the walk also ended at null.
// pending: library-kotlin-io |                     if (parent !== collectJob) {
// pending: library-kotlin-io |                         throw IllegalStateException(
// pending: library-kotlin-io |                             "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $parent, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
// pending: library-kotlin-io |                         )
// pending: library-kotlin-io |                     }
// pending: library-kotlin-io |                     // A null job on both sides passes the check but is not counted.
// pending: library-kotlin-io |                     if (collectJob != null) {
// pending: library-kotlin-io |                         count++
// pending: library-kotlin-io |                     }
// pending: library-kotlin-io |                 } else if (element !== collectElement) {
// pending: library-kotlin-io |                     // Int.MIN_VALUE marks a mismatching element; adding later counts to it keeps
// pending: library-kotlin-io |                     // the result negative.
// pending: library-kotlin-io |                     count = Int.MIN_VALUE
// pending: library-kotlin-io |                 } else {
// pending: library-kotlin-io |                     count++
// pending: library-kotlin-io |                 }
// pending: library-kotlin-io |                 count
// pending: library-kotlin-io |             }
// pending: library-kotlin-io | 
// pending: library-compose (library-internal: Scrollable2DNode.c; no app code builds kind 16) |             16 -> Scrollable2DNode.c(
// pending: library-compose |                 target as Scrollable2DNode,
// pending: library-compose |                 p1 as Float,
// pending: library-compose |                 p2 as Float,
// pending: library-compose |             )
// pending: library-compose | 
// pending: library-compose (library-internal: SelectionRegistrarImpl.a; no app code builds kind 17) |             17 -> SelectionRegistrarImpl.a(target as LayoutCoordinates, p1 as Selectable, p2 as Selectable)
// pending: library-compose (library-internal: SnackbarKt.k; no app code builds kind 18) |             18 -> SnackbarKt.k(target as SnackbarData, p1 as Composer, p2 as Int)
            19 -> {
                // A match is always one char, so the length is 1; the search is case-sensitive and
                // no match gives null.
                val index = (p1 as CharSequence).indexOfAny(target as CharArray, p2 as Int, false)
                if (index >= 0) index to 1 else null
            }
            // Finds the first of the strings at or after the start index; yields its index and length.
            20 -> {
                val strings = target as List<String>
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                // A single candidate uses plain indexOf. With several, each position is tried
                // against the list in order, so at one index the earliest listed string wins, not
                // the longest.
                val match: Pair<Int, String>? = if (strings.size == 1) {
                    val string = strings.single()
                    val index = sequence.indexOf(string, startIndex, false)
                    if (index >= 0) index to string else null
                } else {
                    var found: Pair<Int, String>? = null
                    // A negative start is clamped to 0. The range includes sequence.length, so an
                    // empty candidate still matches at the very end.
                    for (index in startIndex.coerceAtLeast(0)..sequence.length) {
                        val string = strings.firstOrNull {
                            // Both branches compare case-sensitively; a String receiver takes the
                            // String overload.
                            if (sequence is String) {
                                it.regionMatches(0, sequence, index, it.length)
                            } else {
                                it.regionMatches(0, sequence, index, it.length, false)
                            }
                        }
                        if (string != null) {
                            found = index to string
                            break
                        }
                    }
                    found
                }
                // Example: strings ["ab", "cd"], sequence "xxcdab", start 0 gives (2, 2). No match
                // gives null.
                match?.let { it.first to it.second.length }
            }
// pending: library-compose (library-internal: TextFieldDecoratorModifierNode.b; no app code builds kinds above 18) |             else -> TextFieldDecoratorModifierNode.b(
// pending: library-compose |                 target as TextFieldDecoratorModifierNode,
// pending: library-compose |                 p1 as ClipEntry,
// pending: library-compose |                 p2 as ClipMetadata
// pending: library-compose |             )
            else -> null
        }
    }
}
