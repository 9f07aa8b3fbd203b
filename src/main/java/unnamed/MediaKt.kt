/*
 * Shows a URL either as a PAG animation or as an image, choosing by the URL's file extension.
 * media decides where an optional shape clips, then hands off to mediaContent, which routes to
 * pagMedia or imageMedia. pagMedia hosts a PAGImageView and maps the Compose scale onto a PAG
 * scale mode, while imageMedia passes the URL to remoteImage. Both paths report back through the
 * optional onSuccess callback.
 */
package unnamed

import android.webkit.MimeTypeMap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import org.libpag.PAGImageView
import org.libpag.PAGScaleMode

@Composable
fun media(url: String, modifier: Modifier, scale: ContentScale = ContentScale.Fit, shape: Shape? = null) {
    if (scale == ContentScale.Crop) {
        // With Crop the content fills the bounds, so clipping the outer modifier gives the shape's
        // outline; a null shape adds Modifier, which leaves the modifier as it was.
        mediaContent(url = url, modifier = modifier.then(shape?.let { Modifier.clip(it) } ?: Modifier), scale = scale)
    } else {
        if (shape != null) {
            // Without cropping, the shape is applied to the laid-out content rather than the outer bounds
            ConstraintLayout(modifier = modifier) {
                val content = createRef()
                mediaContent(
                    url = url,
                    modifier = Modifier
                        .constrainAs(content) { centerTo(parent) }
                        .clip(shape),
                    scale = scale
                )
            }
        } else {
            mediaContent(url = url, modifier = modifier, scale = scale)
        }
    }
}

@Composable
fun mediaContent(url: String, modifier: Modifier, scale: ContentScale, onSuccess: ((Any) -> Unit)? = null) {
    // Keyed on url, so the extension is worked out again only when the URL changes; a URL ending
    // in "Clip.PAG" gives "pag" after lowercasing.
    val extension = remember(url) {
        MimeTypeMap.getFileExtensionFromUrl(url)?.lowercase()
    }
    // PAG animations need their own view; everything else goes through the image loader
    if (extension == "pag") {
        pagMedia(url, modifier, scale, onSuccess)
    } else {
        imageMedia(url, modifier, scale, onSuccess)
    }
}

@Composable
fun imageMedia(url: String, modifier: Modifier, scale: ContentScale, onSuccess: ((Any) -> Unit)?) {
    // Remembered per onSuccess so remoteImage gets the same lambda across recompositions; it
    // passes on every state it receives, not only successful ones.
    val onState = remember(onSuccess) { { state: Any -> onSuccess?.invoke(state) } }
    remoteImage(
        model = url,
        contentDescription = null,
        modifier = modifier,
        onState = onState,
        contentScale = scale
    )
}

@Composable
fun pagMedia(url: String, modifier: Modifier, scale: ContentScale, onSuccess: ((Any) -> Unit)?) {
    AndroidView(
        factory = { context -> PAGImageView(context) },
        modifier = modifier,
        update = { container ->
            container.setPath(url)
            container.setScaleMode(
                when (scale) {
                    ContentScale.Crop -> PAGScaleMode.Zoom
                    ContentScale.FillBounds -> PAGScaleMode.Stretch
                    else -> PAGScaleMode.LetterBox
                }
            )
            // 0 repeats the animation forever
            container.setRepeatCount(0)
            container.play()
            onSuccess?.invoke(container)
        }
    )
}
