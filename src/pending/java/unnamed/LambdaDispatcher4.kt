/*
 * Routes a two-argument function call to one of many fixed behaviours, chosen by the integer mark
 * given when LambdaDispatcher4 is built. Most low marks pair a SaverScope with a material or
 * foundation state object and forward both to that state class's static helpers. Mark 6 appends
 * timestamped analytics entries to EventLog, and mark 12 joins values into a comma-separated
 * string. The remaining marks treat the first argument as a Compose Composer and the second as its
 * change flags, and emit UI such as labels, back images, progress indicators and layout nodes.
 * Every branch casts its arguments, so callers must pass the types that match the mark.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomSheetState
import androidx.compose.material.`ComposableSingletons$BottomSheetScaffoldKt`
import androidx.compose.material.internal.`ComposableSingletons$ExposedDropdownMenuPopup_androidKt`
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.time.LocalTime

/**
 * The mark is read on every call and never changes, so one instance always runs the same branch.
 * Marks 0 to 28 have their own cases. Any other value, including a negative one, reaches the else
 * branch. Branches that end in an explicit Unit return Unit, mark 12 returns a String, and the
 * forwarding branches return whatever the called helper returns.
 */
class LambdaDispatcher4(val mark: Int) : (Any?, Any?) -> Any? { override operator fun invoke(p1: Any?, p2: Any?): Any? = when (mark) {
// Marks 0 to 5 and 7 to 11 expect a SaverScope first and the matching state object second. A wrong
// type in either slot throws ClassCastException before the helper runs.
0 -> AnchoredDraggableState.a(p1 as SaverScope, p2 as AnchoredDraggableState)
// Three different classes share the simple name AnchoredDraggableState, so marks 1 to 4 qualify
// the package to pick the intended one.
1 -> androidx.compose.material3.internal.AnchoredDraggableState.a(p1 as SaverScope, p2 as androidx.compose.material3.internal.AnchoredDraggableState)
2 -> androidx.compose.foundation.gestures.AnchoredDraggableState.a(p1 as SaverScope, p2 as androidx.compose.foundation.gestures.AnchoredDraggableState)
3 -> androidx.compose.foundation.gestures.AnchoredDraggableState.b(p1 as SaverScope, p2 as androidx.compose.foundation.gestures.AnchoredDraggableState)
4 -> androidx.compose.foundation.gestures.AnchoredDraggableState.d(p1 as SaverScope, p2 as androidx.compose.foundation.gestures.AnchoredDraggableState)
5 -> BackdropScaffoldState.a(p1 as SaverScope, p2 as BackdropScaffoldState)
// Any tag other than Analytics is ignored and nothing is stored. A null message still produces an
// entry, because String.plus turns null into the text null. So tag Analytics with a null message
// stores the time followed by " null". A non-String tag throws ClassCastException.
6 -> {
        // Only "Analytics" events are recorded, prefixed with the current time
        if ((p1 as String == "Analytics")) { EventLog.instance.entries.add((LocalTime.now().toString().plus(" ").plus(p2 as String?))) }
        Unit
      }
7 -> BottomAppBarState.a(p1 as SaverScope, p2 as BottomAppBarState)
8 -> BottomDrawerState.a(p1 as SaverScope, p2 as BottomDrawerState)
9 -> BottomSheetState.a(p1 as SaverScope, p2 as BottomSheetState)
10 -> CarouselPagerState.g(p1 as SaverScope, p2 as CarouselPagerState)
11 -> CarouselState.c(p1 as SaverScope, p2 as CarouselState)
// Works as a fold step, with p1 as the accumulator and p2 as the next ComposeValue. An empty
// accumulator yields p2's own text with no leading separator; otherwise ", " is inserted. Folding
// A, B, C from "" gives "A", then "A, B", then "A, B, C". An element whose text is empty leaves
// the accumulator empty, so the next element is again added without a separator.
12 -> if ((p1 as String).isEmpty()) { (p2 as ComposeValue).toString() } else { (p1).plus(", ").plus(p2 as ComposeValue) }
13 -> {
        // In every composable branch, the low two bits of p2 are the change flags, and the code
        // treats the value 2 as unchanged. For p2 = 2, p2 and 3 is 2, so false is passed and the
        // composer may skip the body through skipToGroupEnd. For p2 = 3, the result is 3, so true
        // is passed. Bit 0 is passed on as the second argument.
        if ((p1 as androidx.compose.runtime.Composer).shouldExecute((p2 as Int and 3) != 2, p2 and 1)) {
          // Tracing calls are made only while a trace is running. Each traceEventStart is paired
          // with a traceEventEnd that is guarded by the same check.
          if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventStart(-353103906, p2, -1, "com.example.filmapp.feature.settings.presentation.account.ComposableSingletons${'$'}AccountKt.lambda$-353103906.<anonymous> (Account.kt:395)")
          }
          // Draws AccountUi.AccountContent with a null first argument and zero flags, reusing the
          // caller's composer so that its groups nest inside this one.
          AccountUi.AccountContent(null, p1, 0)
          if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventEnd()
          }
        } else { p1.skipToGroupEnd() }
        Unit
      }
