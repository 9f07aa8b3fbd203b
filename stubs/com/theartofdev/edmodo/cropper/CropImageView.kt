// Stand-in for the Android-Image-Cropper library's CropImageView (the library is not served).
// It shows the loaded image, keeps a crop window in the coordinates of the rotated/flipped image,
// and really crops the bitmap to that window with the chosen rotation and flips. No drag handles.
package com.theartofdev.edmodo.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.widget.FrameLayout
import android.widget.ImageView

class CropImageView(context: Context) : FrameLayout(context) {
    fun interface OnSetImageUriCompleteListener {
        fun onSetImageUriComplete(view: CropImageView, uri: Uri, error: Exception?)
    }

    fun interface OnSetCropOverlayMovedListener {
        fun onCropOverlayMoved(rect: Rect?)
    }

    private val imageView = ImageView(context).also { addView(it, LayoutParams(-1, -1)) }
    private var source: Bitmap? = null
    private var uriComplete: OnSetImageUriCompleteListener? = null
    private var overlayMoved: OnSetCropOverlayMovedListener? = null
    private var aspect: Pair<Int, Int>? = null
    private var window: Rect? = null

    var imageUri: Uri? = null
        private set
    var rotatedDegrees: Int = 0
        private set
    var isFlippedHorizontally: Boolean = false
        private set
    var isFlippedVertically: Boolean = false
        private set

    /** The loaded image's rectangle before rotation, or null while nothing is loaded. */
    val wholeImageRect: Rect?
        get() = source?.let { Rect(0, 0, it.width, it.height) }

    fun setOnSetImageUriCompleteListener(listener: OnSetImageUriCompleteListener?) {
        uriComplete = listener
    }

    /**
     * The listener is stored but never called here, since the window has no drag handles. The
     * library calls it when the user moves the crop window.
     */
    fun setOnSetCropOverlayMovedListener(listener: OnSetCropOverlayMovedListener?) {
        overlayMoved = listener
    }

    /**
     * This decodes on the calling thread, unlike the library, which loads the image in the
     * background. Only the completion callback is posted to the view's queue.
     */
    fun setImageUriAsync(uri: Uri) {
        imageUri = uri
        val path = uri.path
        val bitmap = if (uri.scheme == null || uri.scheme == "file") {
            path?.let { p -> java.io.File(p).inputStream().use { BitmapFactory.decodeStream(it) } }
        } else {
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        }
        val error = if (bitmap == null) IllegalArgumentException("cannot decode $uri") else null
        source = bitmap
        rotatedDegrees = 0
        isFlippedHorizontally = false
        isFlippedVertically = false
        fitWindow()
        post { uriComplete?.onSetImageUriComplete(this, uri, error) }
    }

    fun setAspectRatio(width: Int, height: Int) {
        aspect = width to height
        fitWindow()
    }

    fun clearAspectRatio() {
        aspect = null
    }

    /**
     * The library keeps the user's crop window through the turn. This refits a centred window
     * instead, so any earlier window is lost.
     */
    fun rotateImage(degrees: Int) {
        rotatedDegrees = ((rotatedDegrees + degrees) % 360 + 360) % 360
        fitWindow()
    }

    fun flipImageHorizontally() {
        isFlippedHorizontally = !isFlippedHorizontally
        show()
    }

    fun flipImageVertically() {
        isFlippedVertically = !isFlippedVertically
        show()
    }

    fun resetCropRect() {
        rotatedDegrees = 0
        isFlippedHorizontally = false
        isFlippedVertically = false
        fitWindow()
    }

    /** The transformed image cut to the crop window, or null while nothing is loaded. */
    val croppedImage: Bitmap?
        get() {
            val image = transformed() ?: return null
            val r = window ?: return image
            return Bitmap.createBitmap(image, r.left, r.top, r.width(), r.height())
        }

    private fun transformed(): Bitmap? {
        val bitmap = source ?: return null
        val matrix = Matrix()
        matrix.postRotate(rotatedDegrees.toFloat())
        matrix.postScale(if (isFlippedHorizontally) -1f else 1f, if (isFlippedVertically) -1f else 1f)
        return if (matrix.isIdentity) bitmap
        else Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** The largest centred window of the fixed ratio, or the whole image when the ratio is free. */
    private fun fitWindow() {
        val bitmap = source
        if (bitmap == null) {
            window = null
            return
        }
        val turned = rotatedDegrees % 180 != 0
        val w = if (turned) bitmap.height else bitmap.width
        val h = if (turned) bitmap.width else bitmap.height
        val ratio = aspect
        window = if (ratio == null || ratio.first <= 0 || ratio.second <= 0) {
            Rect(0, 0, w, h)
        } else {
            var cw = w
            var ch = (w.toLong() * ratio.second / ratio.first).toInt()
            if (ch > h) {
                ch = h
                cw = (h.toLong() * ratio.first / ratio.second).toInt()
            }
            val left = (w - cw) / 2
            val top = (h - ch) / 2
            Rect(left, top, left + cw.coerceAtLeast(1), top + ch.coerceAtLeast(1))
        }
        show()
    }

    private fun show() {
        imageView.setImageBitmap(transformed())
    }
}
