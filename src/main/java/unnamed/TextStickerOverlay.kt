package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mellarel.lumefilm.R
import android.graphics.Typeface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The text stickers drawn over the picture (the box this fills): each at its centre, as a fraction
 * of the picture's size, in its colour, opacity, alignment and font, with its style's picture,
 * outline, shadow and underline (StyledText). A tap selects a sticker; the selected one is framed,
 * with its duplicate and delete options under it.
 */
@Composable
fun TextStickerOverlay(
    texts: List<Any>,
    selectedId: Long?,
    onSelect: (Long) -> Unit,
    onDuplicate: () -> Unit,
    onDelete: (Long) -> Unit,
    modifier: Modifier,
) {
    val defaultText = stringResource(R.string.image_text_add_default_text)
    Box(modifier) {
        for (item in texts) {
            val sticker = item as ImageTextStickerEntity
            val selected = sticker.id == selectedId
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))
                    layout(constraints.maxWidth, constraints.maxHeight) {
                        placeable.place(
                            (sticker.centerX * constraints.maxWidth - placeable.width / 2f).roundToInt(),
                            (sticker.centerY * constraints.maxHeight - placeable.height / 2f).roundToInt(),
                        )
                    }
                },
            ) {
                StyledText(
                    sticker,
                    sticker.text ?: defaultText,
                    Modifier
                        .border(1.dp, if (selected) Color.White else Color.Transparent)
                        .clickable { onSelect(sticker.id) }
                        .padding(4.dp),
                )
                if (selected) {
                    Row {
                        Text(stringResource(R.string.image_text_duplicate), color = Color.White, fontSize = 11.sp, modifier = Modifier.clickable(onClick = onDuplicate).padding(6.dp))
                        Text(stringResource(R.string.delete), color = Color.White, fontSize = 11.sp, modifier = Modifier.clickable { onDelete(sticker.id) }.padding(6.dp))
                    }
                }
            }
        }
    }
}

/**
 * A sticker's words in its colour, opacity, alignment and font file, at 20 sp times its scale; its
 * style (LabelStyle) adds an outline of its stroke's colour, [LabelStyle.Stroke.width] times the
 * font size wide, under the words, a shadow of its colour, an underline, and its picture behind,
 * stretched so that the words fill the picture's textRect.
 */
@Composable
fun StyledText(sticker: ImageTextStickerEntity, words: String, modifier: Modifier) {
    val style = sticker.style
    val fontPath = sticker.font?.path
    val family = remember(fontPath) { fontPath?.let { FontFamily(Typeface.createFromFile(it)) } }
    val background = style?.background
    val picture by produceState<ImageBitmap?>(null, background) {
        value = background?.let { withContext(Dispatchers.IO) { it.decode().asImageBitmap() } }
    }
    // The shadow's blur is a third of 8 dp.
    val blur = with(LocalDensity.current) { 8.dp.toPx() } / 3f
    val fontSize = (20 * sticker.scale).sp
    val fontSizePx = with(LocalDensity.current) { fontSize.toPx() }
    val textStyle = TextStyle(
        color = Color(sticker.color).copy(alpha = sticker.alpha),
        fontSize = fontSize,
        fontFamily = family,
        textAlign = when (sticker.alignment) {
            0 -> TextAlign.Left
            2 -> TextAlign.Right
            else -> TextAlign.Center
        },
        shadow = style?.shadowColor?.let { Shadow(Color(it), blurRadius = blur) },
        textDecoration = if (style?.underline == true) TextDecoration.Underline else null,
    )
    Box(
        modifier.drawBehind {
            val image = picture ?: return@drawBehind
            val bounds = style!!.pictureBounds(size.width, size.height)
            drawImage(
                image,
                dstOffset = IntOffset(bounds.left.roundToInt(), bounds.top.roundToInt()),
                dstSize = IntSize(bounds.width.roundToInt(), bounds.height.roundToInt()),
                alpha = sticker.alpha,
            )
        }
    ) {
        style?.stroke?.let { stroke ->
            Text(
                words,
                style = textStyle.copy(color = Color(stroke.color).copy(alpha = sticker.alpha), shadow = null, drawStyle = Stroke(stroke.width * fontSizePx)),
                modifier = Modifier.clearAndSetSemantics {},
            )
        }
        Text(words, style = textStyle)
    }
}
