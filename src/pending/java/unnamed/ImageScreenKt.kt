/*
 * Builds an image-editing screen in Jetpack Compose: ImageScreen gets a Hilt view model, collects
 * its UI state, starts loading and passes that state and its callbacks down to child composables.
 * Content shows the bitmap and its layers in a clipped, zoomable container and reports the
 * container size in dp back through the state. A compare state shared by Content and the preview
 * toggle lets a long press show the original. Mode-dependent panels, menus and dialogs are stacked
 * in one Box. Heights measured with onSizeChanged drive how far the edit actions bar is lifted.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import me.saket.telephoto.zoomable.OverzoomEffect
import unnamed.ZoomLimit
import me.saket.telephoto.zoomable.ZoomSpec
import me.saket.telephoto.zoomable.rememberZoomableState
import me.saket.telephoto.zoomable.zoomable

/**
 * Draws the base bitmap centered and the layers on top, all under one zoom transform whose state
 * is shared with ImageLayers so layer gestures can account for the current zoom.
 */
@Composable
fun Content(
    onContainerSizeChange: (DpSize) -> Unit,
    mode: EditMode,
    bitmap: ImageBitmap?,
    originalPreview: OriginalPreview?,
    layers: List<ImageLayer>,
    selectedLayerId: Long?,
    interactive: Boolean,
    modifier: Modifier,
    compareState: CompareState,
) {
    val density = LocalDensity.current
    // Zoom can go below fit (0.8x) and up to 5x; gestures past either limit rubber-band back
    // instead of stopping hard.
    val zoomableState =
        rememberZoomableState(
            zoomSpec =
                ZoomSpec(
                    maximum = ZoomLimit(5f, OverzoomEffect.RubberBanding),
                    minimum = ZoomLimit(0.8f, OverzoomEffect.RubberBanding),
                ),
        )
    // Keyed on mode, so each mode switch starts again from the default zoom, while recompositions
    // in the same mode keep the user's zoom.
    LaunchedEffect(mode) {
        zoomableState.resetZoom()
    }

    // The same source is handed to zoomable below, so the pressed state observed here comes from
    // touches on the zoomable container itself.
    val interactionSource = remember { MutableInteractionSource() }
    // Press tracking exists only while an original preview is available, so without one a long
    // press does nothing.
    if (originalPreview != null) {
        val pressedState = interactionSource.collectIsPressedAsState()
        val viewConfiguration = LocalViewConfiguration.current
        // A long press on the image shows the original until it is released.
        LaunchedEffect(originalPreview, pressedState.value) {
            if (pressedState.value) {
                // Releasing before the timeout changes the key, which cancels this coroutine
                // during the delay, so show never runs and hide runs instead.
                delay(viewConfiguration.longPressTimeoutMillis)
                compareState.show(originalPreview)
            } else {
                compareState.hide()
            }
        }
    }

    // Size is measured before the padding, so the reported size covers the whole area; with
    // zoomable applied before the insets and padding, gestures cover the full area while the drawn
    // content is inset. For example 1080x2000 px at density 2.75 reports about 392.7x727.3 dp.
    // Zoom is off in Hsl mode.
    ConstraintLayout(
        modifier =
            modifier
                .onSizeChanged { size ->
                    onContainerSizeChange(with(density) { size.toSize().toDpSize() })
                }
                .clipToBounds()
                .zoomable(
                    state = zoomableState,
                    enabled = mode != EditMode.Hsl,
                    interactionSource = interactionSource,
                )
                .statusBarsPadding()
                .padding(start = 12.dp, top = 56.dp, end = 11.dp),
    ) {
        // The reference is created even without a bitmap; only the image is constrained to it,
        // centered in the parent.
        val imageRef = createRef()
        if (bitmap != null) {
            Image(
                bitmap = bitmap,
                contentDescription = null,
                modifier = Modifier.constrainAs(imageRef) { centerTo(parent) },
            )
        }
        // Layers stay composed even when the bitmap is null, and they stop taking input while text
        // is being edited.
        ImageLayers(
            layers = layers,
            selectedLayerId = selectedLayerId,
            enabled = interactive,
            zoomableState = zoomableState,
            compareState = compareState,
            originalPreview = originalPreview,
            onContainerSizeChange = onContainerSizeChange,
        )
    }
}

/**
 * Wires the view model state into Content, the side panel, menus and mode panels, and owns the
 * local UI state for progress, results and the exit dialog.
 */
