/*
 * Builds a full-screen crop screen in Compose around the library CropImageView, embedded through
 * AndroidView and kept in remembered state so that the ratio chips, rotation buttons, reset button
 * and confirm action all drive the same view. The image loads once from the given file path. When
 * loading finishes, its size is stored so the original ratio can be applied, and applyRatio runs
 * again after each rotation or flip because a quarter turn swaps that ratio. Confirming crops
 * inside a coroutine, sends the bitmap, the recorded adjustments and the chosen ratio to the view
 * model, and passes the returned string to onCropped while a loading dialog shows.
 */
@file:JvmName("CropKt")

package unnamed

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.mellarel.lumefilm.R
import com.theartofdev.edmodo.cropper.CropImageView
import kotlinx.coroutines.launch

internal lateinit var bitmap: ImageBitmap

@Composable
public fun Crop(
    path: String,
    onCancel: () -> Unit,
    onCropped: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The toaster only reports a crop that the library could not produce.
    val toaster = LocalToaster.current
    val viewModel: StateHolderViewModel = hiltViewModel()

    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // Holds the view created by the AndroidView factory, so that handlers outside the factory can
    // reach it. It stays null until the factory has run, so every use goes through a safe call.
    val cropImageViewState = remember { mutableStateOf<CropImageView?>(null) }
    // Stays IntSize.Zero until loading succeeds, and applyRatio treats zero as an unknown size.
    val imageSizeState = remember { mutableStateOf(IntSize.Zero) }
    val ratioState = remember { mutableStateOf<CropRatio>(FreeRatio) }
    val ratioListState = rememberLazyListState()

    val isCropWindowChanged = remember { mutableStateOf(false) }
    val isRotated = remember { mutableStateOf(false) }

    // This is a plain set, not Compose state, so adding to it triggers no recomposition. Each kind
    // of action is kept only once, so two clockwise turns record CLOCKWISE_90 a single time.
    val selectedActions = remember { mutableSetOf<CropAdjustment>() }
    // The reset button replaces the title while any of the three flags shows a change: a moved
    // crop window, a ratio other than FreeRatio, or a rotation or flip.
    val hasChanges = remember {
        derivedStateOf { isCropWindowChanged.value || ratioState.value != FreeRatio || isRotated.value }
    }

    // The top bar is drawn over the column at TopStart, which is why the crop view carries 56dp of
    // top padding below the status bar.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(modifier = Modifier.matchParentSize()) {
            AndroidView(
                factory = { ctx ->
                    CropImageView(ctx).apply {
                        // Remember the loaded image's size so the original ratio can follow it
                        setOnSetImageUriCompleteListener { view, _, error ->
                            if (error == null) {
                                // Falls back to IntSize.Zero when the view reports no whole-image
                                // rect, which leaves the original ratio free.
                                imageSizeState.value = view.wholeImageRect
                                    ?.let { IntSize(it.width(), it.height()) }
                                    ?: IntSize.Zero
                                // Reapplies whichever ratio is already selected, so a ratio chosen
                                // before loading finished still takes effect once the size is
                                // known.
                                applyRatio(
                                    ratioState,
                                    cropImageViewState,
                                    imageSizeState,
                                    ratioState.value
                                )
                            }
                        }
                        // Any drag of the crop overlay counts as a change until reset clears the
                        // flag.
                        setOnSetCropOverlayMovedListener {
                            isCropWindowChanged.value = true
                        }
                    }.also {
                        cropImageViewState.value = it
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .statusBarsPadding()
                    .padding(top = 56.dp, start = 12.dp, end = 11.dp),
                update = { view ->
                    if (view.imageUri == null) {
                        // update runs on every recomposition, so the imageUri check keeps the
                        // image from loading again and resetting the crop window. The Uri carries
                        // the path with a file scheme.
                        view.setImageUriAsync(Uri.Builder().scheme("file").path(path).build())
                    }
                }
            )
            // The control panel has a fixed height of 208dp above the navigation bar, and the crop
            // view's weight gives it the rest of the column.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .windowInsetsPadding(WindowInsets.navigationBars)
                    .height(208.dp)
            ) {
                Spacer(modifier = Modifier.height(35.dp))
                AspectRatioList(
                    ratioState.value,
                    { ratio ->
                        applyRatio(
                            ratioState,
                            cropImageViewState,
                            imageSizeState,
                            ratio
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth(),
                    state = ratioListState
                )
                Spacer(modifier = Modifier.height(48.dp))
                RotationList(
                    modifier = Modifier
                        .fillMaxWidth()
                ) { action ->
                    selectedActions.add(action)
                    // Does nothing if the view is not created yet. The action is still added to
                    // selectedActions above.
                    cropImageViewState.value?.run {
                        when (action) {
                            is RotationAction -> rotateImage(action.angle.degrees)
                            is FlipAction -> if (action == FlipAction.HORIZONTALLY) {
                                flipImageHorizontally()
                            } else {
                                flipImageVertically()
                            }
                        }
                    }
                    // Rotation can change the original ratio. For example, a 4000x3000 image
                    // turned 90 degrees needs 3000:4000, so the current ratio is applied again
                    // after each turn or flip.
                    applyRatio(ratioState, cropImageViewState, imageSizeState, ratioState.value)
                    // Reads rotation and flip back from the view rather than counting actions. A
                    // clockwise turn followed by an anticlockwise one can therefore leave
                    // isRotated false, if the view reports 0 degrees.
                    updateHasChanges(cropImageViewState, isRotated)
                }
            }
        }

        // While true, a dialog that cannot be dismissed covers the screen during cropping and
        // saving.
        val showLoadingDialog = remember { mutableStateOf(false) }
        val confirm: () -> Unit = {
            scope.launch {
                // Confirming before the view exists does nothing.
                val cropImageView = cropImageViewState.value ?: return@launch
                showLoadingDialog.value = true
                // The library returns null when it cannot produce the crop. That case hides the
                // dialog and shows a toast instead of calling onCropped.
                val croppedImage = cropImageView.croppedImage
                if (croppedImage == null) {
                    showLoadingDialog.value = false
                    toaster.showMessage(
                        context.getString(
                            R.string.image_crop_failed
                        )
                    )
                } else {
                    // Passes a snapshot of the actions set so that later changes to it cannot
                    // reach the saved result. The dialog closes before onCropped receives the
                    // returned string.
                    val result = viewModel.saveEphemeralImage(
                        croppedImage,
                        selectedActions.toSet(),
                        ratioState.value
                    )
                    showLoadingDialog.value = false
                    onCropped(result)
                }
            }
        }
        // The content slot shows the reset button while there are unsaved adjustments, and the
        // title otherwise.
        TopAppBar(
            onCancel = onCancel,
            onConfirm = confirm,
            content = {
                if (hasChanges.value) {
                    ResetButton(
                        modifier = Modifier.clickable {
                            // Reset first returns to the FreeRatio selection, then resets the
                            // view's crop rect, clears the moved flag and recomputes the rotation
                            // flag from the view.
                            applyRatio(ratioState, cropImageViewState, imageSizeState, FreeRatio)
                            cropImageViewState.value?.resetCropRect()
                            isCropWindowChanged.value = false
                            updateHasChanges(cropImageViewState, isRotated)
                            scope.launch {
                                // Scrolls the ratio list back to its first chip.
                                ratioListState.animateScrollToItem(0)
                            }
                        }
                    )
                } else {
                    Title()
                }
            },
            modifier = Modifier
                .fillMaxWidth()
        )
        if (showLoadingDialog.value) {
            // The empty onDismissRequest ignores back presses and outside taps, so only the
            // confirm coroutine can close the dialog.
            Dialog(
                onDismissRequest = {}
            ) {
                CircularProgressIndicator()
            }
        }
    }
}

/**
 * Records the ratio in state first, so that the chip highlight follows even when no view exists
 * yet, and then configures the view for that ratio.
 */
private fun applyRatio(
    ratioState: MutableState<CropRatio>,
    cropImageViewState: MutableState<CropImageView?>,
    imageSizeState: MutableState<IntSize>,
    ratio: CropRatio
) {
    ratioState.value = ratio
    when (ratio) {
        CropRatio.Original -> {
            // Clears any previous fixed ratio. If the size is still unknown, the window remains
            // free.
            cropImageViewState.value?.clearAspectRatio()
            val imageSize = imageSizeState.value
            // Until the image size is known the crop window stays free
            if (imageSize != IntSize.Zero) {
                // A quarter turn swaps the image's width and height.
                val quarterTurned = (cropImageViewState.value?.rotatedDegrees ?: 0) % 180 != 0
                // Both 90 and 270 degrees leave a remainder of 90 under % 180, so the sides are
                // swapped; 180 degrees is not. For example, 4000x3000 at 270 degrees gives
                // 3000:4000, and at 180 degrees it gives 4000:3000.
                cropImageViewState.value?.setAspectRatio(
                    if (quarterTurned) imageSize.height else imageSize.width,
                    if (quarterTurned) imageSize.width else imageSize.height
                )
            }
        }

        // The custom ratio lets the user drag the window to any shape.
        CropRatio.Custom -> {
            cropImageViewState.value?.clearAspectRatio()
        }

        is Fixed -> {
            // Locks the crop window to the chip's width-to-height pair, for example 16 to 9.
            cropImageViewState.value?.setAspectRatio(ratio.width, ratio.height)
        }
    }
}

/**
 * If no view is attached, null != 0 makes the first test true, so the result is true.
 */
private fun updateHasChanges(
    cropImageViewState: MutableState<CropImageView?>,
    hasChanged: MutableState<Boolean>
) {
    hasChanged.value = (cropImageViewState.value?.rotatedDegrees != 0) ||
            (cropImageViewState.value?.isFlippedHorizontally) == true ||
            (cropImageViewState.value?.isFlippedVertically) == true
}

@Composable
private fun ResetButton(modifier: Modifier) {
    Text(
        text = stringResource(R.string.image_crop_reset),
        color = Color.White,
        fontSize = 13.sp,
        modifier = modifier
            .background(Color(0xFF2F2F2F), RoundedCornerShape(50))
            .padding(start = 15.dp, end = 15.dp, top = 3.dp, bottom = 4.dp)
    )
}

@Composable
private fun TopAppBar(
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier
) {
    // The two weighted spacers split the free width evenly, so the content is centred between the
    // cancel and confirm buttons.
    Row(
        modifier = modifier
            .statusBarsPadding()
            .padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(
            modifier = Modifier
                .width(22.dp)
        )
        TopAppBarButton(
            R.drawable.feature_image_crop_dismiss,
            R.string.cancel,
            modifier = Modifier.clickable(onClick = onCancel)
        )
        Spacer(
            modifier = Modifier.weight(1f)
        )
        content()
        Spacer(
            modifier = Modifier.weight(1f)
        )
        TopAppBarButton(
            iconRes = R.drawable.feature_image_crop_confirm,
            labelRes = R.string.ok,
            modifier = Modifier.clickable(onClick = onConfirm)
        )
        Spacer(modifier = Modifier.width(22.dp))
    }
}

@Composable
private fun RotationList(
    modifier: Modifier,
    onAction: (CropAdjustment) -> Unit
) {
    // Four entries of equal weight share the row, and each reports its own action to onAction.
    Row(modifier) {
        Rotation(
            R.drawable.feature_image_crop_rotation_anticlockwise_90, 
            Modifier
                .weight(1f)
                .clickable { onAction(RotationAction.ANTICLOCKWISE_90) },
            R.string.image_crop_rotation_anticlockwise_90
        )
        Rotation(
            R.drawable.feature_image_crop_rotation_clockwise_90, 
            Modifier
                .weight(1f)
                .clickable { onAction(RotationAction.CLOCKWISE_90) },
            R.string.image_crop_rotation_clockwise_90
        )
        Rotation(
            R.drawable.feature_image_crop_rotation_flip_horizontally, 
            Modifier
                .weight(1f)
                .clickable { onAction(FlipAction.HORIZONTALLY) },
            R.string.image_crop_rotation_flip_horizontally
        )
        Rotation(
            R.drawable.feature_image_crop_rotation_flip_vertically, 
            Modifier
                .weight(1f)
                .clickable { onAction(FlipAction.VERTICALLY) },
            R.string.image_crop_rotation_flip_vertically
        )
    }
}

@Composable
private fun Rotation(
    @DrawableRes drawableRes: Int,
    modifier: Modifier,
    @StringRes descriptionRes: Int
) {
    // Merging descendants makes the icon, which has no content description, and its label read as
    // one accessible item that uses the label text.
    Column(
        modifier = modifier
            .semantics(mergeDescendants = true) {},
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(drawableRes),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(descriptionRes),
            color = Color.White,
            fontSize = 11.sp
        )
    }
}

