package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SuspendTask(
    private val index: Int,
    private val value: Any,
) {
    suspend fun run(): Any? {
        return when (index) {
            // Only the File is built on the IO dispatcher; canonicalPath runs afterwards, on the
            // caller's dispatcher.
            0 -> withContext<File?>(Dispatchers.IO) {
                File((value as Context).cacheDir, "temp")
            }?.canonicalPath

            1 -> (value as CoRepository).service.value.fetch()
            else -> (value as UserConfigDatabase).upsert()
        }
    }
}
