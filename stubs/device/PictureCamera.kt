// Stand-in for the camera device, which a test machine does not have: it hands the app's frame
// analyzer (the ImageAnalysis.Analyzer that CameraX would feed from the sensor) frames made from
// a picture, JPEG-coded as a camera's still frames are.
package device

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.media.Image
import android.os.SystemClock
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImmutableImageInfo
import androidx.camera.core.impl.TagBundle
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

class PictureCamera(private val picture: Bitmap) {
    /** One frame of the picture, turned by rotationDegrees as a sensor's frame would be. */
    fun deliverFrame(analyzer: ImageAnalysis.Analyzer, rotationDegrees: Int = 0) {
        val jpeg = ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.JPEG, 100, it) }.toByteArray()
        val info = ImmutableImageInfo.create(TagBundle.emptyBundle(), SystemClock.elapsedRealtimeNanos(), rotationDegrees, Matrix(), 0)
        analyzer.analyze(Frame(picture.width, picture.height, ByteBuffer.wrap(jpeg), info))
    }

    private class Frame(
        private val width: Int,
        private val height: Int,
        private val data: ByteBuffer,
        private val info: ImageInfo,
    ) : ImageProxy {
        private var crop = Rect(0, 0, width, height)
        private val plane = object : ImageProxy.PlaneProxy {
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
            override fun getBuffer(): ByteBuffer = data
        }

        override fun close() {}
        override fun getCropRect() = Rect(crop)
        override fun setCropRect(rect: Rect?) {
            crop = rect ?: Rect(0, 0, width, height)
        }
        override fun getFormat() = ImageFormat.JPEG
        override fun getHeight() = height
        override fun getWidth() = width
        override fun getPlanes() = arrayOf(plane)
        override fun getImageInfo() = info
        override fun getImage(): Image? = null
    }
}
