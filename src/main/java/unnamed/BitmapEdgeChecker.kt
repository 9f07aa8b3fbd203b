/*
 * Checks a bitmap's row-major pixel array with one coroutine per column; a non-zero pixel throws,
 * and coroutineScope then cancels the remaining checks and rethrows.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class BitmapEdgeChecker(
    private val bitmap: Bitmap,
    private val pixels: IntArray,
    private val column: Int
) {
    constructor(bitmap: Bitmap, pixels: IntArray) : this(bitmap, pixels, 0)

    // Throws when the column holds any non-zero pixel.
    suspend fun checkColumn() {
        val height = bitmap.getHeight()
        for (y in 0 until height) {
            // The index is row-major: with width 4, row 2 and column 1 give 4*2+1 = 9.
            if (pixels[bitmap.getWidth() * y + column] != 0) {
                throw ArithmeticException()
            }
        }
    }

    suspend fun process() {
        coroutineScope {
            for (x in 0 until bitmap.getWidth()) {
                launch { BitmapEdgeChecker(bitmap, pixels, x).checkColumn() }
            }
        }
    }
}
