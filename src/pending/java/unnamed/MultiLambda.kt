package unnamed

import android.graphics.RectF
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.draganddrop.DragAndDropSourceNode
import androidx.compose.foundation.gestures.Scrollable2DNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.CommonContextMenuAreaKt
import androidx.compose.foundation.text.LongPressTextDragObserverKt
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.Selectable
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.material.ModalBottomSheetKt
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarKt
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.MovableContentKt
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
import androidx.compose.ui.text.AndroidParagraph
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
            0 -> AndroidParagraph.a(target as TextInclusionStrategy, p1 as RectF, p2 as RectF)
            1 -> BasicTextKt.u(target as SelectionRegistrar, p1 as SaverScope, p2 as Long)
            2 -> CommonContextMenuAreaKt.f(
                target as ContextMenuHost,
                p1 as TextFieldSelectionState,
                p2 as TextContextMenuItems
            )
            3 -> DatePickerKt.j(target as FiniteAnimationSpec<IntSize>, p1 as IntSize, p2 as IntSize)
            4 -> DefaultTextContextMenuDropdownProvider_androidKt.c(
                target as TextContextMenuItem,
                p1 as Composer,
                p2 as Int
            )
            5 -> DragAndDropSourceNode.a(
                target as DragAndDropSourceNode,
                p1 as DragAndDropStartTransferScope,
                p2 as Offset
            )
            6 -> {
                val exporter = target as StickerExporter
                val state = p1 as AnimationSession?
                val textEntry = p2 as TextEntryState?
                when (val textData = exporter.stickerMatrices[textEntry]) {
                    is TextData -> {
                        // Stored TextData overrides the entry's own text and also supplies the
                        // matrix. A null state throws here.
                        state!!.label = textData.text
                        state.text = state.label
                        state.matrix.set(textData.matrix)
                    }

                    else -> {
                        // Without stored data the text comes from the entry kind, and the matrix
                        // keeps its previous value.
                        val text = when (val kind = textEntry!!.kind) {
                            is NumberedEntry -> kind.text
                            TimeEntry -> exporter.timestamp
                            DeviceNameEntry -> exporter.deviceName
                        }
                        state!!.label = text
                        state.text = state.label
                    }
                }
                // Records the shown text per entry. A null state.text makes checkNotNull throw.
                exporter.observedStates[textEntry] = checkNotNull(state.text).toString()
            }

            // Width and height arrive as separate ints.
            7 -> {
                (target as ImageEditViewModel)
                    .viewSize = IntSize(p1 as Int, p2 as Int)
            }

            8 -> LongPressTextDragObserverKt.a(target as TextDragObserver, p1 as PointerInputChange, p2 as Offset)

            9 -> {
                val activity = target as MainActivity
                // The composable is invoked directly with the composer and change flags that
                // arrive as p1 and p2.
                val content: @Composable () -> Unit = {
                    mainScreen(activity::finish, activity::rate, null)
                }
                (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            }

            10 -> ModalBottomSheetKt.a(target as ModalBottomSheetState, p1 as IntSize, p2 as Constraints)

            11 -> androidx.compose.material3.ModalBottomSheetKt.j(
                target as SheetState,
                p1 as IntSize,
                p2 as Constraints,
            )

            12 -> MovableContentKt.p(target as MovableContent<Any?>, p1 as Composer, p2 as Int)
            13 -> PlayerStateObserver.a(target as PlayerStateObserver, p1 as Player, p2 as Player.Events)
            14 -> {
                val info = target as AlphaPair
                val content: @Composable () -> Unit = {
                    Row(
                        modifier = Modifier.padding(vertical = 4.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        InfoTab(R.string.image_rct_details, info.details, null)
                        // A 0.8 dp by 8 dp half-transparent white divider between the two tabs.
                        Box(
                            modifier = Modifier
                                .size(0.8.dp, 8.dp)
                                .background(Color.White.copy(alpha = 0.5f))
                        )
                        InfoTab(R.string.image_rct_colors, info.colors, null)
                    }
                }
                (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            }

            // Checks that an emission happens in the collector's own coroutine and counts matching context elements.
            15 -> {
                val collector = target as FlowCollectorState
                var count = p1 as Int
                val element = p2 as ComposeValue
                val key = element.key
                val collectElement = collector.context.get(key)
                // Only the job element is checked by ancestry; every other element must be the
                // very instance the collector's context holds.
                if (key === ContextKeys.job) {
                    val collectJob = collectElement as ContextJob?
                    var emissionJob = element as ContextJob?
                    var parent: ContextJob? = null
                    // Walks up from the emitting job, reading each parent handle with a volatile
                    // field read, until it reaches the collector's job or a job that is not a
                    // ScopedJob. A null handle ends the walk with parent null.
                    while (emissionJob != null) {
                        if (emissionJob === collectJob || emissionJob !is ScopedJob) {
                            parent = emissionJob
                            break
                        }
                        val handle = UnsafeHolder.unsafe.getObjectVolatile(
                            emissionJob,
                            JobOffsets.parentHandle
                        ) as ParentLink?
                        emissionJob = handle?.parent
                    }
                    // The walk must stop at the collector's own job; a null collector job passes
                    // only when the walk also ended at null.
                    if (parent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $parent, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A null job on both sides passes the check but is not counted.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Int.MIN_VALUE marks a mismatching element; adding later counts to it keeps
                    // the result negative.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }

            16 -> Scrollable2DNode.c(
                target as Scrollable2DNode,
                p1 as Float,
                p2 as Float,
            )

            17 -> SelectionRegistrarImpl.a(target as LayoutCoordinates, p1 as Selectable, p2 as Selectable)
            18 -> SnackbarKt.k(target as SnackbarData, p1 as Composer, p2 as Int)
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
            else -> TextFieldDecoratorModifierNode.b(
                target as TextFieldDecoratorModifierNode,
                p1 as ClipEntry,
                p2 as ClipMetadata
            )
        }
    }
}
