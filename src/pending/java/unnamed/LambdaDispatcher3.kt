/*
 * Routes one shared two-argument callable to one of twenty-seven bodies chosen by kind. Each body
 * casts the stored prefix and lambda fields and the two call arguments to the types it expects.
 * Most kinds forward those four values to a helper and return its result. Kinds 7, 8, 14, 25 and
 * the fallback run inline bodies and return the unit value. The inline composable bodies share one
 * shape: check the changed flags, optionally trace, emit UI, end tracing, or else skip the group.
 * A kind that does not match the captured values fails with a ClassCastException at its first
 * cast.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BasicTooltipKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridDslKt
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.material.BottomNavigationKt
import androidx.compose.material.BottomSheetScaffoldKt
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.FabPlacement
import androidx.compose.material.FloatingActionButtonKt
import androidx.compose.material.MaterialThemeKt
import androidx.compose.material.ScaffoldKt
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostKt
import androidx.compose.material.TabRowKt
import androidx.compose.material.Typography
import androidx.compose.material3.SliderKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.LinkComposer
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.media3.common.Player
import androidx.media3.ui.compose.state.PlayPauseButtonState
import androidx.media3.ui.compose.state.PlayPauseButtonStateKt
import androidx.media3.ui.compose.state.PresentationState
import androidx.media3.ui.compose.state.PresentationStateKt
import androidx.navigation3.scene.DialogScene
import androidx.savedstate.serialization.SavedStateConfiguration

// Shared two-argument lambda; kind selects which captured body runs.
class LambdaDispatcher3(
    @JvmField val kind: Int,
    @JvmField val prefix: Any?,
    @JvmField val lambda: Any?
) : Function2<Any?, Any?, Any?> {
    /**
     * Both fields are read once into locals before dispatch. Any kind outside 0 to 25 falls to the
     * else branch, which treats the captured values as a MediaHolder and a ComposeView.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // This is the return value only for the inline bodies; the delegating kinds return
        // whatever their callee returns.
        val unit = UnitValue.INSTANCE
        val lambda = this.lambda
        val prefix = this.prefix
        return when (kind) {
            // Kind 0 passes the drag scope and FloatHolder together with the two floats from the
            // call.
            0 -> AnchoredDraggableKt.f(prefix as AnchoredDragScope, lambda as FloatHolder, p1 as Float, p2 as Float)
            // Kinds 1 to 6 forward the captured pair, the Composer and the changed-flags Int to
            // their composable helpers without touching them.
            1 -> BasicTooltipKt.h(prefix as String, lambda as Function2<*, *, *>, p1 as Composer, p2 as Int)
            2 -> BottomNavigationKt.k(prefix as WindowInsets, lambda as Function3<*, *, *, *>, p1 as Composer, p2 as Int)
            3 -> BottomSheetScaffoldKt.d(prefix as Function3<*, *, *, *>, lambda as BottomSheetScaffoldState,
                p1 as Composer, p2 as Int)
            4 -> DefaultTextContextMenuDropdownProvider_androidKt.f(prefix as TextContextMenuDataProvider,
                lambda as TextContextMenuSession, p1 as Composer, p2 as Int)
            5 -> DialogScene.a(prefix as LifecycleOwner, lambda as DialogScene, p1 as Composer, p2 as Int)
            6 -> FloatingActionButtonKt.g(prefix as Function2<*, *, *>, lambda as Function2<*, *, *>, p1 as Composer,
                p2 as Int)
            // Kind 7 draws a backdrop for a frame inside a composition group.
            7 -> {
                val container = prefix as PinchZoomLayout
                val source = lambda as FrameState
                val composer = p1 as Composer
                val intValue = p2 as Int
                // (intValue and 3) != 2 is true unless the low two flag bits are exactly 2. For
                // example, flags 2 give false, while flags 0 or 1 give true. The low bit is passed
                // as the second argument. When shouldExecute returns false, the group is skipped
                // instead of re-run.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Tracing happens only while a trace is in progress. The key and label are
                    // passed through as given.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1922284125, intValue, -1,
                            "com.sampleapps.lumefilm.feature.playground.presentation.frame.Frame2View.withFrame2.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Frame2View.kt:209)")
                    }
                    // The backdrop comes from the PinchZoomLayout and the FrameState is its
                    // source; 8 is passed as the callee's flags.
                    FrameBackdrop.Content(container.getViewBackdrop(), source, composer, 8)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // Skipping keeps the content and remembered slots emitted last time, without
                    // re-running the body.
                    composer.skipToGroupEnd()
                }
                unit
            }
            8 -> {
                val chart = prefix as ChartData
                val pressed = lambda as MutableState<Boolean>
                val change = p1 as PointerInputChange
                // pressed is set on every call, even when the chart is disabled, so anything
                // reading that state sees a press regardless of enabled.
                pressed.setValue(java.lang.Boolean.TRUE)
                // The position is read before the enabled check but only used inside it.
                val position = change.getPosition_F1C5BW0()
                // Only an enabled chart is marked as dragging, moved to the touch position and
                // then refreshed. The refresh comes last so that it sees the new position.
                if (chart.enabled) {
                    chart.dragging = true
                    chart.moveTo(position)
                    chart.refresh()
                }
                unit
            }
            // Kinds 9 and 10 take the grid cell spec and the horizontal or vertical arrangement
            // from the fields, and the density and constraints from the call.
            9 -> LazyGridDslKt.f(prefix as GridCells, lambda as Arrangement.Horizontal, p1 as Density, p2 as Constraints)
            10 -> LazyGridDslKt.e(prefix as GridCells, lambda as Arrangement.Vertical, p1 as Density, p2 as Constraints)
            // The movable content is cast to MovableContent<Any?>, while its parameter stays
            // untyped.
            11 -> LinkComposer.e(prefix as MovableContent<Any?>, lambda, p1 as Composer, p2 as Int)
            12 -> MaterialThemeKt.c(prefix as Typography, lambda as Function2<*, *, *>, p1 as Composer, p2 as Int)
            // Here p1 and p2 are a Player and its Player.Events, with the PresentationState and
            // another Player captured.
            13 -> PresentationState.a(prefix as PresentationState, lambda as Player, p1 as Player, p2 as Player.Events)
            14 -> {
                // Debug panel for haptic duration and amplitude.
                val duration = prefix as MutableFloatState
                val amplitude = lambda as MutableFloatState
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1024719792, intValue, -1,
                            "com.sampleapps.lumefilm.feature.image.presentation.composables.HapticsConfig.<anonymous> (RulerSlider.kt:250)")
                    }
                    // This builds a column node. The white background comes first and the 16dp
                    // padding sits inside it, so the background also covers the padded ring. The
                    // column uses top arrangement and start alignment.
                    val companion = Modifier.Companion_2
                    val modifier = PaddingKt.padding_3ABfNKs(BackgroundKt.`background_bw27NRU$default`(companion,
                        Color.Companion.getWhite_0d7_KjU(), null, 2, null), Dp.constructor_impl(16.0f))
                    val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                        Alignment.Companion_2.getStart(), composer, 0)
                    // The composite key hash, the locals and the materialized modifier are all
                    // read before the node starts, then written into it by the updater.
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                    val nodeCompanion = ComposeUiNode.Companion_2
                    val constructor: Function0<ComposeUiNode> = nodeCompanion.getConstructor()
                    // The node cannot be emitted without an applier, so invalidApplier is called
                    // first.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused. This start must pair with endNode below, and each Text and
                    // Slider emitted in between becomes a child of this column.
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    // The measure policy and composition locals are set before the modifier and
                    // the key hash.
                    NodeUpdates.setPolicyAndLocals(nodeCompanion, updater, policy, updater, currentCompositionLocalMap)
                    Updater.set_impl_2(updater, materialized,
                        NodeUpdates.keyHashSetter(nodeCompanion, updater, hashCode, updater))
                    // The label rounds the float state, so 42.6 shows as Duration 43.
                    TextKt.Text_Nvy7gAk(TextConcat.concat("Duration ", Math.round(duration.getFloatValue())), null, 0L,
                        null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        262142)
                    val durationValue = duration.getFloatValue()
                    // The setter is created only when its slot is empty, so each later composition
                    // passes the same FloatStateSetter instance to the slider.
                    var durationSetter = composer.rememberedValue()
                    val composerCompanion = Composer.Companion_2
                    if (durationSetter === composerCompanion.getEmpty()) {
                        durationSetter = FloatStateSetter(duration, 0)
                        composer.updateRememberedValue(durationSetter)
                    }
                    // The duration slider is 250dp wide and limited to the range 1 to 150.
                    SliderKt.Slider(durationValue, durationSetter as Function1<*, *>,
                        SizeKt.width_3ABfNKs(companion, Dp.constructor_impl(250.0f)), false,
                        FloatValueRange(1.0f, 150.0f), 0, null, null, null, composer, 432, 488)
                    val builder = StringBuilder("Amplitude ")
                    // An amplitude of exactly 0 is shown as default. Any other value is rounded,
                    // so 127.5 shows as Amplitude 128.
                    if (amplitude.getFloatValue() == 0.0f) {
                        builder.append("default")
                    } else {
                        builder.append(Math.round(amplitude.getFloatValue()))
                    }
                    TextKt.Text_Nvy7gAk(builder.toString(), null, 0L, null, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                    val amplitudeValue = amplitude.getFloatValue()
                    // This reads the next slot. The amplitude setter occupies its own slot after
                    // the duration setter, so the order of these remember steps must stay fixed.
                    var amplitudeSetter = composer.rememberedValue()
                    if (amplitudeSetter === composerCompanion.getEmpty()) {
                        amplitudeSetter = FloatStateSetter(amplitude, 1)
                        composer.updateRememberedValue(amplitudeSetter)
                    }
                    // The amplitude slider covers 0 to 255, and its lower end is the value the
                    // label shows as default.
                    SliderKt.Slider(amplitudeValue, amplitudeSetter as Function1<*, *>,
                        SizeKt.width_3ABfNKs(companion, Dp.constructor_impl(250.0f)), false,
                        FloatValueRange(0.0f, 255.0f), 0, null, null, null, composer, 432, 488)
                    // Closes the column node opened by startReusableNode.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Kinds 15 to 22 forward their captured content lambdas and scaffold, selection, saver
            // or tab data, together with the two call arguments.
            15 -> ScaffoldKt.g(prefix as FabPlacement, lambda as Function2<*, *, *>, p1 as Composer, p2 as Int)
            16 -> ScaffoldKt.k(prefix as Function3<*, *, *, *>, lambda as ScaffoldLayoutContentPadding, p1 as Composer,
                p2 as Int)
            17 -> ScaffoldKt.d(prefix as Function3<*, *, *, *>, lambda as ScaffoldState, p1 as Composer, p2 as Int)
            18 -> SelectionContainerKt.g(prefix as Function2<*, *, *>, lambda as SelectionManager, p1 as Composer,
                p2 as Int)
            // p2 is passed uncast here because the saved value can be of any type.
            19 -> SerializableSaverKt.b(prefix as StateSerializer, lambda as SavedStateConfiguration, p1 as SaverScope, p2)
            20 -> SnackbarHostKt.b(prefix as Function3<*, *, *, *>, lambda as SnackbarData, p1 as Composer, p2 as Int)
            // Kind 21 requires an ArrayList specifically, while kind 22 accepts any List.
            21 -> TabRowKt.h(prefix as Function3<*, *, *, *>, lambda as ArrayList<*>, p1 as Composer, p2 as Int)
            22 -> TabRowKt.i(prefix as Function3<*, *, *, *>, lambda as List<*>, p1 as Composer, p2 as Int)
            23 -> {
                // Kinds 23 and 24 take the menu builder scope from p1 and the Context from p2.
                // They then pass the Context before the builder scope and return the callee's
                // result.
                val manager = prefix as TextFieldSelectionManager
                val menuScope = lambda as MenuLaunchScope
                val builderScope = p1 as TextContextMenuBuilderScope
                TextFieldSelectionManager_androidKt.l(manager, menuScope, p2 as Context, builderScope)
            }
            24 -> {
                val selectionState = prefix as TextFieldSelectionState
                val menuScope = lambda as MenuLaunchScope
                val builderScope = p1 as TextContextMenuBuilderScope
                TextFieldSelectionState_androidKt.b(selectionState, menuScope, p2 as Context, builderScope)
            }
            25 -> {
                val mode = prefix as MediaType2
                val onClick = lambda as Function0<*>
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(77394512, intValue, -1,
                            "com.sampleapps.lumefilm.feature.camera.presentation.composables.TopAppBar.<anonymous>.<anonymous> (TopAppBar.kt:49)")
                    }
                    // The painter switches on mode: only LivePhoto selects the enabled drawable,
                    // and every other mode selects the disabled one. The content description is
                    // the same string in both cases. The padding is applied after clickable, so
                    // the 7dp ring lies inside the clickable area and enlarges the touch target
                    // around the image.
                    ImageKt.Image(PainterLoader.painter(if (mode == MediaType2.LivePhoto)
                        com.mellarel.lumefilm.R.drawable.feature_camera_live_photo_enabled
                    else
                        com.mellarel.lumefilm.R.drawable.feature_camera_live_photo_disabled, composer, 0),
                        StringResources_androidKt.stringResource(com.mellarel.lumefilm.R.string.camera_mode_live_photo,
                            composer, 0),
                        PaddingKt.padding_3ABfNKs(ClickableKt.`clickable_oSLSa3U$default`(Modifier.Companion_2,
                            false, null, null, null, onClick, 15, null), Dp.constructor_impl(7.0f)), null, null,
                        0.0f, null, composer, Painter.`$stable`, 120)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            else -> {
                val holder = prefix as MediaHolder
                val view = lambda as ComposeView
                val composer = p1 as Composer
                val intValue = p2 as Int
                // This uses the same changed-flags test as the other composable kinds, stored in a
                // local.
                val shouldExecute = composer.shouldExecute((intValue and 3) != 2, intValue and 1)
                if (shouldExecute) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1856952573, intValue, -1,
                            "com.sampleapps.lumefilm.component.transformer.VideoRendererImpl.<get-view>.<anonymous>.<anonymous> (MediaTransformerImpl.kt:247)")
                    }
                    // The size state starts at IntSize zero in its own slot. It is handed to both
                    // the size effect and the layout content, so both read and write the same
                    // state.
                    var rememberedSize = composer.rememberedValue()
                    val companion = Composer.Companion_2
                    if (rememberedSize === companion.getEmpty()) {
                        rememberedSize = SnapshotStateKt.`mutableStateOf$default`(
                            IntSize.box_impl(IntSize.Companion.getZero_YbymL2g()), null, 2, null)
                        composer.updateRememberedValue(rememberedSize)
                    }
                    val sizeState = rememberedSize as MutableState<*>
                    // Each effect lambda is rebuilt whenever holder changes, so the stored lambda
                    // always captures the current holder.
                    val holderChanged = composer.changed(holder)
                    var startEffect = composer.rememberedValue()
                    if (holderChanged || startEffect === companion.getEmpty()) {
                        startEffect = MediaHolderEffect(holder, 0)
                        composer.updateRememberedValue(startEffect)
                    }
                    // The lifecycle start effect is keyed only on Unit and runs MediaHolderEffect
                    // created with flag 0.
                    LifecycleEffectKt.LifecycleStartEffect(unit, null, startEffect as Function1<*, *>, composer, 6, 2)
                    val holderChanged1 = composer.changed(holder)
                    var disposeEffect = composer.rememberedValue()
                    if (holderChanged1 || disposeEffect === companion.getEmpty()) {
                        disposeEffect = MediaHolderEffect(holder, 1)
                        composer.updateRememberedValue(disposeEffect)
                    }
                    // The DisposableEffect is also keyed on Unit, so it is set up once when
                    // entering composition and disposed when leaving it.
                    EffectsKt.DisposableEffect(unit, disposeEffect as Function1<*, *>, composer, 6)
                    // This density feeds the size effect; density is read again further down for
                    // the measurer.
                    val density: Density = composer.consume(CompositionLocalsKt.getLocalDensity())
                    // Both the presentation state and the play-pause state are built from
                    // holder.player.
                    val presentationState = PresentationStateKt.rememberPresentationState(holder.player, false,
                        composer, 0, 2)
                    val playPauseState = PlayPauseButtonStateKt.rememberPlayPauseButtonState(holder.player,
                        composer, 0)
                    // The size lambda is rebuilt when the presentation state instance or the
                    // density changes. Its LaunchedEffect is keyed on Unit, though, so a rebuilt
                    // lambda does not restart a coroutine that is already running.
                    val sizeInputsChanged = composer.changedInstance(presentationState) or composer.changed(density)
                    var sizeEffect = composer.rememberedValue()
                    if (sizeInputsChanged || sizeEffect === companion.getEmpty()) {
                        sizeEffect = PlayerEffect(presentationState, density, sizeState, null, 12)
                        composer.updateRememberedValue(sizeEffect)
                    }
                    EffectsKt.LaunchedEffect(unit, sizeEffect as Function2<*, *, *>, composer, 6)
                    // The playback effect is keyed on both states, so a new presentation or
                    // play-pause state cancels it and launches it again. A changed holder alone
                    // only replaces the stored lambda.
                    val playbackInputsChanged = composer.changedInstance(presentationState) or
                        composer.changedInstance(playPauseState) or composer.changed(holder)
                    var playbackEffect = composer.rememberedValue()
                    if (playbackInputsChanged || playbackEffect === companion.getEmpty()) {
                        val effect = PlayerEffect(presentationState, playPauseState, holder, null, 13)
                        composer.updateRememberedValue(effect)
                        playbackEffect = effect
                    }
                    EffectsKt.LaunchedEffect(presentationState, playPauseState, playbackEffect as Function2<*, *, *>,
                        composer, PresentationState.`$stable` or (PlayPauseButtonState.`$stable` shl 3))
                    val modifier = SizeKt.`fillMaxSize$default`(Modifier.Companion_2, 0.0f, 1, null)
                    // The outer replace group wraps the whole constraint layout and is closed
                    // after MultiMeasureLayout. The inner group is opened and closed empty.
                    composer.startReplaceGroup(-1003410150)
                    composer.startReplaceGroup(212064437)
                    composer.endReplaceGroup()
                    val layoutDensity: Density = composer.consume(CompositionLocalsKt.getLocalDensity())
                    // Measurer2 is created with the density from the first composition and kept in
                    // its slot; later density changes do not replace it.
                    var rememberedMeasurer = composer.rememberedValue()
                    if (rememberedMeasurer === companion.getEmpty()) {
                        rememberedMeasurer = Measurer2(layoutDensity)
                        composer.updateRememberedValue(rememberedMeasurer)
                    }
                    val measurer = rememberedMeasurer as Measurer2
                    // The scope, the remeasure flag (starting false) and the inline constraint set
                    // built from that scope each get one slot and are created once. The policy,
                    // invalidator and content lambda below therefore share the same instances.
                    var rememberedScope = composer.rememberedValue()
                    if (rememberedScope === companion.getEmpty()) {
                        rememberedScope = ConstraintLayoutScope()
                        composer.updateRememberedValue(rememberedScope)
                    }
                    val scope = rememberedScope as ConstraintLayoutScope
                    var rememberedFlag = composer.rememberedValue()
                    if (rememberedFlag === companion.getEmpty()) {
                        rememberedFlag = SnapshotStateKt.`mutableStateOf$default`(java.lang.Boolean.FALSE, null, 2, null)
                        composer.updateRememberedValue(rememberedFlag)
                    }
                    val remeasureFlag = rememberedFlag as MutableState<*>
                    var rememberedDsl = composer.rememberedValue()
                    if (rememberedDsl === companion.getEmpty()) {
                        rememberedDsl = ConstraintSetForInlineDsl(scope)
                        composer.updateRememberedValue(rememberedDsl)
                    }
                    val dsl = rememberedDsl as ConstraintSetForInlineDsl
                    // If the slot is empty, the tracker comes from ComposeStateHelper with Unit.
                    // Otherwise the stored value is cast to MutableState.
                    val storedContent = composer.rememberedValue()
                    val contentTracker = (if (storedContent === companion.getEmpty())
                        ComposeStateHelper.rememberMutableState(unit, composer)
                    else
                        storedContent) as MutableState<*>
                    // The policy is rebuilt when the measurer instance changes or when changed
                    // reports a different value for 257. The policy ties together the tracker,
                    // measurer, constraint set and remeasure flag.
                    val policyInputsChanged = composer.changedInstance(measurer) or composer.changed(257)
                    var rememberedPolicy = composer.rememberedValue()
                    if (policyInputsChanged || rememberedPolicy === companion.getEmpty()) {
                        rememberedPolicy = ConstraintMeasurePolicy(contentTracker, measurer, dsl, 11, remeasureFlag)
                        composer.updateRememberedValue(rememberedPolicy)
                    }
                    val policy = rememberedPolicy as MeasurePolicy
                    var rememberedInvalidator = composer.rememberedValue()
                    if (rememberedInvalidator === companion.getEmpty()) {
                        // The invalidator holds the remeasure flag and the constraint set, and is
                        // created only once.
                        rememberedInvalidator = ConstraintInvalidator(remeasureFlag, dsl, 11)
                        composer.updateRememberedValue(rememberedInvalidator)
                    }
                    val invalidator = rememberedInvalidator as Function0<*>
                    val measurerChanged = composer.changedInstance(measurer)
                    var rememberedSemantics = composer.rememberedValue()
                    // The semantics lambda is rebuilt only when the measurer instance changes.
                    if (measurerChanged || rememberedSemantics === companion.getEmpty()) {
                        rememberedSemantics = MeasurerSemantics(measurer, 11)
                        composer.updateRememberedValue(rememberedSemantics)
                    }
                    // Lays out full-size content using three pieces: the semantics modifier, the
                    // remembered policy, and a remembered composable lambda. That lambda captures
                    // the tracker, scope, invalidator, size state, holder and view.
                    LayoutKt.MultiMeasureLayout(SemanticsModifierKt.`semantics$default`(modifier, false,
                        rememberedSemantics as Function1<*, *>, 1, null),
                        ComposableLambdaKt.rememberComposableLambda(1200550679, true,
                            VideoLayoutContent(contentTracker, scope, invalidator, sizeState, holder, view, 2), composer,
                            54) as Function2<*, *, *>, policy, composer,
                        48, 0)
                    // Closes the outer replace group opened before the constraint layout, which
                    // keeps the groups balanced on each executed pass.
                    composer.endReplaceGroup()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
        }
    }
}
