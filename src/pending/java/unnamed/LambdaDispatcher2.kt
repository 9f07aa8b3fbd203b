/*
 * Calls to this three-argument function object are routed to one of thirty bodies, chosen by a
 * fixed integer, so one class can act as many small composable blocks and layout-measure blocks.
 * Cases 0 to 4, 10 to 14, 17, 19 and 20 only cast their arguments and forward them to helpers in
 * other classes, returning whatever those helpers return. The other cases treat args0 as the
 * Composer and args1 as the changed bitmask, ask shouldExecute whether to emit, wrap the emission
 * in optional trace events, and return Unit. Of these, only case 21 reads a SliderState from scope
 * and only case 27 reads a Boolean; the rest ignore scope. Nothing is kept on the instance between
 * calls beyond what a body stores in the Composer's slot table.
 */
package unnamed

import androidx.compose.foundation.CanvasKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.contextmenu.`ComposableSingletons$ContextMenuUiKt`
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.`ComposableSingletons$BasicTextFieldKt`
import androidx.compose.foundation.text.`ComposableSingletons$CoreTextFieldKt`
import androidx.compose.material.`ComposableSingletons$AppBarKt`
import androidx.compose.material.`ComposableSingletons$BackdropScaffoldKt`
import androidx.compose.material.`ComposableSingletons$BottomSheetScaffoldKt`
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.BadgeKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.SliderState
import androidx.compose.material3.TextKt
import androidx.compose.material3.internal.AccessibilityUtilKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.mellarel.lumefilm.R

/**
 * Several composable lambda bodies merged into one class; [caseIndex] selects which one runs.
 */
