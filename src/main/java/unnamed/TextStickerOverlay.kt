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
import kotlin.math.roundToInt

/**
 * The text stickers drawn over the picture (the box this fills): each at its centre, as a fraction
 * of the picture's size, in its colour, opacity and alignment. A tap selects a sticker; the
 * selected one is framed, with its duplicate and delete options under it.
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
                Text(
                    text = sticker.text ?: defaultText,
                    color = Color(sticker.color).copy(alpha = sticker.alpha),
                    fontSize = (20 * sticker.scale).sp,
                    textAlign = when (sticker.alignment) {
                        0 -> TextAlign.Left
                        2 -> TextAlign.Right
                        else -> TextAlign.Center
                    },
                    modifier = Modifier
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
