/*
 * Combines one drag handler and three reset buttons in a single three-argument function, with the
 * behaviour chosen by id. Id 0 forwards onSelect and the three arguments to
 * DragGestureDetectorKt.o and returns its result. Id 1, id 2 and any other id each draw a
 * clickable reset icon whose content description is the cancel string. These drawing branches
 * differ only in the drawable, the trace key and the click wrapper built around onSelect. In them
 * the arguments are an animation scope, the Composer and a change mask, and the wrapper is kept in
 * the composer's remembered slot between recompositions.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.gestures.DragGestureDetectorKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.res.StringResources_androidKt
import com.mellarel.lumefilm.R

/**
 * id is fixed when the instance is built, so each instance always takes the same branch, and
 * onSelect is the only callback any branch reaches.
 */
class ResetFilterButtonContent(
    val onSelect: (Any?) -> Unit,
    val id: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (id) {
            0 -> {
                // The casts set this branch's argument order: two pointer changes followed by an
                // offset.
                return DragGestureDetectorKt.o(onSelect, arg1 as PointerInputChange, arg2 as PointerInputChange, arg3 as Offset)
            }
            1 -> {
                val scope = arg1 as AnimatedVisibilityScope
                val composer = arg2 as Composer
                val i = arg3 as Int
                // The body runs unless the mask's 0x11 bits equal exactly 16. For example, a mask
                // of 16 gives shouldExecute a false first argument, while 17 or 0 make it true.
                if (composer.shouldExecute((i and 0x11) != 16, i and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1018899040, i, -1,
                            "com.mellarel.lumefilm.feature.image.presentation.composables.ImageFilterPalette.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ImageFilterPalette.kt:135)"
                        )
                    }
                    val painter = ComposeUtils.drawableResource(R.drawable.feature_image_filter_palette_reset, composer, 0)
                    val contentDescription = StringResources_androidKt.stringResource(R.string.cancel, composer, 0)
                    val companion = Modifier
                    // The click callback is cached until onSelect changes
                    val changed = composer.changed(onSelect)
                    // The remembered slot holds the click wrapper, and Composer.Empty means
                    // nothing has been stored yet, as on first composition.
                    var onClick = composer.rememberedValue()
                    // Rebuilding on either condition keeps the wrapper tied to the current
                    // onSelect. Without the changed check, a new onSelect would be ignored after
                    // the first composition.
                    if (changed || onClick === Composer.Empty) {
                        onClick = CallbackLambda(onSelect, 21)
                        composer.updateRememberedValue(onClick)
                    }
                    // Clicking the image runs the remembered wrapper, and the remaining Image
                    // parameters are left at null or 0.0f.
                    ImageKt.Image(
                        painter,
                        contentDescription,
                        ClickableKt.`clickable_oSLSa3U$default`(companion, false, null, null, null, onClick as () -> Unit, 15, null),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        Painter.`$stable`,
                        120
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // On a skip, no drawable or string lookup and no access to the remembered slot
                    // takes place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val scope = arg1 as AnimatedVisibilityScope
                val composer = arg2 as Composer
                val i = arg3 as Int
                if (composer.shouldExecute((i and 0x11) != 16, i and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1195218113, i, -1,
                            "com.mellarel.lumefilm.feature.camera.presentation.composables.menu.PaletteMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PaletteMenu.kt:122)"
                        )
                    }
                    // This matches the id 1 branch but uses the camera reset drawable and wraps
                    // onSelect in an ActionLambda.
                    val painter = ComposeUtils.drawableResource(R.drawable.feature_camera_reset_filter, composer, 0)
                    val contentDescription = StringResources_androidKt.stringResource(R.string.cancel, composer, 0)
                    val companion = Modifier
                    val changed = composer.changed(onSelect)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = ActionLambda(onSelect, 9)
                        composer.updateRememberedValue(onClick)
                    }
                    ImageKt.Image(
                        painter,
                        contentDescription,
                        ClickableKt.`clickable_oSLSa3U$default`(companion, false, null, null, null, onClick as () -> Unit, 15, null),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        Painter.`$stable`,
                        120
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any id other than 0, 1 or 2 arrives here and draws the same camera reset
                // drawable as id 2, with its own trace key and click wrapper.
                val scope = arg1 as AnimatedVisibilityScope
                val composer = arg2 as Composer
                val i = arg3 as Int
                if (composer.shouldExecute((i and 0x11) != 16, i and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -537626437, i, -1,
                            "com.mellarel.lumefilm.feature.camera.presentation.composables.menu.RctPaletteMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RctPaletteMenu.kt:107)"
                        )
                    }
                    val painter = ComposeUtils.drawableResource(R.drawable.feature_camera_reset_filter, composer, 0)
                    val contentDescription = StringResources_androidKt.stringResource(R.string.cancel, composer, 0)
                    val companion = Modifier
                    val changed = composer.changed(onSelect)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = ActionLambda(onSelect, 23)
                        composer.updateRememberedValue(onClick)
                    }
                    ImageKt.Image(
                        painter,
                        contentDescription,
                        ClickableKt.`clickable_oSLSa3U$default`(companion, false, null, null, null, onClick as () -> Unit, 15, null),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        Painter.`$stable`,
                        120
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
