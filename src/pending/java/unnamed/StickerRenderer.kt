/*
 * Draws a list of image and text stickers on a Compose canvas, hands touches to a pointer handler,
 * and provides the geometry and font helpers they use. StickerCanvas keeps the canvas size in
 * state, updated by onSizeChanged. It relaunches a label layout job whenever the density, the
 * canvas size or the items change. One label cache map, two Compose matrices, two Android matrices
 * and one Camera are shared between the pointer handler and the drawer. Sticker positions and
 * widths are fractions of the canvas. stickerBounds turns them into pixels, and applyStickerMatrix
 * composes the translate, Y-rotation, scale and rotate steps about the sticker center.
 */
package unnamed

import android.graphics.Camera
import android.graphics.Typeface
import android.os.Build
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.setFrom
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import com.mellarel.lumefilm.R
import java.util.WeakHashMap
import kotlin.math.PI
import kotlin.math.atan2

@Composable
fun StickerCanvas(
    items: List<ImageTextStickerEntity>,
    modifier: Modifier,
    onChange: (List<ImageTextStickerEntity>) -> Unit = {},
    itemId: Long? = null,
    selected: Boolean = false,
    scale: Float = 1f,
    text: String = "",
    onEdit: () -> Unit = {},
    onDelete: () -> Unit = {}
) {
    val density = LocalDensity.current
    val context = LocalContext.current
    val resources = LocalResources.current
    // The size stays Size.Zero until the first layout, so until then every sticker rect is
    // zero-sized, because widths are multiplied by the container width.
    val canvasSizeState = remember { mutableStateOf(Size.Zero) }

    val textMeasurer = rememberTextMeasurer()
    // The map is keyed by entity and handed to the layout job, the pointer handler and the drawer,
    // so all three share the same label entries.
    val renderedLabels = remember { mutableStateMapOf<ImageTextStickerEntity, LabelCacheEntry>() }

    // This is recomputed only when density changes: 117×48 dp, which gives 234×96 px at density 2.
    val missingFontBounds = remember(density) {
        WidthHeight(with(density) { 117.dp.roundToPx() }, with(density) { 48.dp.roundToPx() })
    }

    // Any change to a key cancels the running job and starts a new one; onChange and text are
    // captured at launch but are not keys, so changing only them does not relaunch.
    LaunchedEffect(density, canvasSizeState.value, items) {
        LabelLayoutJob(
            layouts = renderedLabels,
            items = items,
            canvasSize = canvasSizeState,
            context = context,
            resources = resources,
            missingBounds = missingFontBounds,
            onChange = onChange,
            text = text,
            textMeasurer = textMeasurer,
        )
    }

    val interactionMode = remember { mutableStateOf<Any?>(null) }

    val stickerTransform = remember { Matrix() }
    val overlayTransform = remember { Matrix() }

    val animatable = remember { Camera() }
    // The drawer receives androidMatrix2 as androidMatrix and androidMatrix1 as rotationMatrix,
    // while the handler gets them under their own names.
    val androidMatrix1 = remember { android.graphics.Matrix() }
    val androidMatrix2 = remember { android.graphics.Matrix() }

    val handleRadius = 24.dp / 2f
    // The touch radius is 12 dp plus 3 dp, or 15 dp, so handles can be hit slightly outside their
    // 12 dp radius.
    val handleTouchRadius = 3.dp + handleRadius

    val deleteIcon =
        painterResource(id = R.drawable.component_sticker_text_delete)
    val editIcon = painterResource(id = R.drawable.component_sticker_text_edit)
    val duplicateIcon =
        painterResource(id = R.drawable.component_sticker_text_duplicate)
    val rotateIcon =
        painterResource(id = R.drawable.component_sticker_text_rotate_scale)
    // The pointerInput block is keyed on Unit and is never restarted, so it reads items, itemId
    // and scale through these states to see the latest values.
    val updatedItems = rememberUpdatedState(items)
    val updatedItemId = rememberUpdatedState(itemId)
    val updatedScale = rememberUpdatedState(scale)
    val showHandles = remember { mutableStateOf(false) }

    val deferredPaint: DeferredValue = remember { DeferredValueImpl { Paint() } }

    Canvas(
        modifier = modifier
            .onSizeChanged { canvasSizeState.value = it.toSize() }
            .pointerInput(Unit) {
                StickerPointerHandler(
                    scope = this,
                    onChange = onChange,
                    transformed = overlayTransform,
                    stickerTransform = stickerTransform,
                    layouts = renderedLabels,
                    onEdit = onEdit,
                    handleRadius = handleTouchRadius,
                    items = updatedItems,
                    selectedId = updatedItemId,
                    androidMatrix2 = androidMatrix2,
                    androidMatrix1 = androidMatrix1,
                    animatable = animatable,
                    canvasSize = canvasSizeState,
                    scale = updatedScale,
                    interactionMode = interactionMode,
                    showHandles = showHandles,
                )
            }
    ) {
        StickerDrawer(
            drawer = this,
            items = items,
            values = renderedLabels,
            itemId = itemId,
            scale = scale,
            transform = stickerTransform,
            selected = selected,
            onDelete = onDelete,
            canvasSize = canvasSizeState,
            missingBounds = missingFontBounds,
            androidMatrix = androidMatrix2,
            rotationMatrix = androidMatrix1,
            animatable = animatable,
            deferredPaint = deferredPaint,
            showHandles = showHandles,
            deleteIcon = deleteIcon,
            editIcon = editIcon,
            duplicateIcon = duplicateIcon,
            rotateIcon = rotateIcon
        )
    }
}