14 -> {
        if ((p1 as androidx.compose.runtime.Composer).shouldExecute((p2 as Int and 3) != 2, p2 and 1)) {
          if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventStart(-449491807, p2, -1, "com.example.filmapp.feature.settings.presentation.auth.ComposableSingletons${'$'}AuthTestKt.lambda$-449491807.<anonymous> (AuthTest.kt:100)")
          }
          // Renders the fixed label Phone number, with every other Text parameter left at its
          // default value. Mark 15 does the same for the Verification code label.
          androidx.compose.material3.Text("Phone number", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p1, 6, 0, 262142)
          if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventEnd()
          }
        } else { p1.skipToGroupEnd() }
        Unit
      }
15 -> {
        if ((p1 as androidx.compose.runtime.Composer).shouldExecute((p2 as Int and 3) != 2, p2 and 1)) {
          if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventStart(-925274280, p2, -1, "com.example.filmapp.feature.settings.presentation.auth.ComposableSingletons${'$'}AuthTestKt.lambda$-925274280.<anonymous> (AuthTest.kt:114)")
          }
          androidx.compose.material3.Text("Verification code", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p1, 6, 0, 262142)
          if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventEnd()
          }
        } else { p1.skipToGroupEnd() }
        Unit
      }
16 -> {
        if ((p1 as androidx.compose.runtime.Composer).shouldExecute((p2 as Int and 3) != 2, p2 and 1)) {
          if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventStart(648152551, p2, -1, "sdks.bob.ComposableSingletons${'$'}BobKt.lambda$648152551.<anonymous> (Bob.kt:99)")
          }
          // Sets up a box layout that fills the available space inside the system bars. It places
          // children at the top start and does not pass minimum constraints on to them.
          val materialized = Modifier.fillMaxSize().systemBarsPadding()
          val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
          val currentCompositeKeyHash = (p1).compositeKeyHashCode.hashCode()
          val localMap = (p1).currentCompositionLocalMap
          val modifier = (p1).materializeModifier(materialized)
          val nodeCompanion = ComposeUiNode.Companion
          val uiApplier = nodeCompanion.Constructor
          
          // A composer without an applier cannot build UI nodes, so invalidApplier raises an error
          // before any node is started.
          if ((p1).applier == null) {
            androidx.compose.runtime.invalidApplier()
          }
          (p1).startReusableNode()
          
          // On the first composition, a node is created from the ComposeUiNode constructor; on
          // recomposition, the existing node is reused. The startReusableNode above must be
          // balanced by the endNode after the children, or the composer's group structure breaks.
          // Marks 22 and 24 follow the same sequence.
          if ((p1).inserting) {
            (p1).createNode(uiApplier)
          } else { (p1).useNode() }
          
          val updater = Updater<ComposeUiNode>(p1)
          // The node's measure policy, composition locals, modifier and composite key hash are all
          // written through the same updater before any child is emitted. Children therefore
          // attach to a fully configured node.
          NodeUpdates.setMeasurePolicyAndLocals(nodeCompanion, updater, measurePolicy, updater, localMap)
          updater.set(modifier, NodeUpdates.applyKeyHash(nodeCompanion, updater, currentCompositeKeyHash, updater))
          
          // The overlay depends on GoldfishController.visible, whose value is cast to Boolean and
          // throws if it holds anything else. Each path opens its own replace group keyed by a
          // literal. This lets the composer tell the hidden, visible-without-overlay and
          // visible-with-overlay states apart, and discard the old content when the state
          // switches.
          if (((GoldfishController.visible.value) as Boolean)) {
            (p1).startReplaceGroup(1762415669)
            val value = (GoldfishController.overlay)
            
            // When the box is visible but no overlay is set, an empty inner group is still opened
            // and closed. Both visible paths therefore keep the same nesting, and the two
            // endReplaceGroup calls below close them.
            if (value == null) {
              (p1).startReplaceGroup(-1199689108)
            } else { (p1).startReplaceGroup(1762415669)
              // The overlay is called with this composer and zero flags, so it composes as a child
              // of the box.
              value.invoke(p1, 0)
            }
            (p1).endReplaceGroup()
            (p1).endReplaceGroup()
          } else { (p1).startReplaceGroup(-1199659595)
            (p1).endReplaceGroup()
          }
          (p1).endNode()
          
          if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventEnd()
          }
        } else { p1.skipToGroupEnd() }
        Unit
      }
