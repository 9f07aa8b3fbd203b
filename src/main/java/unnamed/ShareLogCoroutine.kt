/*
 * Exports the logs, turns the exported file into a content URI through the app's log FileProvider,
 * and opens a chooser to share it as a zip.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import java.io.File

suspend fun shareLog(context: Context) {
    try {
        // Returns quietly when no exporter is set or the exporter gives no path.
        val logPath = LogExporter.exportLogs?.invoke() ?: return
        val logFile = File(logPath)
        val logFileUri = FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider.log",
            logFile
        )
        // The read grant lets the chosen app open the content URI. NEW_TASK is set on both intents
        // because context need not be an Activity.
        val shareIntent = ShareCompat.IntentBuilder(context)
            .setStream(logFileUri)
            .setType("application/zip")
            .intent
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(
            Intent.createChooser(shareIntent, "Share the log")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    } catch (e: ActivityNotFoundException) {
        // No app can handle the share intent; ignore.
    }
}
