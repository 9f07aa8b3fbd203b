package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A blank gap of [width] dp in a row. */
@Composable
fun HorizontalSpacer(width: Float, modifier: Modifier) {
    Spacer(modifier.width(width.dp))
}