// Marks 17, 18 and 20 hand the composer and flags straight to the library's singleton members and
// return their result unchanged.
17 -> `ComposableSingletons$BottomSheetScaffoldKt`.a(p1 as androidx.compose.runtime.Composer, p2 as Int)
18 -> `ComposableSingletons$BottomSheetScaffoldKt`.b(p1 as androidx.compose.runtime.Composer, p2 as Int)
19 -> {
        if ((p1 as androidx.compose.runtime.Composer).shouldExecute((p2 as Int and 3) != 2, p2 and 1)) {
          if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventStart(958385942, p2, -1, "com.example.filmapp.feature.image.presentation.ComposableSingletons${'$'}CropKt.lambda$958385942.<anonymous> (Crop.kt:338)")
          }
          // Shows a white CircularProgressIndicator; apart from the colour, its arguments are left
          // at their defaults.
          androidx.compose.material3.CircularProgressIndicator(null, androidx.compose.ui.graphics.Color.White, 0f, 0L, 0, 0f, p1, 48, 61)
          if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventEnd()
          }
        } else { p1.skipToGroupEnd() }
        Unit
      }
20 -> `ComposableSingletons$ExposedDropdownMenuPopup_androidKt`.a(p1 as androidx.compose.runtime.Composer, p2 as Int)
21 -> {
        if ((p1 as androidx.compose.runtime.Composer).shouldExecute((p2 as Int and 3) != 2, p2 and 1)) {
          if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventStart(-1448884051, p2, -1, "com.example.filmapp.feature.playground.presentation.ComposableSingletons${'$'}FrameKt.lambda$-1448884051.<anonymous> (Frame.kt:319)")
          }
          // The back drawable and its localised content description are both resolved through this
          // composer. The image is then padded 6 dp at the start, 7 dp at the top, 8 dp at the end
          // and 7 dp at the bottom.
          val painter = ResourcePainters.painterResource(com.mellarel.lumefilm.R.drawable.feature_playground_frame_back, p1, 0)
          val contentDescription = androidx.compose.ui.res.stringResource(com.mellarel.lumefilm.R.string.back, p1, 0)
          androidx.compose.foundation.Image(painter, contentDescription, Modifier.padding(6.dp, 7.dp, 8.dp, 7.dp), null, null, 0f, null, p1, Painter.`$stable` or 0x180, 120)
          if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventEnd()
          }
        } else { p1.skipToGroupEnd() }
        Unit
      }
