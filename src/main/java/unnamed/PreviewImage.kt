package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/** A style or font tile of the text panel: the item's name on the tile. */
@Composable
fun previewImage(name: String, contentDescription: String?, modifier: Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        Text(text = name, color = Color.White, fontSize = 10.sp, maxLines = 1)
    }
}
