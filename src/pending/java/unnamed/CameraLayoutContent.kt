/*
 * Composes the two children of the camera screen's constraint layout on each invocation. Each pass
 * saves the scope's helpers hash, resets the scope, creates references in a fixed order and
 * compares the hash at the end. The first box holds the camera preview and its pointer input, and
 * uiState picks the CameraX or the view-based preview. The second box is constrained to the first
 * and shows either the overlays or the permission button, depending on showPreview. Every value
 * shown is read from uiState, and actions go back to viewModel.
 */
package unnamed

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.keepScreenOn
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.lifecycle.compose.LifecycleResumeEffect

/**
 * Content of the camera screen's ConstraintLayout: the camera preview box and,
 * constrained to it, the box with the overlays or the permission button.
 */
class CameraLayoutContent(
    private val measuredFlag: MutableState<Unit>,
    private val constraintScope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val uiState: State<ScreenState2>,
    private val viewModel: CameraViewModel2,
    private val pendingRequest: MutableState<Any?>,
    private val permissionState: MutableState<Boolean>,
    private val cameraLauncher: ManagedActivityResultLauncher<*, *>,
    private val context: Context,
    private val galleryLauncher: ManagedActivityResultLauncher<*, *>,
    private val showPreview: MutableState<Boolean>,
    private val cropState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        measuredFlag.value = Unit
        // The hash from before reset is kept so the end of this method can tell whether this pass
        // changed the helpers.
        val helpersHashCode = constraintScope.helpersHashCode
        // Clears the references of the previous pass so createRef starts from the first reference
        // again.
        constraintScope.reset()
        val reference = constraintScope.createRef()
        val configuration = LocalViewConfiguration.current
        val modifier = with(constraintScope) {
            // RatioConstraint is remembered on the uiState holder, so it is rebuilt only when that
            // holder changes, not on each value change.
            Modifier.constrainAs(reference, remember(uiState) { RatioConstraint(uiState) })
        }.keepScreenOn()
        // The tap handler is remembered on configuration, viewModel and uiState, so a new one is
        // built only when one of them changes.
        val modifier1: Modifier = modifier.pointerInput(
            Unit,
            remember(configuration, viewModel, uiState) { TapGestureHandler2(configuration, viewModel, uiState) }
        )
        val modifier2: Modifier = modifier1.pointerInput(Unit, remember(viewModel) { GestureHandler(viewModel, 1) })
        Box(modifier2, Alignment.TopStart) {
            // Starts false and is changed only by the StateCallback given to the resume effect, so
            // nothing is previewed before the lifecycle resumes.
            val resumed = remember { mutableStateOf(false) }
            LifecycleResumeEffect(Unit, effects = remember { StateCallback(resumed, 0) })
            // The preview is only composed while the lifecycle is resumed
            if (!resumed.value) return@Box
            // Objects remembered inside each branch are forgotten when cameraX flips, so switching
            // preview type builds new mappers and callbacks.
            val cameraX = uiState.value.cameraX
            if (cameraX) {
                var config = uiState.value.config
                // With face reshape disabled, filter and overlay are dropped from a copy of the
                // config; the state in uiState is left unchanged.
                if (!uiState.value.faceReshape.enabled) {
                    config = config.copy(filter = null, overlay = null)
                }
                // Only CameraEvent entries of the event list reach the preview.
                val list = uiState.value.events.filterIsInstance<CameraEvent>()
                CameraComposables.cameraX(
                    uiState.value.cameraMode,
                    uiState.value.facingFront,
                    uiState.value.normalizedZoom,
                    uiState.value.cameraFlashlight,
                    config,
                    uiState.value.aspectRatio,
                    list,
                    remember(viewModel) { ActionMapper(viewModel, 0) },
                    viewModel::onAction,
                    remember { StateCallback(pendingRequest, 2) },
                    Modifier.matchParentSize()
                )
            } else {
                // Same config and event rules as the CameraX branch; this preview also gets a
                // CameraAnalysisBinder.
                var config2 = uiState.value.config
                if (!uiState.value.faceReshape.enabled) {
                    config2 = config2.copy(filter = null, overlay = null)
                }
                val list2 = uiState.value.events.filterIsInstance<CameraEvent>()
                CameraComposables.cameraView(
                    uiState.value.facingFront,
                    uiState.value.normalizedZoom,
                    uiState.value.cameraFlashlight,
                    config2,
                    remember(viewModel) { CameraAnalysisBinder(viewModel, 0) },
                    list2,
                    remember(viewModel) { ActionMapper(viewModel, 1) },
                    viewModel::onAction,
                    remember { StateCallback(pendingRequest, 1) },
                    Modifier.matchParentSize()
                )
            }
        }
        val reference1 = constraintScope.createRef()
        val modifier4 = with(constraintScope) {
            // The constraint is remembered on the preview's reference, so the overlay box is
            // placed relative to the first box.
            Modifier.constrainAs(reference1, remember(reference) { ConstraintCenterAction(reference) })
        }
        Box(modifier4, Alignment.TopStart) {
            val previewShown = showPreview.value
            // When showPreview is false, none of the camera overlays are composed and only the
            // permission button is shown.
            if (previewShown) {
                val referenceLines = uiState.value.referenceLines
                CameraComposables.referenceLinesOverlay(referenceLines, Modifier.matchParentSize())
                var imageFilter = uiState.value.imageFilter
                // The palette overlay is skipped entirely when there is no image filter.
                if (imageFilter != null) {
                    var paletteEnabled: Boolean
                    // paletteEnabled is true only with the Palette menu open, no palette in the
                    // config, and not both cameraState 3 and Video mode; e.g. state 3 with Photo
                    // mode and no palette gives true, state 3 with Video gives false.
                    if (uiState.value.menu == EditorPage.Palette) {
                        val edition = uiState.value
                        if ((edition.cameraState != 3 || edition.cameraMode != MediaType3.Video) &&
                            uiState.value.config.palette == null
                        ) {
                            paletteEnabled = true
                        } else {
                            paletteEnabled = false
                        }
                    } else {
                        paletteEnabled = false
                    }
                    var nonFullRatio: Boolean
                    // Exact float comparison: any ratio other than 0.5625f, such as 0.75f, sets
                    // nonFullRatio to true.
                    if (((uiState.value.aspectRatio == 0.5625f).not())) {
                        nonFullRatio = true
                    } else {
                        nonFullRatio = false
                    }
                    CameraComposables.paletteOverlay(
                        paletteEnabled,
                        nonFullRatio,
                        imageFilter,
                        remember(viewModel) { ActionMapper(viewModel, 2) },
                        Modifier.matchParentSize()
                    )
                }
                val viewFinderEnabled = uiState.value.viewFinderEnabled
                CameraComposables.viewFinderOverlay(viewFinderEnabled, uiState.value.viewFinderValue, Modifier.matchParentSize())
                val cameraState = uiState.value.cameraState
                var timer = uiState.value.timer
                // The countdown overlay is told to show only while cameraState equals 2.
                CameraComposables.countDownTimerOverlay((cameraState == 2), Modifier.matchParentSize(), timer)
            } else {
                val permissionButtonAction: LauncherAction
                // Remembered on permissionState, both launchers and context, so the action is
                // rebuilt only when one of these changes.
                val chainNext = remember(permissionState, cameraLauncher, context, galleryLauncher) {
                    LauncherAction(galleryLauncher, cropState, permissionState, cameraLauncher, context)
                }
                permissionButtonAction = chainNext
                CameraComposables.permissionButtonOverlay(permissionButtonAction, Modifier.matchParentSize())
            }
        }
        val helpersHashCode2 = constraintScope.helpersHashCode
        // An unchanged hash means this pass left the helpers as they were, so no layout callback
        // is scheduled.
        if (helpersHashCode2 == helpersHashCode) {
            return
        }
        // SideEffect runs onLayoutChanged after this composition is applied, not while composing.
        SideEffect {
            onLayoutChanged()
        }
    }
}