22 -> {
        if ((p1 as androidx.compose.runtime.Composer).shouldExecute((p2 as Int and 3) != 2, p2 and 1)) {
          if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventStart(327280111, p2, -1, "com.example.filmapp.feature.playground.presentation.ComposableSingletons${'$'}FrameKt.lambda$327280111.<anonymous> (Frame.kt:802)")
          }
          val companion = Modifier
          // Builds a panel 231 dp wide whose background comes from
          // ShapeModifiers.backgroundRounded. Only the width is fixed, so the panel's height grows
          // with its children, which the column measure policy centres on both axes.
          val backgroundRounded = ShapeModifiers.backgroundRounded(7f, companion.width(231.dp), Color(4281677109L))
          val measurePolicy = columnMeasurePolicy(Arrangement.Center, Alignment.CenterHorizontally, p1, 54)
          val currentCompositeKeyHash = (p1).compositeKeyHashCode.hashCode()
          val localMap = (p1).currentCompositionLocalMap
          val modifier = (p1).materializeModifier(backgroundRounded)
          val nodeCompanion = ComposeUiNode.Companion
          val uiApplier = nodeCompanion.Constructor
          
          if ((p1).applier == null) {
            androidx.compose.runtime.invalidApplier()
          }
          (p1).startReusableNode()
          
          if ((p1).inserting) {
            (p1).createNode(uiApplier)
          } else { (p1).useNode() }
          
          val updater = Updater<ComposeUiNode>(p1)
          NodeUpdates.setMeasurePolicyAndLocals(nodeCompanion, updater, measurePolicy, updater, localMap)
          updater.set(modifier, NodeUpdates.applyKeyHash(nodeCompanion, updater, currentCompositeKeyHash, updater))
          // Children run top to bottom: a 46 dp gap, a 30 dp white spinner with 2 dp padding and a
          // 2 dp stroke, a verticalSpace of 10f, the image-saving label at 13 sp, and another 46
          // dp gap.
          androidx.compose.foundation.layout.Spacer(companion.height(46.dp), p1, 6)
          androidx.compose.material3.CircularProgressIndicator(companion.size(30.dp).padding(2.dp), Color.White, 2.dp, 0L, 0, 0f, p1, 438, 56)
          Spacers.verticalSpace(10f, companion, p1, 6)
          androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.mellarel.lumefilm.R.string.image_saving, p1, 0), null, Color(4292598747L), null, 13.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p1, 24960, 0, 262122)
          androidx.compose.foundation.layout.Spacer(companion.height(46.dp), p1, 6)
          (p1).endNode()
          
          if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventEnd()
          }
        } else { p1.skipToGroupEnd() }
        Unit
      }
23 -> {
        if ((p1 as androidx.compose.runtime.Composer).shouldExecute((p2 as Int and 3) != 2, p2 and 1)) {
          if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventStart(2116293846, p2, -1, "com.example.filmapp.feature.image.presentation.composables.ComposableSingletons${'$'}ImageOverlayKt.lambda$2116293846.<anonymous> (ImageOverlay.kt:214)")
          }
          // The body is empty, so this slot draws nothing. Marks 25, 27 and 28 behave the same
          // way.
          if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventEnd()
          }
        } else { p1.skipToGroupEnd() }
        Unit
      }
24 -> {
        if ((p1 as androidx.compose.runtime.Composer).shouldExecute((p2 as Int and 3) != 2, p2 and 1)) {
          if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventStart(341259225, p2, -1, "com.example.filmapp.feature.image.presentation.composables.ComposableSingletons${'$'}ImageOverlayKt.lambda$341259225.<anonymous> (ImageOverlay.kt:431)")
          }
          val companion = Modifier
          // Unlike mark 22, this panel fixes both dimensions at 231 by 150 dp. It has no outer
          // gaps, and the centred column keeps the spinner and label in the middle. Its spinner
          // padding is 4 dp instead of 2 dp.
          val size = ShapeModifiers.backgroundRounded(7f, companion.size(231.dp, 150.dp), Color(4280229663L))
          val measurePolicy = columnMeasurePolicy(Arrangement.Center, Alignment.CenterHorizontally, p1, 54)
          val currentCompositeKeyHash = (p1).compositeKeyHashCode.hashCode()
          val localMap = (p1).currentCompositionLocalMap
          val modifier = (p1).materializeModifier(size)
          val nodeCompanion = ComposeUiNode.Companion
          val uiApplier = nodeCompanion.Constructor
          
          if ((p1).applier == null) {
            androidx.compose.runtime.invalidApplier()
          }
          (p1).startReusableNode()
          
          if ((p1).inserting) {
            (p1).createNode(uiApplier)
          } else { (p1).useNode() }
          
          val updater = Updater<ComposeUiNode>(p1)
          NodeUpdates.setMeasurePolicyAndLocals(nodeCompanion, updater, measurePolicy, updater, localMap)
          updater.set(modifier, NodeUpdates.applyKeyHash(nodeCompanion, updater, currentCompositeKeyHash, updater))
          androidx.compose.material3.CircularProgressIndicator(companion.size(30.dp).padding(4.dp), Color.White, 2.dp, 0L, 0, 0f, p1, 438, 56)
          Spacers.verticalSpace(10f, companion, p1, 6)
          androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.mellarel.lumefilm.R.string.image_saving, p1, 0), null, Color(4292598747L), null, 13.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p1, 24960, 0, 262122)
          (p1).endNode()
          
          if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventEnd()
          }
        } else { p1.skipToGroupEnd() }
        Unit
      }
