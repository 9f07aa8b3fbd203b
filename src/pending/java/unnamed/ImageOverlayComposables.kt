/*
 * Composable pieces of an image editing overlay: a scrollable list of adjustable and filter items,
 * a panel that hosts that list in a constraint-based layout, an expand or collapse toggle, a
 * bottom bar with undo/redo and action buttons, a single icon button, and dialogs for confirming
 * exit and for saving. ConfigList renders ConfigItem rows from items that must be
 * UserConfigurable.Adjustable or UserConfigurable.Filter, and reports taps through its callback.
 * ConfigOverview passes its list, selection callback and checked state into a content lambda run
 * by MultiMeasureLayout. The other composables are independent, and each takes its state and
 * callbacks from the caller.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

import com.mellarel.lumefilm.R

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Shows an icon with an optional label as one row. With the label, the row is 14 + 26 + 5 + 50 =
 * 95dp wide. Without it, the row is 15 + 26 + 15 = 56dp wide, with the icon centred.
 */
@Composable
fun ConfigItem(iconRes: Int, textRes: Int, showLabel: Boolean, modifier: Modifier) {
    // Merging descendants makes the icon and the label one accessibility node, so the string is
    // announced once as a unit.
    Row(
        modifier = modifier.semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = ComposeUtils.drawableResource(iconRes),
            contentDescription = stringResource(textRes),
            modifier = Modifier
                .then(if (showLabel)
                    Modifier.padding(start = 14.dp, end = 5.dp)
                else
                    Modifier.padding(horizontal = 15.dp)
                )
                .size(26.dp)
        )
        // The label has a fixed 50dp width, so rows line up no matter how long the text is.
        if (showLabel) {
            Text(
                text = stringResource(textRes),
                modifier = Modifier.width(50.dp),
                color = Color.White,
                fontSize = 10.sp
            )
        }
    }
}

@Composable
fun ConfigList(list: List<Any>, onItemClick: (Any) -> Unit, showLabels: Boolean, modifier: Modifier) {
    val listState = rememberLazyListState()
    // Holds the previously shown list only for comparison. The LazyColumn renders the list
    // parameter directly.
    val listData = remember { mutableStateOf(list) }
    // When the list changes, a shrink scrolls to the top and anything else scrolls to the last
    // item. For example, going from 5 items to 3 scrolls to index 0, and going from 3 items to 5
    // scrolls to index 4. A list of the same size but different content also goes to the end.
    LaunchedEffect(list) {
        if (list != listData.value) {
            val scrollToTop = list.size < listData.value.size
            listData.value = list
            launch {
                listState.animateScrollToItem(if (scrollToTop) 0 else list.lastIndex)
            }
        }
    }
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Height is capped at 173dp. The 12dp vertical padding is dropped for an empty list, so an
        // empty list takes no space.
        LazyColumn(
            modifier = Modifier.heightIn(max = 173.dp),
            state = listState,
            contentPadding = PaddingValues(vertical = if (list.isNotEmpty()) 12.dp else 0.dp),
            verticalArrangement = Arrangement.spacedBy(15.dp)
        ) {
            // Filters use their thumbnail as the icon. Any item that is neither Adjustable nor
            // Filter throws IllegalArgumentException during composition.
            items(list) { item ->
                ConfigItem(
                    iconRes = when (item) {
                        is UserConfigurable.Adjustable -> item.iconResId
                        is UserConfigurable.Filter -> item.thumbnailResId
                        else -> throw IllegalArgumentException()
                    },
                    textRes = when (item) {
                        is UserConfigurable.Adjustable -> item.titleResId
                        is UserConfigurable.Filter -> item.titleResId
                        else -> throw IllegalArgumentException()
                    },
                    modifier = Modifier.clickable { onItemClick(item) },
                    showLabel = showLabels
                )
            }
        }
        // The scrollbar is only composed for more than four items. If the list drops to four or
        // fewer, showScrollbar leaves composition and starts as true again later.
        if (list.size > 4) {
            val showScrollbar = remember { mutableStateOf(true) }
            if (showScrollbar.value) {
                // Keep the scrollbar visible until the list is scrolled for the first time.
                LaunchedEffect(listState) {
                    // Suspends until the first frame where a scroll is in progress, then clears
                    // the flag. That removes this effect, so it runs at most once per
                    // showScrollbar state.
                    snapshotFlow { listState.isScrollInProgress }.first { it }
                    showScrollbar.value = false
                }
            }
            val density = LocalDensity.current
            LazyColumnScrollbar(
                state = listState,
                settings = remember(density, showScrollbar.value) {
                    ScrollbarSettings.DEFAULT.copy(
                        alwaysShowScrollbar = showScrollbar.value,
                        scrollbarPadding = 6.dp,
                        thumbThickness = 2.dp,
                        thumbShape = RoundedCornerShape(50),
                        thumbMinLength = 0.05f,
                        thumbMaxLength = ScrollbarSettings.DEFAULT.thumbMaxLength,
                        thumbColor = Color.White.copy(alpha = 0.6f),
                        thumbUnselectedColor = Color.White.copy(alpha = 0.6f),
                        hideDelayMillis = 1000,
                        hideDisplacement = 0.dp
                    )
                },
                modifier = Modifier
                    .matchParentSize()
                    .padding(vertical = 12.dp),
                indicatorContent = ImageOverlaySingletons.scrollbarIndicator
            )
        }
    }
}