class LambdaDispatcher2(
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * What each argument means depends on caseIndex. Cases 0 to 2 take a measure scope, a
     * measurable and constraints. Most composable cases ignore scope and take composer and
     * changed. The text-field cases receive their composable content in scope. Because caseIndex
     * is fixed at construction, an instance always takes the same branch, so callers must always
     * pass arguments that match that case.
     */
    override fun invoke(scope: Any?, args0: Any?, args1: Any?): Any? {
        // Any caseIndex outside 0 to 28, negative values included, falls through to the else
        // branch instead of failing.
        return when (caseIndex) {
            // Cases 0 to 2 use nullable casts, so null arguments are passed on unchanged to the
            // helper. An argument of the wrong type throws ClassCastException here, before the
            // helper runs.
            0 -> AccessibilityUtilKt.f(scope as MeasureScope?, args0 as Measurable?, args1 as Constraints?)
            1 -> AccessibilityUtilKt.d(scope as MeasureScope?, args0 as Measurable?, args1 as Constraints?)
            2 -> BadgeKt.c(scope as MeasureScope?, args0 as Measurable?, args1 as Constraints?)
            // Cases 3 and 4 use identical casts and the same helper class; they differ only in
            // which member of that class they call.
            3 -> {
                val rowScope = scope as RowScope?
                val composer = args0 as Composer?
                val changed = args1 as Int?
                `ComposableSingletons$AppBarKt`.b(rowScope, composer, changed)
            }
            4 -> {
                val rowScope = scope as RowScope?
                val composer = args0 as Composer?
                val changed = args1 as Int?
                `ComposableSingletons$AppBarKt`.a(rowScope, composer, changed)
            }
            // Case 5 sets the pattern used by every emitting case that takes no input: check the
            // bitmask, open a trace if one is running, emit, close the trace.
            5 -> {
                // These casts are non-null. A null args0 or args1 therefore throws, so every
                // emitting case needs a real Composer and an Int bitmask.
                val composer = args0 as Composer
                val changed = args1 as Int

                // The first argument is false only when the two masked bits are exactly 0b1_0000.
                // For example, changed = 16 gives 16 and 17 = 16, so the flag is false and the
                // decision is left to the composer. With changed = 0 the masked value is 0, and
                // with changed = 1 it is 1; in both cases the flag is true. The low bit is also
                // passed on as the second argument.
                if (composer.shouldExecute(changed and 0b0001_0001 != 0b0001_0000, changed and 0b0001)) {
                    // The start and end trace checks are separate but must stay paired around the
                    // emitted content. That way no trace section is left open when tracing begins
                    // or stops during composition.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2038362666,
                            changed,
                            -1,
                            "com.mellarel.lumefilm.feature.settings.presentation.auth.ComposableSingletons\$AuthTestKt.lambda\$-2038362666.<anonymous> (AuthTest.kt:71)"
                        )
                    }
                    // Emits a fixed label string with every other Text parameter left at its
                    // default. In cases 5 to 9, 15 and 16, the label and the trace key are the
                    // only things that differ.
                    TextKt.Text_Nvy7gAk(
                        "\u4e00\u952e\u767b\u5f55", null, 0L, null, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When execution is refused, skipToGroupEnd keeps what the previous run of
                    // this group emitted, so the label stays on screen without being rebuilt.
                    composer.skipToGroupEnd()
                }

                // Emitting cases return Unit whichever branch ran, so callers get no result from
                // them.
                Unit
            }

            // Cases 6 to 9 repeat case 5 exactly, each with its own trace key and label string.
            6 -> {
                val composer = args0 as Composer
                val changed = args1 as Int

                if (composer.shouldExecute(changed and 0b0001_0001 != 0b0001_0000, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1178187597,
                            changed,
                            -1,
                            "com.mellarel.lumefilm.feature.settings.presentation.auth.ComposableSingletons\$AuthTestKt.lambda\$1178187597.<anonymous> (AuthTest.kt:108)"
                        )
                    }
                    TextKt.Text_Nvy7gAk(
                        "\u53d1\u9001\u9a8c\u8bc1\u7801", null, 0L, null, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }

            7 -> {
                val composer = args0 as Composer
                val changed = args1 as Int

                if (composer.shouldExecute(changed and 0b0001_0001 != 0b0001_0000, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1977762126,
                            changed,
                            -1,
                            "com.mellarel.lumefilm.feature.settings.presentation.auth.ComposableSingletons\$AuthTestKt.lambda\$1977762126.<anonymous> (AuthTest.kt:122)"
                        )
                    }
                    TextKt.Text_Nvy7gAk(
                        "\u9a8c\u8bc1\u7801\u767b\u5f55", null, 0L, null, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }

            8 -> {
                val composer = args0 as Composer
                val changed = args1 as Int

                if (composer.shouldExecute(changed and 0b0001_0001 != 0b0001_0000, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1517630641,
                            changed,
                            -1,
                            "com.mellarel.lumefilm.feature.settings.presentation.auth.ComposableSingletons\$AuthTestKt.lambda\$-1517630641.<anonymous> (AuthTest.kt:161)"
                        )
                    }
                    TextKt.Text_Nvy7gAk(
                        "QQ\u767b\u5f55", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 6, 0, 262142
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }

            9 -> {
                val composer = args0 as Composer
                val changed = args1 as Int

                if (composer.shouldExecute(changed and 0b0001_0001 != 0b0001_0000, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -718056112,
                            changed,
                            -1,
                            "com.mellarel.lumefilm.feature.settings.presentation.auth.ComposableSingletons\$AuthTestKt.lambda\$-718056112.<anonymous> (AuthTest.kt:173)"
                        )
                    }
                    TextKt.Text_Nvy7gAk(
                        "\u5fae\u4fe1\u767b\u5f55", null, 0L, null, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }

            // Cases 10 and 17 pass a SnackbarHostState taken from scope to helpers in two
            // different classes. Because the cast is nullable, a null scope reaches the helper as
            // null.
            10 -> `ComposableSingletons$BackdropScaffoldKt`.a(
                scope as SnackbarHostState?,
                args0 as Composer?,
                args1 as Int?,
            )

            // In cases 11 to 14 and 20 the argument order changes: composer and changed are passed
            // first and the composable content from scope is passed last. Changing the order here
            // would send the wrong value into each slot.
            11 -> {
                `ComposableSingletons$BasicTextFieldKt`.c(
                    args0 as Composer?,
                    args1 as Int?,
                    scope as Function2<Composer, Int, Unit>?,
                )
            }
            12 -> {
                `ComposableSingletons$BasicTextFieldKt`.d(
                    args0 as Composer?,
                    args1 as Int?,
                    scope as Function2<Composer, Int, Unit>?,
                )
            }
            13 -> {
                `ComposableSingletons$BasicTextFieldKt`.a(
                    args0 as Composer?,
                    args1 as Int?,
                    scope as Function2<Composer, Int, Unit>?,
                )
            }
            14 -> {
                `ComposableSingletons$BasicTextFieldKt`.b(
                    args0 as Composer?,
                    args1 as Int?,
                    scope as Function2<Composer, Int, Unit>?,
                )
            }

            // Cases 15 and 16 follow the case 5 pattern, with their own trace keys and labels.
            15 -> {
                val composer = args0 as Composer
                val changed = args1 as Int

                if (composer.shouldExecute(changed and 0b0001_0001 != 0b0001_0000, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            434010548,
                            changed,
                            -1,
                            "sdks.bob.ComposableSingletons\$BobKt.lambda\$434010548.<anonymous> (Bob.kt:168)"
                        )
                    }
                    TextKt.Text_Nvy7gAk(
                        "\u5173\u95ed", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 6, 0, 262142
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }

            16 -> {
                val composer = args0 as Composer
                val changed = args1 as Int

                if (composer.shouldExecute(changed and 0b0001_0001 != 0b0001_0000, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1949231893,
                            changed,
                            -1,
                            "sdks.bob.ComposableSingletons\$BobKt.lambda\$-1949231893.<anonymous> (Bob.kt:171)"
                        )
                    }
                    TextKt.Text_Nvy7gAk(
                        "\u6e05\u7a7a", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 6, 0, 262142
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }

            17 -> `ComposableSingletons$BottomSheetScaffoldKt`.c(
                scope as SnackbarHostState?,
                args0 as Composer?,
                args1 as Int?,
            )

            18 -> {
                val composer = args0 as Composer
                val changed = args1 as Int

                if (composer.shouldExecute(changed and 0b0001_0001 != 0b0001_0000, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1357668236,
                            changed,
                            -1,
                            "com.mellarel.lumefilm.feature.camera.presentation.composables.ComposableSingletons\$CameraViewKt.lambda\$1357668236.<anonymous> (CameraView.kt:1303)"
                        )
                    }
                    // Draws referenceLines over the whole available area. This case has no input
                    // of its own, so only the bitmask and the composer decide whether it runs
                    // again.
                    referenceLines(
                        modifier = Modifier.fillMaxSize(),
                        composer = composer,
                        changed = 6
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }

            // Case 19 passes ContextMenuColors from scope; a null scope is forwarded as null.
            19 -> `ComposableSingletons$ContextMenuUiKt`.a(
                scope as ContextMenuColors?,
                args0 as Composer?,
                args1 as Int?,
            )

            20 -> {
                `ComposableSingletons$CoreTextFieldKt`.a(
                    args0 as Composer?,
                    args1 as Int?,
                    scope as Function2<Composer, Int, Unit>?,
                )
            }

            // Case 21 is the only emitting case with a real input, a SliderState in scope. The
            // caller's bitmask may not record whether that state changed, so this case may have to
            // find out itself.
            21 -> {
                val state = scope as SliderState?
                val composer = args0 as Composer
                var changed = args1 as Int

                // Bits 0b0110 describe the state argument. When both are clear, the caller did not
                // say whether the state changed, so the composer is asked directly. Bit 0b1000
                // selects changedInstance instead of changed for that comparison.
                if (changed and 0b0110 == 0) {
                    val stateChanged =
                        if (changed and 0b1000 == 0) composer.changed(state) else composer.changedInstance(state)
                    // The answer is written back into the bitmask: 0b0100 means the state changed
                    // and 0b0010 means it did not. For example, changed = 0 with a new state gives
                    // 0b0100, while the same state as last time gives 0b0010.
                    changed = changed or if (stateChanged) 0b0100 else 0b0010
                }

                // This test masks three bits, so the state bits now matter. The flag is false only
                // for exactly 0b1_0010. Continuing the example, 0b0100 and 0b1_0011 = 0, which is
                // not 0b1_0010, so the flag is true.
                if (composer.shouldExecute(
                        changed and 0b0001_0011 != 0b0001_0010,
                        changed and 0b0001
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            307828353,
                            changed,
                            -1,
                            "com.mellarel.lumefilm.feature.camera.presentation.composables.menu.ComposableSingletons\$FaceReshapeMenuKt.lambda\$307828353.<anonymous> (FaceReshapeMenu.kt:199)"
                        )
                    }
                    // A full-width strip 3 dp high is the canvas area the slider drawing fills.
                    val modifier = Modifier
                        .fillMaxWidth()
                        .height(3.dp)
                    // The stored drawer is replaced in two situations. The first is when bits
                    // 0b1110 equal 0b0100, meaning the state was recorded as changed with instance
                    // comparison off. The second is when bit 0b1000 is set and changedInstance
                    // reports a different object. For example, changed = 0b0100 is invalid, while
                    // changed = 0b0010 with bit 0b1000 clear keeps the old drawer.
                    val invalid = changed and 0b1110 == 0b0100 ||
                        (changed and 0b1000 != 0 && composer.changedInstance(state))
                    // The drawer lives in the slot table, so an unchanged state reuses the same
                    // object across recompositions. Composer.Empty marks a slot that has never
                    // been filled.
                    var measurer = composer.rememberedValue()
                    // A fresh SliderDrawer is bound to the current state and stored back in the
                    // slot, so later recompositions with that state find it.
                    if (invalid || measurer === Composer.Empty) {
                        measurer = SliderDrawer(state, 0)
                        composer.updateRememberedValue(measurer)
                    }
                    // The stored object is used as the Canvas draw block. It must therefore be
                    // callable with a DrawScope, or this cast throws.
                    CanvasKt.Canvas(modifier, measurer as Function1<DrawScope, Unit>, composer, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            22 -> {
                val composer = args0 as Composer
                val changed = args1 as Int

                if (composer.shouldExecute(changed and 0b0001_0001 != 0b0001_0000, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -698838987,
                            changed,
                            -1,
                            "com.mellarel.lumefilm.feature.camera.presentation.composables.menu.ComposableSingletons\$FilterMenuKt.lambda\$-698838987.<anonymous> (FilterMenu.kt:582)"
                        )
                    }
                    // Only the top-start corner is rounded, by 8 dp; the other corners of
                    // RoundedCornerShape keep their zero default, so the image stays square there.
                    ImageKt.Image(
                        painterResource(R.drawable.feature_camera_favorite, composer, 0),
                        StringResources_androidKt.stringResource(R.string.favorite, composer, 0),
                        Modifier.clip(RoundedCornerShape(topStart = 8.dp)),
                        null, null, 0.0f, null, composer, Painter.`$stable`, 120
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }

            // Cases 23 and 28 draw the same drawable with the same description. Case 24 and the
            // else branch share another drawable, and that pair differs from 23 only in the
            // drawable.
            23 -> {
                val composer = args0 as Composer
                val changed = args1 as Int

                if (composer.shouldExecute(changed and 0b0001_0001 != 0b0001_0000, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -216000084,
                            changed,
                            -1,
                            "com.mellarel.lumefilm.feature.camera.presentation.composables.menu.ComposableSingletons\$FilterMenuKt.lambda\$-216000084.<anonymous> (FilterMenu.kt:605)"
                        )
                    }
                    // The drawable and the description string are both resolved through the
                    // composer on every run, so a change of configuration picks up new resources.
                    ImageKt.Image(
                        painterResource(R.drawable.locked_by_pro_20x11, composer, 0),
                        StringResources_androidKt.stringResource(R.string.pro_purchase, composer, 0),
                        null, null, null, 0.0f, null, composer, Painter.`$stable`, 124
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }

            // Case 24 matches case 23 apart from the drawable and the trace key.
            24 -> {
                val composer = args0 as Composer
                val changed = args1 as Int

                if (composer.shouldExecute(changed and 0b0001_0001 != 0b0001_0000, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -610403923,
                            changed,
                            -1,
                            "com.mellarel.lumefilm.feature.camera.presentation.composables.menu.ComposableSingletons\$FilterMenuKt.lambda\$-610403923.<anonymous> (FilterMenu.kt:617)"
                        )
                    }
                    ImageKt.Image(
                        painterResource(R.drawable.locked_by_ads_20x11, composer, 0),
                        StringResources_androidKt.stringResource(R.string.pro_purchase, composer, 0),
                        null, null, null, 0.0f, null, composer, Painter.`$stable`, 124
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }

            25 -> {
                val composer = args0 as Composer
                val changed = args1 as Int

                if (composer.shouldExecute(changed and 0b0001_0001 != 0b0001_0000, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1649949044,
                            changed,
                            -1,
                            "com.mellarel.lumefilm.feature.playground.presentation.ComposableSingletons\$FrameKt.lambda\$1649949044.<anonymous> (Frame.kt:305)"
                        )
                    }
                    // Calls doubleTapHint without a modifier. Apart from the bitmask check, this
                    // case has no inputs.
                    doubleTapHint(
                        modifier = null,
                        composer = composer,
                        changed = 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }

            // Case 26 builds a Box layout node by hand. It is a full-size overlay with a
            // semi-transparent black background and a small white circular progress indicator
            // centred inside it.
            26 -> {
                val composer = args0 as Composer
                val changed = args1 as Int

                if (composer.shouldExecute(changed and 0b0001_0001 != 0b0001_0000, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            33380835,
                            changed,
                            -1,
                            "com.mellarel.lumefilm.feature.playground.presentation.ComposableSingletons\$FrameKt.lambda\$33380835.<anonymous> (Frame.kt:577)"
                        )
                    }
                    val modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0xB3000000))
                    // The policy centres children, and false means the child's minimum constraints
                    // are not forced up to the Box's own.
                    val policy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    // The key hash, composition locals and materialized modifier are all read
                    // before startReusableNode, then written onto the node once it has been
                    // created or reused.
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = composer.materializeModifier(modifier)
                    val companion1 = ComposeUiNode.Companion
                    val constructor = companion1.Constructor
                    // A node can be emitted only through an Applier; otherwise invalidApplier
                    // stops composition here before any node is started.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // Inlined centered Box layout node holding the progress indicator
                    composer.startReusableNode()
                    // On first composition the node is built with the ComposeUiNode constructor;
                    // on recomposition the existing node is reused. The updates below run on both
                    // paths, so they must not assume a new node.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, locals, key hash and modifier are applied before the
                    // indicator is emitted, so the child is added under a parent that is already
                    // configured.
                    val composer1 = Updater.constructor_impl(composer)
                    NodeUpdates.setMeasurePolicyAndLocals(companion1, composer1, policy, composer1, currentCompositionLocalMap)
                    Updater.set_impl_2(
                        composer1,
                        modifier1,
                        NodeUpdates.setCompositeKeyHash(companion1, composer1, hashCode, composer1)
                    )
                    // An 18 dp indicator with a 2 dp white stroke. Because it is emitted between
                    // the node start and endNode, it is the Box's only child.
                    ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(
                        Modifier.size(18.dp),
                        Color.Companion.getWhite_0d7_KjU(),
                        Dp.constructor_impl(2.0f),
                        0L, 0, 0.0f, composer, 438, 56
                    )
                    // Closes the node opened by startReusableNode. Without it, the node tree and
                    // the slot table would stay one level deeper than the code that follows
                    // expects.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }

            // Case 27 takes a Boolean selected flag from scope; a null or non-Boolean scope throws
            // at this cast.
            27 -> {
                val selected = scope as Boolean
                val composer = args0 as Composer
                var changed = args1 as Int

                // When the bitmask has no bits for the flag, the composer compares it with the
                // value it stored last time and records 0b0100 or 0b0010, as case 21 does.
                if (changed and 0b0110 == 0) {
                    changed =
                        changed or if (composer.changed(selected)) 0b0100 else 0b0010
                }

                // This is the same three-bit test as in case 21: the flag passed to shouldExecute
                // is false only when the masked bits equal 0b1_0010.
                if (composer.shouldExecute(
                        changed and 0b0001_0011 != 0b0001_0010,
                        changed and 0b0001
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -608388545,
                            changed,
                            -1,
                            "com.mellarel.lumefilm.feature.playground.presentation.ComposableSingletons\$GlassPaletteKt.lambda\$-608388545.<anonymous> (GlassPalette.kt:427)"
                        )
                    }
                    // Each branch has its own replace group with a distinct key. Flipping selected
                    // therefore replaces the group's content, instead of trying to match an Image
                    // slot against a Box slot.
                    if (selected) {
                        composer.startReplaceGroup(258887900)
                        ImageKt.Image(
                            painterResource(R.drawable.feature_playground_glass_palette_background_selection, composer, 0),
                            StringResources_androidKt.stringResource(R.string.selected, composer, 0),
                            null, null, null, 0.0f, null, composer, Painter.`$stable`, 124
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(259184353)
                        // When not selected, the marker is a 16 dp circle with a 1 dp outline in a
                        // fixed colour and no fill or content.
                        BoxKt.Box(
                            Modifier
                                .size(16.dp)
                                .border(1.dp, Color(0xFF979797), CircleShape),
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Case 28 repeats case 23 exactly, apart from its trace key.
            28 -> {
                val composer = args0 as Composer
                val changed = args1 as Int

                if (composer.shouldExecute(changed and 0b0001_0001 != 0b0001_0000, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1477353967,
                            changed,
                            -1,
                            "com.mellarel.lumefilm.feature.camera.presentation.composables.menu.ComposableSingletons\$HomeMenuKt.lambda\$-1477353967.<anonymous> (HomeMenu.kt:408)"
                        )
                    }
                    ImageKt.Image(
                        painterResource(R.drawable.locked_by_pro_20x11, composer, 0),
                        StringResources_androidKt.stringResource(R.string.pro_purchase, composer, 0),
                        null, null, null, 0.0f, null, composer, Painter.`$stable`, 124
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }

            else -> {
                // Reached for caseIndex 29 and for every value not listed above. It draws the same
                // image and description as case 24.
                val composer = args0 as Composer
                val changed = args1 as Int

                if (composer.shouldExecute(changed and 0b0001_0001 != 0b0001_0000, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1138561402,
                            changed,
                            -1,
                            "com.mellarel.lumefilm.feature.camera.presentation.composables.menu.ComposableSingletons\$HomeMenuKt.lambda\$1138561402.<anonymous> (HomeMenu.kt:419)"
                        )
                    }
                    ImageKt.Image(
                        painterResource(R.drawable.locked_by_ads_20x11, composer, 0),
                        StringResources_androidKt.stringResource(R.string.pro_purchase, composer, 0),
                        null, null, null, 0.0f, null, composer, Painter.`$stable`, 124
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
        }
    }
}
