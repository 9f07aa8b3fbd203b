/*
 * Resolves a jar-style URI whose path names a zip file and an entry inside it, separated by '!'.
 * It opens the entry through the request's file system as an image source and guesses the entry's
 * MIME type from its extension.
 */
package unnamed

import android.webkit.MimeTypeMap
import java.util.Locale
import okio.Path.Companion.toPath
import okio.openZip

class JarResourceFetcher(
    private val uri: ParsedUri,
    private val fileSystem: ImageRequestOptions
) : ValueFunction {

    override fun resolve(context: DispatchContinuation): Any? {
        val jarResource = uri.path ?: ""
        // Only the first '!' splits the path: "/a/b.jar!/img/x.png" gives the zip "/a/b.jar" and
        // the entry "/img/x.png".
        val indexOfBang = jarResource.indexOf('!')
        if (indexOfBang != -1) {
            val zipPath = jarResource.substring(0, indexOfBang).toPath()
            val entryPath = jarResource.substring(indexOfBang + 1, jarResource.length).toPath()
            val zipSource = fileSystem.fileSystem.openZip(zipPath)
            val bufferedSource: ImageSource = ResponseFactory.create(entryPath, zipSource, null, null, 28)
            val mimeTypeMap = entryPath.name
            // A name with no dot gives an empty extension, which leaves mimeType null; otherwise
            // the local table is checked before the platform map.
            val extension = mimeTypeMap.substringAfterLast('.', "")
            val mimeType = if (extension.isBlank()) null else {
                val lowerExtension = Locale.ROOT
                val extName = extension.lowercase(lowerExtension)
                MimeTypes.byExtension[extName] as String? ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(extName)
            }
            return SourceFetchResult(bufferedSource, mimeType, 3)
        } else {
            // A path without '!' goes to Checks2.fail, and null is returned only if that call
            // comes back.
            Checks2.fail(uri, "Invalid jar:file URI: ")
            return null
        }
    }
}
