/*
 * Supplies the body of an animated-visibility block in an image editor. Depending on which
 * constructor built it, it draws either the HSL editor or the overlay editor over the current
 * image bitmap. Each call reads the screen state from uiState, remembers an eyedropper lookup
 * bound to the view model and a colour callback wrapping lastEyedropperColor, and passes them with
 * the bitmap size to the matching composable. The body is skipped when the composer reports
 * unchanged input, and nothing is drawn while the bitmap is null. Remembered slots are positional,
 * so the rememberedValue calls must keep their order across recompositions.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize

/**
 * index picks the body: 0 gives the HSL editor and any other value gives the overlay editor. This
 * private constructor is reached only through the two public ones.
 */
class ImageOverlayContent private constructor(
    private val index: Int,
    private val uiState: State<EditorScreenState>,
    private val viewModel: ImageEditViewModel,
    private val modifier: Modifier,
    private val lastEyedropperColor: MutableIntState,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    /**
     * Selects the HSL body. It differs from the next constructor only in the order of its first
     * three parameters, so the argument order decides which editor appears.
     */
    constructor(
        viewModel: ImageEditViewModel,
        modifier: Modifier,
        uiState: State<EditorScreenState>,
        lastEyedropperColor: MutableIntState,
    ) : this(0, uiState, viewModel, modifier, lastEyedropperColor)

    constructor(
        uiState: State<EditorScreenState>,
        viewModel: ImageEditViewModel,
        modifier: Modifier,
        lastEyedropperColor: MutableIntState,
    ) : this(1, uiState, viewModel, modifier, lastEyedropperColor)

    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        intValue: Int,
    ) {
        when (index) {
            0 -> {
                // Runs the body unless the flags report unchanged input. For intValue 16, 16 and
                // 0x11 is 16, so the composer may skip. For 17 the test is true, so the body runs.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -654972958,
                            intValue,
                            -1,
                            "com.mellarel.lumefilm.feature.image.presentation.Image.<anonymous>.<anonymous> (Image.kt:425)"
                        )
                    }
                    // The HSL state is captured from the config on first composition only. Later
                    // recompositions keep the same object even if config.hslState is replaced.
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = uiState.value.config.hslState
                        composer.updateRememberedValue(remembered)
                    }
                    val state = remembered as HslState
                    val bitmap = uiState.value.imageBitmap
                    // Without a bitmap the editor has no size to work against, so only the trace
                    // is closed and nothing is drawn.
                    if (bitmap == null) {
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        val function1 = uiState.value.onAction
                        val intSize = IntSize(bitmap.width, bitmap.height)
                        val bo = uiState.value.proState
                        // The eyedropper lookup is rebuilt whenever a different view model
                        // instance arrives, so it always points at the current one.
                        val changedInstance = composer.changedInstance(viewModel)
                        var function = composer.rememberedValue()
                        if (changedInstance || function === Composer.Empty) {
                            function = viewModel::getEyedropperColor
                            composer.updateRememberedValue(function)
                        }
                        // Unlike the lookup, this callback is created once and kept across every
                        // recomposition.
                        var function0 = composer.rememberedValue()
                        if (function0 === Composer.Empty) {
                            function0 = IntStateCallback(lastEyedropperColor, 7)
                            composer.updateRememberedValue(function0)
                        }
                        HslComposables.Hsl(
                            function1,
                            state,
                            intSize,
                            bo,
                            function as suspend (Offset) -> Color,
                            function0 as (Color?) -> Unit,
                            modifier.fillMaxSize(),
                            composer,
                            0x30030
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                } else {
                    // Inputs are unchanged, so the previous output is kept.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -478644701,
                            intValue,
                            -1,
                            "com.mellarel.lumefilm.feature.image.presentation.Image.<anonymous>.<anonymous> (Image.kt:444)"
                        )
                    }
                    val overlay = uiState.value.overlay
                    // Separately keyed replace groups for the null and non-null overlay keep the
                    // slot layouts of the two cases apart. Switching between them therefore
                    // replaces the remembered values instead of reading them in the wrong shape.
                    if (overlay == null) {
                        composer.startReplaceGroup(-12820967)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-12820966)
                        val bitmap = uiState.value.imageBitmap
                        // With an overlay but no bitmap, the group is opened and closed empty and
                        // nothing is drawn.
                        if (bitmap != null) {
                            val layer = uiState.value.overlayLayer
                            val function1 = uiState.value.onAction
                            val intSize = IntSize(bitmap.width, bitmap.height)
                            val changedInstance = composer.changedInstance(viewModel)
                            var function = composer.rememberedValue()
                            if (changedInstance || function === Composer.Empty) {
                                function = viewModel::getEyedropperColor
                                composer.updateRememberedValue(function)
                            }
                            val fillModifier = modifier.fillMaxSize()
                            var function0 = composer.rememberedValue()
                            if (function0 === Composer.Empty) {
                                function0 = IntStateCallback(lastEyedropperColor, 8)
                                composer.updateRememberedValue(function0)
                            }
                            OverlayComposables.OverlayEditor(
                                layer,
                                overlay,
                                function1,
                                intSize,
                                function as suspend (Offset) -> Color,
                                function0 as (Color?) -> Unit,
                                fillModifier,
                                composer,
                                0x30000
                            )
                        }
                        // The group is closed on both the drawn and the empty path, which keeps
                        // start and end calls balanced.
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Inputs are unchanged, so the previous output is kept.
                    composer.skipToGroupEnd()
                }
            }
        }
    }

}
