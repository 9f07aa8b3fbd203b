/*
 * Draws the bottom menu for one camera mode. invoke receives an animation scope, the CameraMode,
 * the Composer and a change mask, then picks one of five menus by the mode's ordinal. Each branch
 * reads its inputs from uiState and passes the captured callbacks and the enabled flag to that
 * menu's Content call. Every menu is wrapped in a full-width black frame that is padded for the
 * navigation bars and sized by extraHeight. Each branch opens and closes its own replace group, so
 * the composer can tell one mode's content from another when the mode changes.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsets_androidKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The fields are read on every invoke and are all vals, so passing changed state or callbacks
 * means building a new instance.
 */
class MenuContent(
    val uiState: CameraUiState,
    val onClose: () -> Unit,
    val onDismiss: () -> Unit,
    val onSelect: (Any?) -> Unit,
    val enabled: Boolean,
    val extraHeight: Float
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * The untyped arguments are cast in a fixed order, so a wrong type in any position throws
     * ClassCastException before anything is drawn.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
        val scope = arg1 as AnimatedContentScope
        val cameraMode = arg2 as CameraMode
        val composer = arg3 as Composer
        var changed = arg4 as Int
        // Record whether the mode changed unless the caller already did
        if ((changed and 0x30) == 0) {
            // For example, a mask of 0 becomes 32 when the composer reports a changed ordinal and
            // 16 when it does not. A mask that already has 16 or 32 set is left as it is.
            changed = changed or (if (composer.changed(cameraMode.ordinal)) 32 else 16)
        }

        // The body runs unless the mask's 0x91 bits equal exactly 144, meaning 128 and 16 are set
        // and 1 is clear. A mask of 144, with the ordinal reported unchanged, lets shouldExecute
        // return false, while 160 or 145 makes the first argument true.
        if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
            // Tracing is paired: this start is matched by traceEventEnd after the when, and both
            // run only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1291684108,
                    changed,
                    -1,
                    "com.mellarel.lumefilm.feature.camera.presentation.composables.menu.Menu.<anonymous> (Menu.kt:71)"
                )
            }

            // Ordinals 0 to 4 each select one menu and any other ordinal throws from the else
            // branch, so adding a CameraMode entry needs a new branch here.
            when (cameraMode.ordinal) {
                0 -> {
                    composer.startReplaceGroup(-1949151813)
                    // The capture menu is the only branch that passes onClose, and it passes 8 as
                    // its last argument where the other branches pass 0.
                    val captureOptions = uiState.captureOptions
                    val previewUri = uiState.previewUri
                    val zoom = uiState.zoom
                    val exposure = uiState.exposure
                    val flash = uiState.flash
                    // The modifier is built innermost first: fill the width, paint it black, pad
                    // by the navigation bar insets, then set the height to extraHeight. Each
                    // branch rebuilds this same chain inline, so a change to the menu frame has to
                    // be made in all five.
                    val modifier = SizeKt.height_3ABfNKs(
                        InsetsModifiers.bottomInsetsPadding(
                            BackgroundKt.`background_bw27NRU$default`(
                                SizeKt.`fillMaxWidth$default`(Modifier, 0.0f, 1, null),
                                Color.Black, null, 2, null
                            ),
                            WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 6)
                        ),
                        extraHeight
                    )
                    CaptureMenu.Content(
                        captureOptions,
                        previewUri,
                        onClose,
                        zoom,
                        exposure,
                        flash,
                        onDismiss,
                        onSelect,
                        enabled,
                        modifier,
                        composer,
                        8
                    )
                    composer.endReplaceGroup()
                }

                1 -> {
                    composer.startReplaceGroup(-1948314782)
                    val compressPath = uiState.compressPath
                    // With no compressPath this branch emits an empty group and draws nothing, so
                    // the menu area stays blank in this mode.
                    if (compressPath == null) {
                        composer.startReplaceGroup(-1948314783)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1948314782)
                        EffectMenu.Content(
                            uiState.speed,
                            uiState.zoom,
                            uiState.exposure,
                            uiState.flash,
                            onDismiss,
                            compressPath,
                            onSelect,
                            enabled,
                            SizeKt.height_3ABfNKs(
                                InsetsModifiers.bottomInsetsPadding(
                                    BackgroundKt.`background_bw27NRU$default`(
                                        SizeKt.`fillMaxWidth$default`(Modifier, 0.0f, 1, null),
                                        Color.Black, null, 2, null
                                    ),
                                    WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 6)
                                ),
                                extraHeight
                            ),
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                }

                2 -> {
                    composer.startReplaceGroup(-1947493158)
                    val speed = uiState.speed
                    // A non-null speed.fromMiniGame selects RctPaletteMenu and null selects
                    // PaletteMenu. Both get identical arguments, and their separate group keys
                    // keep the two slots apart when the choice flips.
                    if (speed.fromMiniGame != null) {
                        composer.startReplaceGroup(-1947405304)
                        RctPaletteMenu.Content(
                            0,
                            speed,
                            composer,
                            SizeKt.height_3ABfNKs(
                                InsetsModifiers.bottomInsetsPadding(
                                    BackgroundKt.`background_bw27NRU$default`(
                                        SizeKt.`fillMaxWidth$default`(Modifier, 0.0f, 1, null),
                                        Color.Black, null, 2, null
                                    ),
                                    WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 6)
                                ),
                                extraHeight
                            ),
                            onSelect,
                            enabled
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1946862773)
                        PaletteMenu.Content(
                            0,
                            speed,
                            composer,
                            SizeKt.height_3ABfNKs(
                                InsetsModifiers.bottomInsetsPadding(
                                    BackgroundKt.`background_bw27NRU$default`(
                                        SizeKt.`fillMaxWidth$default`(Modifier, 0.0f, 1, null),
                                        Color.Black, null, 2, null
                                    ),
                                    WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 6)
                                ),
                                extraHeight
                            ),
                            onSelect,
                            enabled
                        )
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                }

                3 -> {
                    composer.startReplaceGroup(-1946268410)
                    // The video menu takes only the dismiss and select callbacks plus the frame
                    // modifier, and it reads nothing from uiState.
                    TakingVideoMenu.Content(
                        onDismiss,
                        onSelect,
                        SizeKt.height_3ABfNKs(
                            InsetsModifiers.bottomInsetsPadding(
                                BackgroundKt.`background_bw27NRU$default`(
                                    SizeKt.`fillMaxWidth$default`(Modifier, 0.0f, 1, null),
                                    Color.Black, null, 2, null
                                ),
                                WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 6)
                            ),
                            extraHeight
                        ),
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                }

                4 -> {
                    composer.startReplaceGroup(-1945811594)
                    val speed = uiState.speed
                    val faceReshapeState = speed.faceReshapeState
                    // faceIndex falls back to 0.0f when speed has no faceReshapeState, so the menu
                    // always receives a number.
                    FaceReshapeMenu.Content(
                        if (faceReshapeState != null) faceReshapeState.faceIndex else 0.0f,
                        speed.faceReshapeParams,
                        uiState.zoom,
                        uiState.exposure,
                        uiState.flash,
                        onDismiss,
                        uiState.reshapeSettings,
                        onSelect,
                        enabled,
                        SizeKt.height_3ABfNKs(
                            InsetsModifiers.bottomInsetsPadding(
                                BackgroundKt.`background_bw27NRU$default`(
                                    SizeKt.`fillMaxWidth$default`(Modifier, 0.0f, 1, null),
                                    Color.Black, null, 2, null
                                ),
                                WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 6)
                            ),
                            extraHeight
                        ),
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                }

                else -> throw ComposeErrors.invalidBranch(composer, -62874405)
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // When the group is skipped, the previously emitted menu stays in place and uiState is
            // not read.
            composer.skipToGroupEnd()
        }

        // Both paths return Unit to satisfy the Function4 result type.
        return Unit
    }
}
