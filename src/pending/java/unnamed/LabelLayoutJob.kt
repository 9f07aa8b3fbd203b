/*
 * Lays out the text of each image-text sticker, builds a stretchable nine-patch background from
 * each style image, and stores the results in a shared snapshot map keyed by item id. `run` first
 * drops cache entries whose ids are no longer in `items`. It then handles each item in one of
 * three ways: it refreshes the cached entry when the layout key is unchanged, reports an error
 * when the text is null, or measures the text and writes a new entry. Size changes go back to the
 * caller through `callback` as `UpdateSize` events. Nothing happens until `canvasSize` is
 * non-zero.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.nativePaint
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.sp
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.roundToInt

/**
 * `cache` is read and written during `run`. `items` is treated as the complete current list, so an
 * id missing from it loses its cache entry. `padding` is the fallback when an item's style has no
 * padding of its own.
 */
class LabelLayoutJob(
    private val cache: SnapshotStateMap<Long, LabelCacheEntry>,
    private val items: List<ImageTextStickerEntity>,
    private val canvasSize: MutableState<Size>,
    private val appContext: Context,
    private val res: Resources,
    private val padding: WidthHeight,
    private val callback: (StickerEvent) -> Unit,
    private val label: String,
    private val textMeasurer: TextMeasurer
) {
    suspend fun run() {
        // Every width is expressed as a fraction of `canvasWidth`, and `newSize` divides by it, so
        // an unmeasured canvas would give meaningless values.
        if (canvasSize.value == Size.Zero) return
        val canvasWidth = canvasSize.value.width

        // The keys are copied to a list first so entries can be removed without mutating the key
        // set while it is being iterated. Each key costs a scan of `items`.
        cache.keys.toList().forEach { key -> if (items.none { it.id == key }) cache.remove(key) }

        items.forEach { state ->
            val id = state.id
            val style = state.style
            val prev = cache[id]

            /* 9-patch (cached by style) */
            var necBmp = if (style != null) prev?.background else null

            // The background is rebuilt only when there is no previous entry or the style id
            // differs. With a null style, `necBmp` stays null and the entry loses its background.
            // If the image fails to load, `necBmp` keeps the previous entry's background.
            if (style != null && (prev == null || prev.styleId != style.id)) {
                val loader = ImageLoaderFactory.create(appContext)
                val bitmap = loader.execute(
                    ImageRequestBuilder(appContext).apply { data = style.imageUri }.build()
                ).image?.toBitmap()

                // From here to the end of this `if`, the local `padding` (the style's fraction
                // rect) shadows the constructor's `WidthHeight` padding.
                val rect = style.primaryRect
                val padding = style.fraction
                if (bitmap != null) {
                    val bmpWidth = bitmap.width
                    val bmpHeight = bitmap.height

                    /* ================= DEBUG COPY ================= */

                    val debugBitmap = if (DebugFlags.SHOW_NINE_PATCH_BOUNDS) {
                        // Drawing needs a mutable bitmap, so the overlay is painted onto an
                        // ARGB_8888 copy and the loaded bitmap is left untouched.
                        val mutableCopy = bitmap.copy(Bitmap.Config.ARGB_8888, true)
                        val debugCanvas = Canvas(mutableCopy)

                        // Primary stretchable area (RED)
                        val left = debugCanvas.width * style.primaryRect.left
                        // `primaryRect` holds fractions, so for example left 0.25 on a 200px-wide
                        // bitmap gives x = 50.
                        val top = debugCanvas.height * style.primaryRect.top
                        val right = debugCanvas.width * style.primaryRect.right
                        val bottom = debugCanvas.height * style.primaryRect.bottom

                        val previewPaintRed = Paint().apply {
                            color = Color.Red.copy(alpha = 0.2f) // 0.2f = 20% opacity
                        }

                        debugCanvas.drawRect(left, top, right, bottom, previewPaintRed.nativePaint)

                        // Padding / safe area (GREEN), only if different
                        if (padding != rect) {
                            // The green rect is drawn only when the fraction rect differs from
                            // `primaryRect`, so identical areas show as red only.
                            val pLeft = debugCanvas.width * padding.left
                            val pTop = debugCanvas.height * padding.top
                            val pRight = debugCanvas.width * padding.right
                            val pBottom = debugCanvas.height * padding.bottom

                            val previewPaintGreen = Paint().apply {
                                color = Color.Green.copy(alpha = 0.2f) // 0.2f = 20% opacity
                            }

                            debugCanvas.drawRect(pLeft, pTop, pRight, pBottom, previewPaintGreen.nativePaint)
                        }

                        // The overlay copy replaces the plain bitmap, so when the flag is on the
                        // overlay becomes part of the drawable.
                        mutableCopy
                    } else bitmap

                    /* ================= 9 PATCH CHUNK ================= */

                    val chunk = ByteBuffer
                        .allocate(84)
                        .order(ByteOrder.nativeOrder())

                    // header
                    chunk.put(1) // wasDeserialized
                    // The header is four single-byte fields plus seven ints, which is 32 bytes.
                    // Two ints each for xDivs and yDivs add 16 bytes, and nine int colours add 36,
                    // giving the 84 bytes allocated. Two divs per axis split the image into a 3×3
                    // grid, which is why `numColors` is 9.
                    chunk.put(2) // numXDivs
                    chunk.put(2) // numYDivs
                    chunk.put(9) // numColors
                    chunk.putInt(0) // xDivs offset
                    chunk.putInt(0) // yDivs offset

                    chunk.putInt(0) // padLeft
                    chunk.putInt(0) // padRight
                    chunk.putInt(0) // padTop
                    chunk.putInt(0) // padBottom
                    chunk.putInt(0) // colors offset

                    // xDivs
                    chunk.putInt((rect.left * bmpWidth).toInt())
                    // The divs are pixel positions truncated by `toInt`. For example, left 0.3 and
                    // right 0.7 on a 100px-wide bitmap give 30 and 70, so columns 30 to 70 stretch
                    // horizontally.
                    chunk.putInt((rect.right * bmpWidth).toInt())

                    // yDivs
                    chunk.putInt((rect.top * bmpHeight).toInt())
                    // Same as the xDivs, but using the bitmap height, so rows between top and
                    // bottom stretch vertically.
                    chunk.putInt((rect.bottom * bmpHeight).toInt())

                    // colors
                    repeat(9) { chunk.putInt(1) }

                    // An empty `Rect` is passed as the padding and null as the source name. Text
                    // placement uses the insets below rather than drawable padding.
                    val nep = NinePatchDrawable(
                        res,
                        debugBitmap,
                        chunk.array(),
                        Rect(),
                        null
                    )

                    necBmp = nep
                }
            }

            // The shadowing `padding` is out of scope here, so the fallback is the constructor's
            // value.
            val pad = style?.padding ?: padding
            val padX = pad.width
            val padY = pad.height

            /* insets */

            val fraction = style?.fraction ?: FractionRect(0.13675214f, 0.29166666f, 0.85470086f, 0.7083334f)
            // The insets are fractions of the padding. `rightInset - leftInset` is the share of
            // `padX` that lies inside the text area, and the remainder surrounds it.
            val leftInset   = fraction.left
            val topInset    = fraction.top
            val rightInset  = fraction.right
            val bottomInset = fraction.bottom

            val width = state.width
            val font = state.font
            val align = state.alignment
            val text = state.text
            // A null result means no fixed wrap width. Otherwise, for example, width 0.5 on a
            // 1000px canvas with padX 40 and insets 0.2 to 0.8 gives 500 − 40 + 24 = 484.
            val wrapWidthPx = if (state.wrapWidth) null else (width * canvasWidth - padX + (rightInset - leftInset) * padX).coerceAtLeast(0f)
            val styleId = style?.id

            // Only these values decide whether the cached layout is reused. A change to
            // `state.color`, font size or span colours under the same style id keeps the old
            // layout.
            val key = "$wrapWidthPx\n${text}\n${align}\n$styleId\n${font?.id}\n"

            when {
                // Only `item`, `styleId` and `background` are refreshed here; `layout`, `padding`
                // and `progress` stay as cached.
                prev != null && prev.key == key -> {
                    // layout tidak berubah
                    // tidak perlu measure ulang
                    // tidak perlu ubah canvas size

                    if (prev.item != state || prev.styleId != style?.id || prev.background != necBmp) {
                        // The write happens only when a field differs, so an unchanged item causes
                        // no snapshot map update.
                        cache[id] = prev.copy(
                            item = state,
                            styleId = style?.id,
                            background = necBmp
                        )
                    }
                }

                text == null -> {
                    // No entry is written, so any earlier entry for this id is left as it was.
                    callback(ReportError(this@LabelLayoutJob.label))
                }

                else -> {
                    // Span colours cycle per code point. With colours [A, B] and the text "a😀b",
                    // 'a' gets A over 0..1, the emoji gets B over 1..3, and 'b' gets A over 3..4.
                    val spanned = buildAnnotatedString() {
                        append(text)

                        val colors = style?.spanColors?.colors

                        if (colors != null) {
                            val colorCount = colors.size
                            var index = 0   // counter (pengganti enumerate)

                            var offset = 0
                            val len = text.length

                            while (offset < len) {
                                // `codePointAt` with `charCount` keeps a surrogate pair inside one
                                // span.
                                val cp = Character.codePointAt(text, offset)
                                val charCount = Character.charCount(cp)

                                val color = colors[index % colorCount]

                                val span = SpanStyle(
                                    color = Color(color)
                                )

                                addStyle(
                                    style = span,
                                    start = offset,
                                    end = offset + charCount
                                )

                                offset += charCount
                                index++
                            }
                        }
                    }

                    val spannedStyle = TextStyle.Default.merge(
                        color = Color(state.color),
                        fontSize = style?.fontSize?.sp ?: 16.sp,
                        fontFamily = font?.let { item -> loadTypeface(item)?.let { FontFamily(it) } },
                        textDecoration = if (style?.underline == true) TextDecoration.Underline else null,
                        textAlign = when (align) {
                            // Alignment codes: 1 centres, 2 aligns right, and any other value
                            // aligns left.
                            1 -> TextAlign.Center
                            2 -> TextAlign.Right
                            else -> TextAlign.Left
                        },
                        platformStyle = PlatformTextStyle(
                            // When true, the paragraph will include the spacing recommended by the font
                            // designer's for accents (ascent/descent), if false, the line height will be tightly bound
                            // to the actual bounds specified for the glyphs in the paragraph.
                            // If null, will depend on the line height style.
                            includeFontPadding = true
                        )
                    )

                    val chunk = label.getOrNull(0)

                    // width of the label's first character, or 0 when the label is empty
                    val minWidth = if (chunk != null) {
                        // This measures the constructor `label`'s first character with the item's
                        // style, not the item's own text.
                        textMeasurer.measure(
                            text = chunk.toString(),
                            style = spannedStyle
                        ).size.width
                    } else 0

                    // =====================
                    // Measure text layout
                    // =====================
                    val maxWidthBeforeWrap = if (style != null) Int.MAX_VALUE else {
                        // Without a style, the text's unconstrained width caps the layout. Because
                        // it is raised to at least `minWidth`, the `coerceIn` range below is never
                        // empty. With a style, the width is unbounded.
                        textMeasurer.measure(
                            text = spanned,
                            style = spannedStyle
                        ).size.width.coerceAtLeast(minimumValue = minWidth)
                    }

                    val layout = textMeasurer.measure(
                        text = spanned,
                        style = spannedStyle,
                        constraints = if (wrapWidthPx != null) {
                            // A requested wrap width is rounded and then clamped, for example
                            // 484.4 → 484 and then held between `minWidth` and
                            // `maxWidthBeforeWrap`.
                            Constraints.fixedWidth(wrapWidthPx.roundToInt().coerceIn(minWidth, maxWidthBeforeWrap))
                        } else {
                            // Without a wrap width, the text keeps its natural width but is never
                            // narrower than `minWidth`.
                            Constraints(minWidth = minWidth, maxWidth = maxWidthBeforeWrap)
                        }
                    )

                    // =====================
                    // Textview layout size
                    // =====================

                    val tvWidth = layout.size.width.toFloat() + padX * (1 - (rightInset - leftInset))

                    // The height never drops below the inset share of `padY`, so short text still
                    // fills the style's inner area.
                    val tvHeight = (layout.size.height.toFloat()).coerceAtLeast((bottomInset - topInset) * padY)

                    // The width as a canvas fraction, so 300px on a 1000px canvas gives 0.3.
                    val newSize = tvWidth / canvasWidth
                    // The aspect ratio adds back the padding outside the vertical insets. For
                    // example, tvWidth 300, tvHeight 100, padY 40 and insets 0.25 to 0.75 give 300
                    // / (100 + 20) = 2.5.
                    val scaleH = tvWidth / (tvHeight + padY * (1 - (bottomInset - topInset)))
                    // Exact float equality, so any difference in the recomputed width or aspect
                    // ratio sends an update.
                    val changed = !(state.width == newSize && state.aspectRatio == scaleH)

                    // Both bounds gain the padding share outside the insets. With a style, the
                    // upper bound starts from `Int.MAX_VALUE`.
                    val spannedPadding = TextOffset(minWidth + padX * (1 - (rightInset - leftInset)), maxWidthBeforeWrap + padX * (1 - (rightInset - leftInset)))

                    if (changed) {
                        val centerX = state.centerX * canvasWidth
                        // The right edge after scaling, measured from the item's centre. The first
                        // `UpdateSize` argument is true when that edge reaches or passes the
                        // canvas width.
                        val endX = centerX + (tvWidth / 2f) * state.scale
                        callback(
                            UpdateSize(
                                endX >= canvasWidth,
                                newSize,
                                scaleH,
                                id
                            )
                        )
                    }

                    val progressBrush = style?.gradient?.let { gradient ->
                        val orientation = gradient.orientation

                        // `Float.POSITIVE_INFINITY` in a Compose linear gradient stands for the
                        // full width or height of the drawing area. An unknown orientation throws,
                        // which stops `run` for all remaining items.
                        val (startPoint, endPoint) = when (orientation) {
                            1 -> Pair(
                                Offset(0f, 0f),
                                Offset(0f, Float.POSITIVE_INFINITY)
                            ) // TOP_BOTTOM

                            2 -> Pair(
                                Offset(0f, Float.POSITIVE_INFINITY),
                                Offset(0f, 0f)
                            ) // BOTTOM_TOP

                            3 -> Pair(
                                Offset(0f, 0f),
                                Offset(Float.POSITIVE_INFINITY, 0f)
                            ) // LEFT_RIGHT

                            4 -> Pair(
                                Offset(Float.POSITIVE_INFINITY, 0f),
                                Offset(0f, 0f)
                            ) // RIGHT_LEFT

                            5 -> Pair(
                                Offset(0f, Float.POSITIVE_INFINITY),
                                Offset(Float.POSITIVE_INFINITY, 0f)
                            ) // BL_TR

                            6 -> Pair(
                                Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY),
                                Offset(0f, 0f)
                            ) // BR_TL

                            7 -> Pair(
                                Offset(0f, 0f),
                                Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
                            ) // TL_BR

                            8 -> Pair(
                                Offset(Float.POSITIVE_INFINITY, 0f),
                                Offset(0f, Float.POSITIVE_INFINITY)
                            ) // TR_BL

                            else -> error("Unsupported orientation $orientation")
                        }

                        Brush.linearGradient(
                            colorStops = *Array(gradient.colors.size) {
                                // `positions` is indexed by the size of `colors`, so it must hold
                                // at least as many entries.
                                Pair(gradient.positions[it], Color(gradient.colors[it]))
                            },
                            start = startPoint,
                            end = endPoint
                        )
                    }

                    // The stored item carries the new width and aspect ratio. The next run
                    // compares against those, so it does not report the same change again.
                    cache[id] = LabelCacheEntry(
                        item = if (changed) state.copy(width = newSize, aspectRatio = scaleH) else state,
                        key = key,
                        layout = layout,
                        padding = spannedPadding,
                        progress = progressBrush,
                        styleId = styleId,
                        background = necBmp
                    )
                }
            }
        }
    }
}
