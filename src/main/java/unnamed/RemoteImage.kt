package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/** An image from a URL or path, loaded by the app's coil3 image loader; onState gets every load state. */
@Composable
fun remoteImage(model: Any?, contentDescription: String?, modifier: Modifier, onState: (Any) -> Unit?, contentScale: ContentScale) =
    AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale, onState = { onState(it) })
