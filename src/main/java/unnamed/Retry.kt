/*
 * Lays out a full-size box that centres a column of two texts, taken from string resources. Only
 * the second text, drawn as a white rounded button, reacts to taps and passes them to onClick.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mellarel.lumefilm.R

/** The network error message with a retry button, centred on the screen. */
@Composable
fun Retry(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.network_error), color = Color.White, fontSize = 14.sp)
            // Modifier order matters here. The first padding spaces the button from the message,
            // background and clickable then cover the pill, and the last padding sizes the pill
            // around the label, so taps anywhere on the pill count.
            Text(
                text = stringResource(R.string.retry),
                modifier = Modifier
                    .padding(top = 12.dp)
                    .background(Color.White, RoundedCornerShape(6.dp))
                    .clickable(onClick = onClick)
                    .padding(horizontal = 24.dp, vertical = 10.dp),
                color = Color(0xFF3A3A3A),
                fontSize = 14.sp,
            )
        }
    }
}