@Suppress("DEPRECATION")
@Composable
fun ConfigOverview(list: List<Any>, onSelect: (Any) -> Unit, checked: Boolean, onToggle: (Any) -> Unit, modifier: Modifier = Modifier) {
    // The background is translucent black, rounded only on the left corners. animateContentSize
    // animates the panel when its content changes size.
    val backgroundModifier = modifier
        .background(
            color = Color.Black.copy(alpha = 0.6f),
            shape = RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)
        )
        .animateContentSize()
    val density = LocalDensity.current
    val measurer = remember { Measurer2(density) }
    val scope = remember { ConstraintLayoutScope() }
    // This flag is handed to both the measure policy and ToggleStateAction, so both work on the
    // same state.
    val remeasureRequested = remember { mutableStateOf(false) }
    val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
    val optimizationLevel = CommonUtils2.rememberMutableState(Unit)
    // Both keys stay the same, because the measurer is remembered once and 257 is a constant. The
    // policy is therefore built once per composition of this panel.
    val measurePolicy = remember(measurer, 257) {
        ConstraintMeasurePolicy(optimizationLevel, measurer, constraintSet, 5, remeasureRequested)
    }
    val onRemeasureRequested = remember { ToggleStateAction(remeasureRequested, constraintSet, 5) }
    // The content lambda is recreated on every recomposition, so it always carries the current
    // list, callbacks and checked value.
    val content = ConstraintContentLambda(
        remeasureFlag = optimizationLevel,
        scope = scope,
        onRemeasureRequested = onRemeasureRequested,
        configurables = list,
        onConfigSelected = onSelect,
        itemChecked = checked,
        onToggleMainItem = onToggle
    )
    MultiMeasureLayout(
        modifier = backgroundModifier.semantics(properties = remember(measurer) { DesignInfoAction(measurer, 5) }),
        content = content,
        measurePolicy = measurePolicy
    )
}

@Composable
fun ExitConfirmation(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // onDismiss serves both the dialog's own dismiss request and the dismiss action inside its
    // content.
    Dialog(
        onDismissRequest = onDismiss,
        content = ConfirmationDialogs(
            onDismiss = onDismiss,
            onConfirm = onConfirm,
            diff = 3
        )
    )
}

@Composable
fun ExpandCollapseButton(expanded: Boolean, modifier: Modifier) {
    // The icon sits at 0 degrees when expanded and animates to -180 degrees when collapsed.
    val rotation = animateFloatAsState(targetValue = if (expanded) 0f else -180f)
    Row(
        modifier = modifier
            .height(28.dp)
            .semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        SpacerHelper.widthSpacer(19.0f, Modifier)
        Image(
            painter = ComposeUtils.drawableResource(R.drawable.feature_image_overview_collapse),
            contentDescription = null,
            modifier = Modifier.graphicsLayer(remember(rotation) { StyleLambda(26, rotation) })
        )
        // The "collapse" text and its 10dp gap appear only while expanded, so the row is wider in
        // that state.
        if (expanded) {
            Spacer(Modifier.width(10.dp))
            Text(
                text = stringResource(R.string.collapse),
                color = Color.White,
                fontSize = 10.sp
            )
        }
    }
}

@Composable
fun ImageBottomBar(showUndoRedo: Boolean, canUndo: Boolean, onUndoClick: () -> Unit, canRedo: Boolean, onRedoClick: () -> Unit, showActions: Boolean, onActionClick: (Any) -> Unit, editor: LayerDrawer, modifier: Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Undo and redo fade in and out at the bottom-left, independently of the action buttons at
        // the bottom-right.
        AnimatedVisibility(
            visible = showUndoRedo,
            modifier = Modifier.align(Alignment.BottomStart),
            enter = fadeIn(),
            exit = fadeOut(),
            content = UndoRedoButtons(
                canUndo = canUndo,
                editor = editor,
                onUndoClick = onUndoClick,
                canRedo = canRedo,
                onRedoClick = onRedoClick
            )
        )
        AnimatedVisibility(
            visible = showActions,
            modifier = Modifier.align(Alignment.BottomEnd),
            enter = fadeIn(),
            exit = fadeOut(),
            content = TintedCompose(onActionClick, editor, 10)
        )
        Spacer(Modifier.width(16.dp))
    }
}

@Composable
fun ImageButton(iconRes: Int, textRes: Int, editor: LayerDrawer, modifier: Modifier) {
    // ContentScale.None draws the drawable at its own size. The 5dp padding is applied after the
    // editor-derived modifier.
    Image(
        painter = ComposeUtils.drawableResource(iconRes),
        contentDescription = stringResource(textRes),
        modifier = BoxWithTitle.applyEditor(modifier, editor, 0L)
            .padding(5.dp),
        contentScale = ContentScale.None
    )
}

@Composable
fun Saving() {
    // The dismiss callback is remembered, so the same instance is passed to Dialog on every
    // recomposition.
    Dialog(
        onDismissRequest = remember { DefaultValueFactory2(19) },
        content = ImageOverlaySingletons.savingDialogContent
    )
}