@Composable
private fun Title(
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier,
        text = stringResource(id = R.string.image_crop),
        color = Color.White,
        fontSize = 13.sp
    )
}

@Composable
private fun AspectRatioList(
    ratio: CropRatio,
    onSelected: (CropRatio) -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState
) {
    // Remembered once, so the list and the indexes used for scrolling stay the same across
    // recompositions. The chips appear in this order, starting with the original and free ratios.
    val cropRatios = remember {
        listOf<CropRatio>(
            OriginalRatio,
            FreeRatio,
            Fixed(1, 1),
            Fixed(2, 3),
            Fixed(3, 2),
            Fixed(3, 4),
            Fixed(4, 3),
            Fixed(9, 16),
            Fixed(16, 9),
        )
    }
    val coroutineScope = rememberCoroutineScope()
    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(
            horizontal = 16.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Each ratio becomes its own lazy item, and it is highlighted when it matches the selected
        // ratio passed in.
        cropRatios.forEach { candidate ->
            item {
                AspectRatio(
                    stringResource(candidate.toShortText()),
                    candidate == ratio,
                    Modifier
                        .clickable {
                            // The selection is reported first, and then the tapped chip is
                            // scrolled to the start. The candidate comes from this same list, so
                            // indexOf finds its position; for example, Fixed(3, 2) is at index 4.
                            onSelected(candidate)
                            coroutineScope.launch {
                                state.animateScrollToItem(
                                    cropRatios.indexOf(candidate)
                                )
                            }
                        }
                )
            }
        }
    }
}

@Composable
private fun AspectRatio(
    text: String,
    selected: Boolean,
    modifier: Modifier
) {
    // Animates between 0 and 1 whenever the selection flips, so the highlight fades instead of
    // switching at once.
    val selectedState = animateFloatAsState(targetValue = if (selected) 1f else 0f)
    Text(
        text = text,
        color = Color.White,
        fontSize = 11.sp,
        modifier = modifier
            .widthIn(min = 46.dp)
            .height(22.dp)
            .drawWithCache {
                // The animated value is read inside the draw lambda, so each animation frame only
                // redraws the chip and does not recompose it.
                onDrawBehind {
                    // The rectangle's alpha follows the animation, from 0 when unselected to 1
                    // when selected. A 50dp corner radius is more than half of the 22dp height,
                    // which gives the rectangle fully rounded ends.
                    drawRoundRect(
                        Color.Transparent.copy(
                            alpha = lerp(
                                0f,
                                1f,
                                selectedState.value
                            )
                        ),
                        cornerRadius = CornerRadius(50.dp.toPx())
                    )
                }
            }
            .padding(vertical = 3.dp)
            .wrapContentSize()
    )
}
