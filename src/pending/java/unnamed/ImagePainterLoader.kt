package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Executes an image request and wraps the resulting image, if any, in a painter state
 * together with the request result.
 */
object ImagePainterLoader {

    suspend fun loadPainter(imageLoader: ao3, request: n22): Any? {
        // Both branches build the painter the same way; only the k41 branch allows a missing
        // image.
        return when (val result = imageLoader.b(request)) {
            is nc4 -> {
                val painter = oz1.a(result.a, request.a, DrawScope.DefaultFilterQuality)
                eg(
                    painter,
                    result,
                )
            }

            is k41 -> cg(
                result.a?.let {
                    // A null image yields a null painter, which is still paired with the result.
                    oz1.a(it, request.a, DrawScope.DefaultFilterQuality)
                },
                result,
            )
        }
    }
}
