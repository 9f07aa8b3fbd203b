package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch

/**
 * The image editor route's content (ImageSource): the editor opened on [imageInput]. The
 * callbacks lead to crop ([onCrop], a path: NavigationLambda 8), sign-in ([onSignIn],
 * NavigationAction 9), Pro ([onPro], a source: NavigationLambda 9), the result page ([onSaved], a
 * work id: NavigationLambda 10) and the picker for a reference image ([onPickReference],
 * NavigationAction 10); [rctPath] is a reference image handed back, [onRctConsumed] clears it.
 * The editor's panels that use them wait with ImageScreen (pending: image-editor); the picture is
 * shown as ImageScreen's Content lays it out, under the editor's top bar.
 */
object ProgressContkProvider {
    @JvmStatic
    @Composable
    fun show(
        onBack: () -> Unit,
        imageInput: ImageInput,
        originalUri: String?,
        deepLink: String?,
        onCrop: (String) -> Unit,
        onSignIn: () -> Unit,
        onPro: (String) -> Unit,
        onSaved: (Long) -> Unit,
        onPickReference: () -> Unit,
        rctPath: String?,
        onRctConsumed: () -> Unit,
        modifier: Modifier?,
    ) {
        val viewModel: ImageEditViewModel = hiltViewModel()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        LaunchedEffect(viewModel, imageInput) {
            viewModel.open(imageInput)
        }
        val scope = rememberCoroutineScope()
        Box(modifier = (modifier ?: Modifier).fillMaxSize().background(Color.Black)) {
            // The picture's area, as ImageScreen's Content pads it under the top bar and above the
            // menu's 208dp band.
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .statusBarsPadding()
                        .padding(start = 12.dp, top = 56.dp, end = 11.dp, bottom = 208.dp)
                        .onSizeChanged { size ->
                            viewModel.previewSize = size
                            viewModel.loadImageSize()
                        },
            ) {
                val bitmap = uiState.bitmap
                if (bitmap != null) {
                    Image(bitmap = bitmap, contentDescription = null, modifier = Modifier.align(Alignment.Center))
                }
            }
            // Saving a preset from the edits waits with the preset panel (pending: image-editor),
            // so the preset button shows disabled.
            TopAppBar(
                onBackClick = onBack,
                onPresetClick = {},
                enable = false,
                onExportClick = {
                    scope.launch {
                        val id = viewModel.save()
                        if (id != null) onSaved(id)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
