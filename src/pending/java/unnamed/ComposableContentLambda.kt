/*
 * Supplies the body of an animated-visibility block in one of two modes. Mode 0 shows the image
 * screen's config overview, and any other mode shows a black, full-size bottom sheet of picker
 * items behind a back handler. Both modes read the shared UI state, cache their callbacks in the
 * composer's remembered slots, and wrap their work in optional trace events. The remembered values
 * are read in a fixed order on each run, so that order has to stay the same across recompositions
 * or cached callbacks would land in the wrong slots.
 */
package unnamed

import androidx.activity.compose.BackHandlerKt
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

// composableContent Lambdas from Image and MediaPicker
class ComposableContentLambda(
  val mode: Int,
  val expandedState: MutableState<Boolean>,
  val uiState: State<Any>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) {
    val state = uiState

    when (mode) {
      0 -> {
        // The composer uses the change bits in p3 to decide whether this body runs. When it
        // doesn't, skipToGroupEnd keeps the group's slots intact.
        if (p2.shouldExecute(p3 and 0x11 != 16, p3 and 1)) {
          // Every traceEventStart here is matched by a traceEventEnd at the end of the same
          // branch, so an early return between them would leave a trace open.
          if (isTraceInProgress()) {
            traceEventStart(
              -1069964013,
              p3,
              -1,
              "com.example.photoeditor.feature.image.presentation.Image.<anonymous>.<anonymous>." +
                  "<anonymous>.<anonymous>.<anonymous>.<anonymous> (Image.kt:302)"
            )
          }
          val config = (state.value as ImageScreenState).overview
          // The compare-state callback is rebuilt only when the uiState object itself changes, or
          // when the slot is still empty on first composition; otherwise the cached instance is
          // reused.
          val setCompareState = p2.changed(uiState).let { y ->
            val z = p2.rememberedValue()
            if (y || z === Composer.Empty) {
              val next = StyleLambda(25, uiState)
              p2.updateRememberedValue(next)
              next
            } else z
          }.let { it as (Any?) -> Unit }
          val expanded = expandedState.value
          // This follows the same cache rule as above, keyed on expandedState, so ConfigOverview
          // gets a stable callback across recompositions.
          val onExpandedChange = p2.changed(expandedState).let { a ->
            val b = p2.rememberedValue()
            if (a || b === Composer.Empty) {
              val next = ComposeStateHandler(expandedState, 12)
              p2.updateRememberedValue(next)
              next
            } else b
          }.let { it as (Any?) -> Unit }
          ImageOverlayComposables.ConfigOverview(
            0,
            p2,
            null,
            config,
            setCompareState,
            onExpandedChange,
            expanded
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          p2.skipToGroupEnd()
        }
      }
      else -> {
        if (p2.shouldExecute(p3 and 0x11 != 16, p3 and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(
              -1165802343,
              p3,
              -1,
              "com.example.photoeditor.feature.mediapicker.presentation.MediaPicker.<anonymous>." +
                  "<anonymous>.<anonymous> (MediaPicker.kt:398)"
            )
          }
          // The back callback has no changed() key, so it is created once per composition position
          // and always captures the expandedState from first composition.
          BackHandlerKt.BackHandler(
            false,
            p2.rememberedValue().let { a ->
              if (a === Composer.Empty) {
                val b = DismissDialogAction(expandedState, 3)
                p2.updateRememberedValue(b)
                b
              } else a
            }.let { it as () -> Unit },
            p2,
            48,
            1
          )
          // A null item list is shown as an empty sheet rather than failing.
          val items = (state.value as PickerState).items ?: emptyList()
          // This callback captures both uiState and expandedState but is keyed only on uiState.
          val onPickActionClick = p2.changed(uiState).let { a ->
            val b = p2.rememberedValue()
            if (a || b === Composer.Empty) {
              val next = UsernameConfirmLambda(uiState, expandedState)
              p2.updateRememberedValue(next)
              next
            } else b
          }.let { it as (Any?) -> Unit }
          val modifier = Modifier.fillMaxSize().semantics(
            mergeDescendants = false,
            properties = p2.rememberedValue().let { a ->
              if (a === Composer.Empty) {
                val b = SceneTransitionLambda(11)
                p2.updateRememberedValue(b)
                b
              } else a
            }.let { it as SemanticsPropertyReceiver.() -> Unit }
          ).background(Color.Black)
          // The pointer handler is remembered once, and pointerInput is keyed on Unit, so the
          // gesture handler is never restarted by recomposition.
          val onTap = p2.rememberedValue().let { a ->
            if (a === Composer.Empty) PointerInputHandler.NOOP_7.also { p2.updateRememberedValue(it) } else a
          }.let { it as PointerInputEventHandler }

          BottomSheetHost.Content(
            items,
            onPickActionClick,
            modifier.pointerInput(Unit, onTap),
            p2,
            0,
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          p2.skipToGroupEnd()
        }
      }
    }
  }
}