25 -> {
        if ((p1 as androidx.compose.runtime.Composer).shouldExecute((p2 as Int and 3) != 2, p2 and 1)) {
          if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventStart(1601271866, p2, -1, "com.example.filmapp.feature.image.presentation.ComposableSingletons${'$'}ImageResultKt.lambda$1601271866.<anonymous> (ImageResult.kt:426)")
          }
          if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventEnd()
          }
        } else { p1.skipToGroupEnd() }
        Unit
      }
26 -> {
        if ((p1 as androidx.compose.runtime.Composer).shouldExecute((p2 as Int and 3) != 2, p2 and 1)) {
          if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventStart(432958400, p2, -1, "com.example.filmapp.feature.mediapicker.presentation.ComposableSingletons${'$'}MediaBrowserKt.lambda$432958400.<anonymous> (MediaBrowser.kt:182)")
          }
          val painter = ResourcePainters.painterResource(com.mellarel.lumefilm.R.drawable.feature_mediapicker_back, p1, 0)
          val contentDescription = androidx.compose.ui.res.stringResource(com.mellarel.lumefilm.R.string.back, p1, 0)
          // Uses the same back-image pattern as mark 21, but with the media picker drawable and an
          // even 7 dp padding on every side.
          androidx.compose.foundation.Image(painter, contentDescription, Modifier.padding(7.dp), null, null, 0f, null, p1, Painter.`$stable` or 0x180, 120)
          if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventEnd()
          }
        } else { p1.skipToGroupEnd() }
        Unit
      }
27 -> {
        if ((p1 as androidx.compose.runtime.Composer).shouldExecute((p2 as Int and 3) != 2, p2 and 1)) {
          if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventStart(-1733793892, p2, -1, "com.example.filmapp.feature.mediapicker.presentation.ComposableSingletons${'$'}MediaBrowserKt.lambda$-1733793892.<anonymous> (MediaBrowser.kt:447)")
          }
          if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventEnd()
          }
        } else { p1.skipToGroupEnd() }
        Unit
      }
28 -> {
        if ((p1 as androidx.compose.runtime.Composer).shouldExecute((p2 as Int and 3) != 2, p2 and 1)) {
          if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventStart(1253469191, p2, -1, "com.example.filmapp.feature.mediapicker.presentation.ComposableSingletons${'$'}MediaBrowserKt.lambda$1253469191.<anonymous> (MediaBrowser.kt:497)")
          }
          if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventEnd()
          }
        } else { p1.skipToGroupEnd() }
        Unit
      }
else -> {
        // Reached for mark 29 and for every other unmatched mark. It repeats mark 26's back image,
        // so both draw the same output.
        if ((p1 as androidx.compose.runtime.Composer).shouldExecute((p2 as Int and 3) != 2, p2 and 1)) {
          if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventStart(-1292285356, p2, -1, "com.example.filmapp.feature.mediapicker.presentation.ComposableSingletons${'$'}MediaPickerKt.lambda$-1292285356.<anonymous> (MediaPicker.kt:464)")
          }
          val painter = ResourcePainters.painterResource(com.mellarel.lumefilm.R.drawable.feature_mediapicker_back, p1, 0)
          val contentDescription = androidx.compose.ui.res.stringResource(com.mellarel.lumefilm.R.string.back, p1, 0)
          androidx.compose.foundation.Image(painter, contentDescription, Modifier.padding(7.dp), null, null, 0f, null, p1, Painter.`$stable` or 0x180, 120)
          if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventEnd()
          }
        } else { p1.skipToGroupEnd() }
        Unit
      }
}
}
