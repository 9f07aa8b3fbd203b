/*
 * Runs one capture or save step chosen by the mode in stateHolder, then reports a CameraResult
 * through onResult. The result carries the mode, the path, the current size, an aspect ratio, a
 * fallback flag and a duration. Any exception is reported as TakeFailure instead, after
 * CoroutineUtils2.ensureActive is called on the scope.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope

class LoadImageCoroutine(val stateHolder: Take, val context: Context, val repository: CameraViewModel, val filePath: String, val onResult: (Any?) -> Unit, val sizeState: MutableState<IntSize>) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      try {
         val mode = this.stateHolder.mode
         var fallbackFlag = false
         var duration = 0L
         when(mode.ordinal) {
            // Mode 0 uses the filter path only when FilterSupport says it is available. Otherwise
            // it falls back to takeMedia and sets fallbackFlag, so the result records the
            // fallback.
            0 -> if(FilterSupport.isAvailable(this.context)) {
               this.repository.applyFilterAndSavePhoto(this.filePath)
            } else {
               fallbackFlag = true;
               this.repository.takeMedia(this.filePath)
            }
            1 -> this.repository.takeMedia(this.filePath)
            // Only mode 2 sets duration, taken from the number that applyFilter returns; the other
            // modes report 0.
            2 -> duration = (this.repository.applyFilter(this.filePath, ClickCallback(this.onResult, 4)) as Number).toLong()
            else -> throw ParcelReadException(false, 7)
         }
         val size = this.sizeState.value
         val width = size.width
         val height = size.height
         // The ratio is float division, so 1080 by 1920 gives 0.5625. A height of 0 gives Infinity
         // or NaN instead of throwing.
         this.onResult(CameraResult(mode, this.filePath, width, height, width.toFloat() / height, fallbackFlag, false, false, duration))
      } catch (e: Exception) {
         CoroutineUtils2.ensureActive(scope)
         this.onResult(TakeFailure(e))
      }
   }
}
