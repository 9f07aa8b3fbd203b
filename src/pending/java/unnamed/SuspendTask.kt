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
            // The File is built and its canonicalPath resolved on the IO dispatcher.
            0 -> withContext<String?>(Dispatchers.IO) {
                File((value as Context).cacheDir, "temp").canonicalPath
            }

            1 -> (value as CoRepository).service.value.fetch()
            else -> (value as UserConfigDatabase).upsert()
        }
    }
}
