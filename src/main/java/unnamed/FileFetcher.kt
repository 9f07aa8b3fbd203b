package unnamed

import android.app.Application
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/** The download call of the catalogue's files (content packs, fonts, frames, pictures). */
interface DownloadApi {
    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody
}

/**
 * Downloads the catalogue's files into the app's storage (files/app-resources). Each URL is fetched
 * once and then read from disk; a download that fails leaves no file behind.
 */
class FileFetcher(val application: Application, retrofit: Retrofit) {
    val rootDir: File = application.filesDir
    val downloadApi: Lazy<DownloadApi> = lazy { retrofit.create(DownloadApi::class.java) }
    private val lock = Mutex()

    /** The local copy of the file at [key] (its URL), downloaded when missing. */
    suspend fun fetch(key: String): File = lock.withLock {
        val dir = File(rootDir, "app-resources").apply { mkdirs() }
        // The name comes from the whole URL, so two packs with the same file name do not clash;
        // the extension is kept for the readers that look at it.
        val digest = MessageDigest.getInstance("SHA-1").digest(key.toByteArray())
        val extension = key.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "")
        val name = digest.joinToString("") { "%02x".format(it) } + if (extension.isEmpty()) "" else ".$extension"
        val file = File(dir, name)
        if (file.isFile) return file
        val partial = File(dir, "$name.part")
        try {
            // Written to the side first and renamed when complete.
            downloadApi.value.download(key).byteStream().use { input ->
                partial.outputStream().use { output -> input.copyTo(output) }
            }
            check(partial.renameTo(file)) { "cannot keep $file" }
        } finally {
            partial.delete()
        }
        file
    }

    suspend fun fetchFile(url: String): File = fetch(url)
}