@Composable
fun ImageScreen(
    onBack: () -> Unit,
    theme: AvatarThemeSnapshot,
    imageName: String,
    pickedImageName: String?,
    onNavigate: (String) -> Unit,
    onOpenTools: () -> Unit,
    onRequestUpgrade: (String) -> Unit,
    onShare: (ImageUiResult) -> Unit,
    onSave: () -> Unit,
    presetId: String?,
    onPresetConsumed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val overlayToaster = LocalToaster.current
    val viewModel1: ImageEditViewModel = hiltViewModel()
    val uiState by viewModel1.uiStateFlow.collectAsStateWithLifecycle()
    // The screen must be hosted in a ComponentActivity; the cast throws otherwise.
    val activity = LocalActivity.current as ComponentActivity
    // Zero hides the progress overlay; any other value, set by event handling, shows it.
    var progress by remember { mutableIntStateOf(0) }

    // Keyed only on the view model, so loading runs once per instance and a later change of
    // pickedImageName does not reload.
    LaunchedEffect(viewModel1) {
        viewModel1.load(pickedImageName, activity)
    }
    // Theme and image name are applied again whenever either changes, or when the state supplies a
    // new onContainerSizeChange instance.
    LaunchedEffect(uiState.onContainerSizeChange, theme, imageName) {
        uiState.onThemeChange(theme, imageName)
    }
    if (presetId != null) {
        // Each distinct preset id is applied once; the caller is then told, so it can clear the id
        // and end this effect.
        LaunchedEffect(presetId) {
            uiState.onApplyPreset(presetId)
            onPresetConsumed()
        }
    }

    var result by remember { mutableStateOf<ImageUiResult?>(null) }
    // Events are handled in list order each time the list or callback instance changes;
    // LaunchedEffect compares keys with equals, so an equal list is not handled a second time.
    LaunchedEffect(uiState.events, uiState.onContainerSizeChange) {
        uiState.events.forEach { event ->
            viewModel1.handleEvent(
                event = event,
                activity = activity,
                toaster = overlayToaster,
                onNavigate = onNavigate,
                onRequestUpgrade = onRequestUpgrade,
                onShare = onShare,
                onProgress = { progress = it },
                onResult = { result = it },
            )
        }
    }

    var showExitDialog by remember { mutableStateOf(false) }
    // Back is intercepted only when there are edits; with none, the system back goes to the
    // default handling.
    BackHandler(enabled = !uiState.isUnchanged) {
        showExitDialog = true
    }
    // Shared between Content's long press and the preview toggle, so both drive the same
    // comparison view.
    val compareState = rememberCompareState()

    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        // Content is registered as the blur source, and the edit actions bar receives the same
        // state.
        val blurState = rememberBlurState()
        // The image area takes all the height except the 208 dp plus navigation inset reserved
        // below for the menu.
        Column(modifier = Modifier.matchParentSize()) {
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                Content(
                    onContainerSizeChange = uiState.onContainerSizeChange,
                    mode = uiState.mode,
                    bitmap = uiState.bitmap,
                    originalPreview = uiState.originalPreview,
                    layers = uiState.layers,
                    selectedLayerId = uiState.selectedLayerId,
                    interactive = !uiState.isEditingText,
                    modifier = Modifier.matchParentSize().blurSource(blurState),
                    compareState = compareState,
                )
                Column(
                    modifier =
                        Modifier
                            .align(Alignment.CenterEnd)
                            .fillMaxHeight()
                            .statusBarsPadding()
                            .padding(top = 56.dp),
                ) {
                    // The 120:350 weights place the side panel about 25.5% (120/470) down the
                    // space below the 56 dp top padding.
                    Box(Modifier.weight(120f))
                    Column(modifier = Modifier.weight(350f)) {
                        // Saved across configuration changes and kept outside AnimatedVisibility,
                        // so the expanded flag survives while the panel is hidden in Hsl mode.
                        val sidePanelExpanded = rememberSaveable { mutableStateOf(false) }
                        AnimatedVisibility(
                            visible = uiState.mode != EditMode.Hsl,
                            enter = slideInVertically { it / 2 } + fadeIn(),
                            exit = slideOutVertically { it / 2 } + fadeOut(),
                        ) {
                            SidePanel(expanded = sidePanelExpanded, uiState = uiState)
                        }
                    }
                }
                AnimatedVisibility(
                    visible =
                        uiState.tip != null &&
                            uiState.mode != EditMode.Hsl &&
                            uiState.mode != EditMode.Text,
                    modifier = Modifier.statusBarsPadding().padding(start = 10.dp, top = 66.dp),
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    TipBubble(uiState = uiState)
                }
                PreviewTargetToggle(
                    uiState.previewTarget,
                    { compareState.toggle(uiState.previewTarget) },
                    Modifier
                        .windowInsetsPadding(WindowInsets.statusBars.only(WindowInsetsSides.Top))
                        .padding(start = 16.dp, top = 16.dp + 65.dp),
                )
            }
            // Reserves 208 dp plus the navigation inset (at least 34 dp), which the measuring box
            // and actions bar below match with their bottom padding.
            Spacer(
                modifier = withNavigationBarInset(Modifier, WindowInsets.navigationBars).height(208.dp),
            )
        }

        // Holds the measured menu height in pixels, used to work out how far the actions bar is
        // lifted.
        var menuHeight by remember { mutableIntStateOf(0) }
        ImageMenu(
            uiState = uiState,
            onOpenTools = onOpenTools,
            onSave = { if (!uiState.isSaving) onSave() },
            modifier =
                withNavigationBarInset(
                    Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
                    WindowInsets.navigationBars,
                ).onSizeChanged { menuHeight = it.height },
        )

        // Read into a local so the null check lets isExpanded be read on it.
        val toolPanel = uiState.toolPanel
        AnimatedVisibility(
            visible = toolPanel != null && toolPanel.isExpanded,
            modifier =
                withNavigationBarInset(
                    Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
                    WindowInsets.navigationBars,
                ).height(46.dp + 182.dp),
            enter = slideInVertically { it } + fadeIn(),
            exit = slideOutVertically { it } + fadeOut(),
        ) {
            ToolPanelContent(uiState = uiState)
        }

        // Written by both the HSL and the text panel; whichever last reports a size sets the
        // value.
        var panelHeight by remember { mutableIntStateOf(0) }
        AnimatedVisibility(
            visible = uiState.mode == EditMode.Hsl,
            modifier = Modifier.matchParentSize(),
            enter = slideInVertically { it },
            exit = slideOutVertically { it },
        ) {
            HslPanel(
                viewModel = viewModel1,
                uiState = uiState,
                modifier = Modifier.onSizeChanged { panelHeight = it.height },
            )
        }
        AnimatedVisibility(
            visible = uiState.mode == EditMode.Text,
            modifier = Modifier.matchParentSize(),
            enter = slideInVertically { it },
            exit = slideOutVertically { it },
        ) {
            TextPanel(
                uiState = uiState,
                viewModel = viewModel1,
                modifier = Modifier.onSizeChanged { panelHeight = it.height },
            )
        }

        // The modes at ordinals 4 and 5 hide the top bar.
        val modeOrdinal = uiState.mode.ordinal
        // Only the true/null target changes, so moving between modes that both show the bar does
        // not animate it; it fades only when entering or leaving the two hiding modes.
        AnimatedContent(
            targetState = if (modeOrdinal != 4 && modeOrdinal != 5) true else null,
            modifier = Modifier.fillMaxWidth(),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
        ) { showsTopBar ->
            if (showsTopBar != null) {
                ImageTopBar(
                    uiState = uiState,
                    onBack = {
                        if (uiState.isUnchanged) {
                            onBack()
                        } else {
                            // Mirrors the BackHandler: with edits, the top bar's back asks for
                            // confirmation instead of leaving.
                            showExitDialog = true
                        }
                    },
                )
            }
        }

        // Copied to a local so the non-null bitmap can be used inside the size lambda.
        val bitmap = uiState.bitmap
        if (bitmap != null) {
            var imageHeight by remember { mutableIntStateOf(0) }
            // An empty box with the same insets and padding as the image area, used only to work
            // out the fitted image height. For a 1000x1500 px area and a 2000x1000 bitmap, scale =
            // min(0.5, 1.5) = 0.5, so imageHeight = 500.
            Box(
                modifier =
                    withNavigationBarInset(Modifier.matchParentSize(), WindowInsets.navigationBars)
                        .padding(bottom = 208.dp)
                        .statusBarsPadding()
                        .padding(start = 12.dp, top = 56.dp, end = 11.dp)
                        .onSizeChanged { size ->
                            val scale =
                                minOf(
                                    size.width.toFloat() / bitmap.width,
                                    size.height.toFloat() / bitmap.height,
                                )
                            imageHeight = (bitmap.height * scale).roundToInt()
                        },
            )
            // Animates to 1 while the HSL or text panel is open and back to 0 otherwise, easing
            // the lift of the bar.
            val panelFraction =
                animateFloatAsState(
                    if (uiState.mode != EditMode.Hsl && uiState.mode != EditMode.Text) 0f else 1f,
                )
            // The bar is visible outside the HSL and text modes; compare stays enabled in every
            // mode except Text.
            EditActionsBar(
                uiState.mode != EditMode.Hsl && uiState.mode != EditMode.Text,
                uiState.canUndo,
                { uiState.onUndo() },
                uiState.canRedo,
                { uiState.onRedo() },
                uiState.mode != EditMode.Text,
                { pressed -> uiState.onCompareChange(pressed) },
                blurState,
                withNavigationBarInset(
                    Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
                    WindowInsets.navigationBars,
                ).padding(bottom = 208.dp)
                    .offset {
                        // Lifts by how much the panel is taller than the menu, scaled by the
                        // animation; a 900 px panel over a 600 px menu at fraction 0.5 gives 150
                        // px, and a shorter panel gives 0.
                        val lift = (panelHeight - menuHeight).coerceAtLeast(0) * panelFraction.value
                        // The lift is capped at the fitted image height and negated so the bar
                        // moves up.
                        IntOffset(0, -lift.roundToInt().coerceAtMost(imageHeight))
                    },
            )
        }

        if (uiState.isEditingText) {
            // Remembered only while editing, so each new edit session starts from the current text
            // (empty if none) with the cursor at the end.
            var textValue by remember {
                val text = uiState.editingText?.text ?: ""
                mutableStateOf(TextFieldValue(text, TextRange(text.length)))
            }
            TextInputBar(
                textValue,
                { value ->
                    textValue = value
                    // The full value is kept locally to keep selection and composition; only the
                    // plain text goes to the state.
                    uiState.onTextChange(value.text)
                },
                { uiState.onTextDone() },
                Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
            )
        }

        AnimatedVisibility(
            visible = uiState.overlay != null,
            modifier = Modifier.matchParentSize(),
            enter = slideInVertically { it },
            exit = slideOutVertically { it },
        ) {
            OverlayPanel(uiState = uiState)
        }

        // Shown for any non-zero progress reported through event handling.
        AnimatedVisibility(
            visible = progress != 0,
            modifier = Modifier.matchParentSize(),
        ) {
            ProgressOverlay(progress = progress)
        }
    }

    if (showExitDialog) {
        ExitConfirmDialog(
            { showExitDialog = false },
            {
                // The dialog is closed before leaving, so it is not left showing when navigation
                // happens.
                showExitDialog = false
                onBack()
            },
        )
    }
    if (uiState.isSaving) {
        LoadingDialog()
    }
    // Copied so the share lambda captures the same result the sheet is showing.
    val currentResult = result
    if (currentResult != null) {
        ResultPreview(
            currentResult.uriString,
            { result = null },
            { onShare(currentResult) },
        )
    }
}

