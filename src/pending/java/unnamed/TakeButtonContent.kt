/*
 * Draws the camera take button. It shows either the photo variant, which has a countdown ring
 * while recording, or a plain video image. In the photo variant, a LaunchedEffect and an embedded
 * CircleProgress view both react to isRecording.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.mellarel.lumefilm.R
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class TakeButtonContent(
    val isPhoto: Boolean,
    val onClick: () -> Unit,
    val isRecording: Boolean,
    val durationMillis: Long
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        mode: Boolean
    ) {
        if (mode) {
            Box(modifier = Modifier.fillMaxWidth()) {
                if (isPhoto){
                    // The running effect calls the latest onClick without restarting when only the
                    // lambda changes.
                    val callback by rememberUpdatedState(onClick)
                    // Keyed on isRecording, so each change cancels the pending wait. If
                    // isRecording stays false for the full half second, onClick fires once. If it
                    // turns true within that time, the effect restarts and the new run does
                    // nothing.
                    LaunchedEffect(isRecording) {
                        delay(0.5.seconds)
                        if (!isRecording) {
                            callback()
                        }
                    }
                    // The view is created once. The update lambda is remembered by isRecording and
                    // durationMillis, and while recording it starts a 0.5 progress unit and a
                    // durationMillis countdown. Alpha 0 hides the view without removing it.
                    AndroidView(
                        factory = { context ->
                            CircleProgress(context)
                        },
                        update = remember(isRecording, durationMillis){{ view ->
                            if(isRecording){
                                view.startToProgressUnit(0.5f)
                                view.startCountdownTime(durationMillis)
                            }
                        }},
                        modifier = Modifier
                            .fillMaxSize()
                            .alpha(if (isRecording) 1f else 0f)
                    )
                }
                // While a photo recording runs, the ring replaces the picture image.
                if (!(isPhoto && isRecording)) Image(
                    painter = painterResource(R.drawable.feature_camera_take_picture),
                    contentDescription = stringResource(R.string.camera_take),
                    modifier = Modifier.fillMaxSize()
                )
            }
        } else {
            Image(
                painter = painterResource(R.drawable.feature_camera_take_video),
                contentDescription = stringResource(R.string.camera_take),
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
