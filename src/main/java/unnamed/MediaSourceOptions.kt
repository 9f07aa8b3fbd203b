/*
 * Shows a white dialog with two tappable text rows, album and then camera, each of which runs its
 * own callback.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.mellarel.lumefilm.R

/**
 * Where a picture comes from: the album ([onLaunch], the first launcher) or the camera
 * ([onContextLaunch], the launcher that needs a file from the context). Outside taps dismiss.
 */
@Composable
fun MediaSourceOptions(onDismiss: () -> Unit, onLaunch: () -> Unit, onContextLaunch: () -> Unit) {
    // Only a tap outside or back calls onDismiss; choosing a row runs just that row's action, so
    // the dialog stays up unless that action removes it from composition.
    Dialog(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(12.dp))) {
            // The pairs are iterated in list order, so the album row is always drawn above the
            // camera row.
            for ((label, action) in listOf(R.string.media_source_album to onLaunch, R.string.media_source_camera to onContextLaunch)) {
                // Because clickable comes before padding, the whole 20dp-padded row, not just the
                // text, takes the tap and shows the ripple.
                Text(
                    text = stringResource(label),
                    fontSize = 16.sp,
                    color = Color.Black,
                    modifier = Modifier.fillMaxWidth().clickable(onClick = action).padding(20.dp),
                )
            }
        }
    }
}
