/*
 * Packs many unrelated single-argument callbacks into one class: a kind number chosen at
 * construction picks the branch that invoke runs, and four untyped slots hold whatever that branch
 * needs. The secondary constructors take typed or positional arguments and rearrange them into
 * functionArg, dataArg, contextArg and stateArg, so each kind finds its values in the slots it
 * reads. invoke casts the slots back to the types for that kind. A mismatched slot is therefore
 * detected only when the callback runs, not when it is built. Any kind outside 0 to 15 falls
 * through to the lazy-list branch.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.impl.StillCaptureRequestControl
import androidx.camera.camera2.impl.UseCaseCameraRequestControl
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BackdropValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SwipeableKt
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.theartofdev.edmodo.cropper.CropImageView
import com.mellarel.lumefilm.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * Shared single-argument callback; [kind] selects which behaviour [invoke] runs
 * with the four captured values.
 */
class SwitchLambda private constructor(
    val kind: Int,
    val functionArg: Any?,
    val dataArg: Any?,
    val contextArg: Any?,
    val stateArg: Any?,
) : Function1<Any?, Any?> {

    /**
     * Kind 13: the swipeable state goes into dataArg, the callback into functionArg, value into
     * contextArg and state into stateArg, which are the slots branch 13 reads back.
     */
    constructor(
        value: Any?,
        swipeableState: SwipeableState<*>,
        function: Function1<*, *>,
        state: MutableState<*>,
    ) : this(13, function, swipeableState, value, state)

    constructor(
        dataArg: Any?,
        callback: ValueCallback,
        contextArg: Any?,
        stateArg: Any?,
        kind: Int,
    ) : this(kind, callback, dataArg, contextArg, stateArg)

    /**
     * Kind 2 stores the animation spec in stateArg and the density in contextArg, matching the
     * casts in branch 2.
     */
    constructor(
        first: AnimationSpec<*>,
        function: Function1<*, *>,
        snackbarState: SnackbarHostState,
        density: Density,
    ) : this(2, function, snackbarState, density, first)

    /**
     * The second parameter lands in contextArg and the third in dataArg; through this form the
     * playground handler puts onEntryIdSelect in contextArg and onTemplateOpen in dataArg.
     */
    constructor(
        functionArg: Any?,
        contextArg: Any?,
        dataArg: Any?,
        stateArg: Any?,
        kind: Int,
    ) : this(kind, functionArg, dataArg, contextArg, stateArg)

    constructor(
        contextArg: Any?,
        dataArg: Any?,
        stateArg: Any?,
        function: Function1<*, *>,
        kind: Int,
    ) : this(kind, function, dataArg, contextArg, stateArg)

    /**
     * function1 is kept in dataArg and function2 in contextArg, the layout branches 0 and 1
     * expect: dataArg as a Function0 and contextArg as a Function1.
     */
    constructor(
        function: Function1<*, *>,
        function1: Function0<*>,
        stateArg: Any?,
        function2: Function1<*, *>,
        kind: Int,
    ) : this(kind, function, function1, function2, stateArg)

    /**
     * Each branch casts the slots to the types its kind was built with; a slot of the wrong type
     * fails here with ClassCastException.
     */
    override fun invoke(o: Any?): Any? = when (kind) {
        // Kinds 0, 1, 5, 10 and 12 to 15 only cast their slots and forward them, together with o,
        // to a library helper, returning its result.
        0 -> AnchoredDraggableState.Companion.b(
            functionArg as Function1<*, *>,
            dataArg as Function0<*>,
            stateArg as AnimationSpec<*>,
            contextArg as Function1<*, *>,
            o,
        )

        // Same slot layout as kind 0, except that stateArg must be a Function0 instead of an
        // AnimationSpec.
        1 -> androidx.compose.material3.internal.AnchoredDraggableState.Companion.b(
            functionArg as Function1<*, *>,
            dataArg as Function0<*>,
            stateArg as Function0<*>,
            contextArg as Function1<*, *>,
            o,
        )

        2 -> {
            val density = contextArg as Density
            val spec = stateArg as AnimationSpec<*>
            val function = functionArg as Function1<*, *>
            val state = dataArg as SnackbarHostState
            BackdropScaffoldState.Companion.b(
                o as BackdropValue,
                density,
                spec,
                function,
                state,
            )
        }

        3 -> {
            val viewModel = functionArg as CameraViewModel2
            val state = contextArg as MutableState<Any?>
            val state1 = dataArg as MutableState<Boolean>
            val state2 = stateArg as State<*>
            val map = o as Map<*, *>
            // The first state is cleared before the outcome is recorded. An empty result map
            // counts as nothing granted, so state1 becomes true.
            state.value = null
            // True only when no permission in the result was granted.
            state1.value = map.values.none { it as Boolean }
            // The audio event is sent only when RECORD_AUDIO is the sole key, with the current
            // mode from state2 and true. For {CAMERA=false, RECORD_AUDIO=true} there are two keys,
            // so nothing is dispatched.
            if (map.keys.size == 1 && map.keys.first() == "android.permission.RECORD_AUDIO") {
                viewModel.dispatch(
                    AudioPermissionEvent(
                        (state2.value as CameraScreenState).mode,
                        true,
                    )
                )
            }
            Unit
        }

        4 -> {
            val scope = contextArg as CoroutineScope
            val animatable = dataArg as Animatable<*, *>
            val state = stateArg as MutableFloatState
            val function = functionArg as Function1<*, *>
            val floatValue = o as Float
            // The animation runs in a launched coroutine, so invoke returns Unit at once without
            // waiting for it to finish.
            scope.launch(block = AnimateToTargetBlock(floatValue, animatable, state, function, null))
            Unit
        }

        5 -> CoreTextFieldKt.j(
            functionArg as LegacyTextFieldState,
            contextArg as TextInputService,
            dataArg as TextFieldValue,
            stateArg as ImeOptions,
            o as DisposableEffectScope,
        )

        6 -> {
            val state = functionArg as MutableState<*>
            val state1 = contextArg as MutableState<*>
            val state2 = dataArg as MutableState<*>
            val state3 = stateArg as MutableState<Any?>
            // Because apply yields its receiver, this branch returns the inflated view itself.
            View.inflate(
                o as Context,
                R.layout.feature_image_crop_view,
                null,
            ).apply {
                // -1 for both sides is MATCH_PARENT, so the view fills its parent.
                layoutParams = ViewGroup.LayoutParams(-1, -1)
                // The cast assumes the layout's root view is a CropImageView; the configured view
                // is also stored in state3.
                this as CropImageView
                setFixedAspectRatio(false)
                c.apply {
                    C = true
                    invalidate()
                }
                setOnSetImageUriCompleteListener(
                    CropImageLoadedListener(this, this, state, state1)
                )
                setOnCropWindowChangedListener(
                    StateUpdateLambda(state2, 10)
                )
                state3.value = this
            }
        }

        7 -> {
            val painter = functionArg as VectorPainter
            val state = contextArg as MutableState<Offset>
            val state1 = dataArg as MutableState<IntSize>
            val state2 = stateArg as MutableState<Color>
            val scope = o as DrawScope
            // state holds the position as fractions of the size in state1: (0.5, 0.25) on a
            // 400x200 area gives a center of (200, 50).
            var centerX = state.value.x * state1.value.width
            val centerY = state.value.y * state1.value.height
            val size = painter.intrinsicSize
            // The painter is centered on that point: a 24x24 icon gets its top-left corner at
            // (188, 38).
            val left = centerX - size.width / 2f
            val top = centerY - size.height / 2f
            DrawHelpers.translateBy(scope, left, top)
            try {
                with(painter) { scope.draw(painter.intrinsicSize) }
            } finally {
                // The translation is undone in finally, so a failing draw does not leave the
                // canvas shifted for the circles drawn next.
                scope.drawContext.transform.translate(-left, -top)
            }
            val diameter: Float = with(scope) { Dp(35.0f).toPx() }
            val px: Float = with(scope) { Dp(7.0f).toPx() }
            val radius = diameter / 2f
            // x is first raised to at least the radius and then lowered to at most the width minus
            // the radius; on a canvas narrower than the 35dp marker the upper bound wins.
            if (centerX < radius) {
                centerX = radius
            }
            val endX = state1.value.width.toFloat() - radius
            val startX = centerX.coerceAtMost(endX)
            // Place the marker above the painter, or below it when there is no room above.
            val offsetY = size.height / 2.0f + px + radius
            // At density 1 with a 24px icon, radius is 17.5 and offsetY is 12 + 7 + 17.5 = 36.5; a
            // centerY of 50 gives 13.5, which is not above 17.5, so the marker moves down to 86.5.
            val startY = (centerY - offsetY).let {
                if (it <= radius) centerY + offsetY else it
            }
            val center = Offset(startX, startY)
            scope.drawCircle(state2.value, radius, center)
            // A 2dp white ring is drawn over the filled circle, with the same center and radius.
            scope.drawCircle(
                color = Color.White,
                radius = radius,
                center = center,
                style = Stroke(
                    width = with(scope) { Dp(2.0f).toPx() },
                ),
            )
            Unit
        }

        8 -> {
            val state = functionArg as MutableIntState
            val state1 = contextArg as MutableIntState
            val state2 = dataArg as State<*>
            val state3 = stateArg as MutableIntState
            val density = o as Density
            val maximumValue = state.intValue
            // The value in state1 is scaled by the fraction in state2 and truncated toward zero.
            val available = (state1.intValue.toFloat() * (state2.value as Number).toFloat()).toInt()
            // Example: state 500, state1 1000 and state2 0.8 give available 800; at density 2,
            // 208dp is 416px, so desiredX is 384.
            val desiredX = (max(maximumValue, available) - with(density) { Dp(208.0f).toPx() }).toInt()
            // state3 is a lower bound and the result is negated: with state3 at 0 the example
            // yields IntOffset(0, -384).
            IntOffset(0, -(desiredX.coerceAtLeast(state3.intValue)))
        }

        9 -> {
            val state = functionArg as MutableState<Boolean>
            val state1 = contextArg as MutableState<Boolean>
            val context = dataArg as Context
            val action = stateArg as PendingAction
            val map = o as Map<*, *>
            // The pending action runs in both cases; only state1 differs, being true when no
            // permission was granted and false otherwise.
            state.value = false
            val grantedAny = map.values.any { it as Boolean }
            if (grantedAny) {
                state1.value = false
                PendingActions.run(context, action)
            } else {
                state1.value = true
                PendingActions.run(context, action)
            }
            Unit
        }

        10 -> MouseWheelScrollingLogic.a(
            contextArg as ScrollValueHolder,
            dataArg as MouseWheelScrollingLogic,
            stateArg as NestedScrollScope,
            functionArg as Function1<*, *>,
            o as AnimationScope<*, *>,
        )

        11 -> {
            val function = functionArg as Function1<Any?, Unit>
            val function1 = contextArg as Function1<Any?, Unit>
            val function2 = dataArg as Function1<Any?, Unit>
            val function3 = stateArg as Function1<Any?, Unit>
            val entry = o as PlaygroundEntry
            val kind = entry.type
            // Entry types are compared with ==. An edit-menu entry calls functionArg with an
            // EntrySelection and then contextArg with the id, in that order. A border entry sends
            // "border_template" to dataArg. A deferred entry hands stateArg an EntryCallbackLambda
            // that wraps functionArg and the entry.
            when {
                kind == OversizedEditMenuType -> {
                    function.invoke(EntrySelection(entry))
                    function1.invoke(entry.id)
                    Unit
                }

                kind == BorderItemKind -> {
                    function2.invoke("border_template")
                    Unit
                }

                kind == DeferredItemKind -> {
                    function3.invoke(EntryCallbackLambda(function, entry, 1))
                    Unit
                }

                else -> {
                    // Any other type goes to WhenBranches.unmatched, and this branch then yields
                    // null rather than Unit.
                    WhenBranches.unmatched()
                    null
                }
            }
        }

        12 -> StillCaptureRequestControl.a(
            functionArg as StillCaptureRequestControl,
            contextArg as DeferredResult,
            dataArg as StillCaptureRequestControl.CaptureRequest,
            stateArg as UseCaseCameraRequestControl,
            o as Throwable,
        )

        13 -> SwipeableKt.a(
            contextArg,
            dataArg as SwipeableState<*>,
            functionArg as Function1<*, *>,
            stateArg as MutableState<*>,
            o as DisposableEffectScope,
        )

        14 -> TextFieldSelectionStateKt.b(
            functionArg as State<*>,
            contextArg as ContextMenuState,
            dataArg as Function2<*, *, *>,
            stateArg as TextFieldSelectionState,
            o as ContextMenuScope,
        )

        15 -> TextFieldSelectionState_androidKt.g(
            dataArg as Function0<*>,
            functionArg as Function0<*>,
            contextArg as TextFieldSelectionState,
            stateArg as TextToolbarState,
            o as TextContextMenuSession,
        )

        else -> {
            // This branch handles every kind outside 0 to 15. dataArg must be a List, and each
            // element becomes a lazy item; following the parameter order of LazyListScope.items,
            // IndexedLambda supplies the keys and ListIndexAccessor the content types.
            val list = dataArg as List<Any?>
            val function = functionArg as Function1<*, *>
            val function1 = contextArg as Function1<*, *>
            val function2 = stateArg as Function1<*, *>
            val scope = o as LazyListScope
            val ek = ConfigQueryDispatcher(17)
            scope.items(
                list.size,
                IndexedLambda(26, ek, list),
                ListIndexAccessor(list, 0),
                composableLambdaInstance(
                    802480018,
                    true,
                    ItemsLazyContent(list, function, function1, function2),
                ),
            )
            // One fixed item follows the list, so the scope gets list.size + 1 entries, and an
            // empty list still shows this item.
            scope.item(
                content = ComposeLambdas2.LAMBDA,
            )
            Unit
        }
    }
}
