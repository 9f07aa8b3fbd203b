package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.media3.ui.compose.state.PlayPauseButtonState
import com.mellarel.lumefilm.R
import com.mellarel.lumefilm.feature.image.presentation.ImageResultViewModel
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/*
 * The result page's state and the bodies of ImageResultViewModel.
 */

/** What the result page shows: [source], and [status] of loading it (null while loading). */
data class ImageState(val source: MediaSource?, val status: Result3?)

/** A finished image: a saved work, or a file made elsewhere. */
sealed interface MediaSource {
    /** The file that is shown and shared. */
    val path: String?

    /** Runs once when the page shows the source. */
    suspend fun loadSource(context: Context, toaster: ToastHelper)
}

/** A saved work; the page copies it into the album. */
data class MediaSourceRemote(val work: Work) : MediaSource {
    override val path: String get() = work.path

    override suspend fun loadSource(context: Context, toaster: ToastHelper) = saveToAlbum(context, work, toaster)
}

/** A file that is already where it belongs. */
data class MediaSourceLocal(val image: String) : MediaSource {
    override val path: String get() = image

    override suspend fun loadSource(context: Context, toaster: ToastHelper) {}
}

/**
 * Follows the work [id] (a deleted work leaves the page empty), or shows the file [path]. A
 * source whose file is gone loads as a failure.
 */
fun observeResult(viewModel: ImageResultViewModel, id: Long?, path: String?): Job =
    viewModel.viewModelScope.launch {
        if (id == null) {
            viewModel.stateFlow.value = path?.let { stateOf(MediaSourceLocal(it)) } ?: ImageState(null, null)
            return@launch
        }
        viewModel.imageSettings.works.collect { works ->
            viewModel.stateFlow.value = works.firstOrNull { it.id == id }?.let { stateOf(MediaSourceRemote(it)) }
                ?: ImageState(null, null)
        }
    }

private fun stateOf(source: MediaSource): ImageState {
    val file = File(source.path!!)
    return ImageState(source, if (file.exists()) Success(file) else RottenFailure(FileNotFoundException(file.path)))
}

/** Sends the file at [path] to [app]'s own share page, or through the system chooser. */
fun shareResult(activity: Activity, path: String, app: SharingApp) {
    val intent = sendIntent(FileRepository(activity).shareUri(path), "image/*")
    val target = app.packageName?.let { Intent(intent).setPackage(it) }
    if (target != null && target.resolveActivity(activity.packageManager) != null) {
        activity.startActivity(target)
    } else {
        activity.startActivity(Intent.createChooser(intent, null))
    }
}

/** Asks for a rating the first time a result page shows, never again. */
suspend fun showRateDialogOnce(viewModel: ImageResultViewModel, showRateDialog: MutableState<Boolean>) {
    val key = "image_result_rate_asked"
    if (viewModel.repository.booleanPreference(key).first() != true) {
        viewModel.repository.setBoolean(key, true)
        showRateDialog.value = true
    }
}

/** The rate dialog's card: rate now, later, or close. */
@Composable
fun rootBox(
    onDismiss: () -> Unit,
    onRate: () -> Unit,
    onRequestRateLater: () -> Unit,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier
        .background(Color(0xFF2F2F2F), RoundedCornerShape(12.dp))
        .padding(20.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.SpaceBetween,
) {
    Text(
        text = stringResource(R.string.image_result_rate_title),
        color = Color.White,
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
    )
    Text(
        text = stringResource(R.string.image_result_rate),
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(50))
            .clickable(onClick = onRate)
            .padding(10.dp),
        color = Color(0xFF333333),
        textAlign = TextAlign.Center,
    )
    Row(horizontalArrangement = Arrangement.SpaceAround, modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.image_result_rate_later),
            modifier = Modifier.clickable(onClick = onRequestRateLater),
            color = Color(0xFF999999),
        )
        Text(
            text = stringResource(R.string.cancel),
            modifier = Modifier.clickable(onClick = onDismiss),
            color = Color(0xFF999999),
        )
    }
    Spacer(Modifier.height(4.dp))
}

/** Play or pause for the live photo's clip. */
@Composable
fun PlayPauseButton(
    modifier: Modifier,
    playPauseButtonState: PlayPauseButtonState,
    containerColor: Color,
) = Box(
    modifier = modifier
        .background(containerColor)
        .clickable(enabled = playPauseButtonState.isEnabled, onClick = playPauseButtonState::onClick),
    contentAlignment = Alignment.TopStart,
) {
    Image(
        painter = painterResource(if (playPauseButtonState.showPlay) R.drawable.feature_mediapicker_browser_play_video else R.drawable.feature_image_result_pause),
        contentDescription = null,
    )
}