/**
 * Shows the mode's toolbar, animated on a black background whenever the mode changes, above the
 * mode tabs.
 */
@Composable
fun ImageMenu(
    uiState: ImageUiState,
    onOpenTools: () -> Unit,
    onSave: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        AnimatedContent(
            targetState = uiState.mode,
            modifier = Modifier.fillMaxWidth().background(Color.Black),
        ) { mode ->
            ModeToolbar(mode = mode, uiState = uiState, onOpenTools = onOpenTools, onSave = onSave)
        }
        // Both trailing flags get the same condition and are true only while the preview target is
        // the image.
        ModeTabs(
            uiState.mode,
            { mode -> uiState.onModeSelect(mode) },
            null,
            uiState.previewTarget == PreviewTarget.Image,
            uiState.previewTarget == PreviewTarget.Image,
        )
    }
}

/**
 * Shows the saved result in a fully expanded bottom sheet with no drag handle and unspecified
 * container and scrim colors; dismissing it calls onCancel, which clears the result and removes
 * the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ResultPreview(
    uriString: String,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    val overlayToaster = LocalToaster.current

    // Runs once each time the sheet enters composition; a new uriString while the sheet stays
    // shown does not show the message again.
    LaunchedEffect(Unit) {
        overlayToaster.showMessage(uriString)
    }

    val transientSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    ModalBottomSheet(
        onDismissRequest = onCancel,
        sheetState = transientSheetState,
        shape = RectangleShape,
        containerColor = Color.Unspecified,
        scrimColor = Color.Unspecified,
        dragHandle = null,
    ) {
        ResultPreviewContent(uriString = uriString, onConfirm = onConfirm)
    }
}

/** Pads [modifier] by [insets], keeping at least 34dp at the bottom. */
fun withNavigationBarInset(
    modifier: Modifier,
    insets: WindowInsets,
): Modifier = modifier.windowInsetsPadding(insets.union(WindowInsets(bottom = 34.dp)))