/**
 * The rect's top-left is placed at the sticker's pixel bounds, then optionally rotated about Y by
 * scale degrees, then scaled and rotated about the center; the result lands in floats. For
 * example, a 1000×800 canvas with center 0.5/0.5, width 0.2 and aspect 2 gives a 200×100 rect at
 * (400,350) with its center at (500,400).
 */
fun applyStickerMatrix(
    entity: ImageTextStickerEntity,
    matrix1: android.graphics.Matrix,
    matrix2: android.graphics.Matrix,
    animatable: android.graphics.Camera,
    floats: FloatArray,
    canvasSize: MutableState<Size>,
    scale: Float
) {
    val stickerRect = stickerBounds(entity, canvasSize)
    val halfWidth = stickerRect.width / 2f
    val halfHeight = stickerRect.height / 2f
    val (centerX, centerY) = stickerRect.center

    matrix1.apply {
        reset()
        postTranslate(centerX - halfWidth, centerY - halfHeight)
    }


    // Camera rotates about the origin, so the pre- and post-translate move the Y-rotation pivot to
    // the sticker center; a value of 0 skips the step.
    if (scale != 0f) {
        matrix2.reset()
        // save and restore leave the shared Camera's state unchanged for the next call.
        animatable.save()
        animatable.rotateY(scale)
        animatable.getMatrix(matrix2)
        animatable.restore()
        matrix2.preTranslate(-centerX, -centerY)
        matrix2.postTranslate(centerX, centerY)
        matrix1.postConcat(matrix2)
    }

    matrix1.apply {
        postScale(entity.scale, entity.scale, centerX, centerY)
        postRotate(entity.rotation, centerX, centerY)
        // Matrix(floats) wraps the caller's array and setFrom writes the Android values into it;
        // the array must hold the 16 values of a Compose 4×4 matrix.
        Matrix(floats).setFrom(this) // sets composematrix
    }
}

/**
 * The unscaled size is centered on the fractional center; with the example above, left = 0.5·1000
 * − 100 = 400.
 */
fun stickerBounds(
    entity: ImageTextStickerEntity,
    containerSize: MutableState<Size>
): Rect {
    val nodeRect = unscaledStickerRect(entity, containerSize)
    val scaledSize = nodeRect.size
    val left = entity.centerX * containerSize.value.width - scaledSize.width / 2f
    val top = entity.centerY * containerSize.value.height - scaledSize.height / 2f
    return Rect(offset = Offset(left, top), size = scaledSize)
}



/**
 * Height is width divided by aspectRatio (width / height), so an aspectRatio of 0 gives an
 * infinite height.
 */
fun unscaledStickerRect(
    entity: ImageTextStickerEntity,
    containerSize: MutableState<Size>
): Rect {
    val width = entity.width * containerSize.value.width
    val height = width / entity.aspectRatio
    return Rect(Offset.Zero, Size(width, height))
}


/**
 * The cache entry's brush, when present, takes priority over the color int. A shadow is added only
 * when the style has a shadowColor, with a blur of 8 dp / 3, which is 8 px at density 3.
 */
fun drawStickerText(
    cacheEntry: LabelCacheEntry,
    textStyle: TextStyle2?,
    drawer: DrawScope,
    result: TextLayoutResult,
    entity: ImageTextStickerEntity,
    color: Int,
    topLeft: Offset,
    style: DrawStyle,
) {
    val brush = cacheEntry.brush
    val shadowColor = textStyle?.shadowColor
    val shadow = if (shadowColor != null) {
        val blurRadius =
            with(drawer) { 8.dp.toPx() } / 3f
        Shadow(Color(shadowColor), blurRadius = blurRadius)
    } else Shadow.None

    if (brush != null) {
        drawer.drawText(
            result,
            brush,
            topLeft,
            entity.alpha,
            shadow,
            drawStyle = style
        )
    } else {
        drawer.drawText(
            result,
            Color(color),
            topLeft,
            entity.alpha,
            shadow,
            drawStyle = style
        )
    }

}

/**
 * The result is in degrees from −180 to 180; because screen y grows downward, the point (0,10)
 * from the center (0,0) gives 90. A point equal to the center gives 0.
 */
fun angleBetween(center: Offset, point: Offset): Float {
    val dx = point.x - center.x
    val dy = point.y - center.y
    return atan2(dy, dx) * 180f / PI.toFloat()
}

/**
 * Typefaces are cached per FontSpec. API 26 and later build from the path with Typeface.Builder,
 * and older versions use createFromFile.
 */
fun loadTypeface(font: FontSpec): Typeface {
    typefaceCache[font]?.let { return it }
    val typeface = if (Build.VERSION.SDK_INT >= 26) {
        Api26Compat.prepareTypefaceBuilder()
        Typeface.Builder(font.path).build()
    } else {
        Typeface.createFromFile(font.path)
    }
    typefaceCache[font] = typeface
    return typeface
}

/**
 * The weak keys let an entry be dropped once its FontSpec is no longer strongly referenced
 * elsewhere, and lookups rely on FontSpec equality.
 */
val typefaceCache = WeakHashMap<FontSpec, Typeface>(3)
