package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.mellarel.lumefilm.R
import java.io.File
import java.io.OutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hands the app's files to other apps (FileProvider "<package>.fileprovider").
 */
class FileRepository(private val context: Context) {
    fun shareUri(path: String): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path))
}

/** An ACTION_SEND of [uri] as [type], readable by the app that takes it. */
fun sendIntent(uri: Uri, type: String): Intent = Intent(Intent.ACTION_SEND)
    .setType(type)
    .putExtra(Intent.EXTRA_STREAM, uri)
    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

/**
 * Copies files into the shared gallery (DCIM/Camera), where other apps see them.
 */
class FileCopier(private val context: Context) {
    suspend fun copy(file: File): Uri = withContext(Dispatchers.IO) {
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "image/jpeg"
        // The file is opened first, so a missing file leaves no empty entry in the gallery.
        file.inputStream().use { input -> insert(file.name, mimeType) { input.copyTo(it) } }
    }

    /** Writes [bytes] into the gallery as a new item named [name]. */
    suspend fun write(name: String, mimeType: String, bytes: ByteArray): Uri = withContext(Dispatchers.IO) {
        insert(name, mimeType) { it.write(bytes) }
    }

    private fun insert(name: String, mimeType: String, write: (OutputStream) -> Unit): Uri {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            if (Build.VERSION.SDK_INT >= 29) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera")
            }
        }
        val collection = if (mimeType.startsWith("video/")) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val uri = checkNotNull(context.contentResolver.insert(collection, values)) { "Unable to create $name" }
        checkNotNull(context.contentResolver.openOutputStream(uri)) { "Unable to write $name" }.use(write)
        return uri
    }
}

/**
 * Runs one gallery save and tells the user how it went.
 */
suspend fun saveWithToast(toaster: ToastHelper, save: suspend () -> Unit) {
    try {
        save()
        toaster.showResource(R.string.profile_work_saved)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        toaster.showShortMessage(e.message.toString())
    }
}

/**
 * Saves one work to the gallery and tells the user how it went.
 */
suspend fun saveToAlbum(context: Context, item: Work, toaster: ToastHelper) =
    saveWithToast(toaster) { FileCopier(context).copy(File(item.path)) }
