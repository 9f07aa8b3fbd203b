package unnamed

import android.content.Context
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The log export hook that shareLog reads. install points it at a zip of the log folder that
 * LogInitializer.setupLogFiles writes (filesDir/app-logs), built as cacheDir/share-log/share.zip.
 */
object LogExporter {
    @JvmField
    var exportLogs: (suspend () -> String?)? = null

    @JvmStatic
    fun install(context: Context) {
        val appContext = context.applicationContext ?: context
        exportLogs = { withContext(Dispatchers.IO) { zipLogs(appContext)?.canonicalPath } }
    }

    /** Null when there is no log folder; otherwise a fresh share.zip of its direct children. */
    @JvmStatic
    fun zipLogs(context: Context): File? {
        val logsDir = File(context.filesDir, "app-logs")
        if (!logsDir.exists()) logsDir.mkdirs()
        if (!logsDir.exists()) return null
        val shareDir = File(context.cacheDir, "share-log")
        // Cleared first, so the zip never mixes with files from an earlier share.
        if (shareDir.exists()) shareDir.deleteRecursively()
        shareDir.mkdirs()
        val zip = File(shareDir, "share.zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            logsDir.listFiles()?.forEach { add(out, it, "") }
        }
        return zip
    }

    private fun add(out: ZipOutputStream, file: File, prefix: String) {
        if (file.isFile) {
            out.putNextEntry(ZipEntry(prefix + file.name))
            file.inputStream().use { it.copyTo(out) }
            out.closeEntry()
        } else {
            out.putNextEntry(ZipEntry(prefix + file.name + "/"))
            out.closeEntry()
            file.listFiles()?.forEach { add(out, it, prefix + file.name + "/") }
        }
    }
}
