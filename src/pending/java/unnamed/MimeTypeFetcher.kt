/*
 * Turns the file's path into a source together with a MIME type guessed from the file extension.
 * It looks in the MimeTypes.byExtension table first and falls back to Android's MimeTypeMap. A
 * blank extension gives a null type. A null path goes to IllegalStateReporter.fail and returns
 * null.
 */
package unnamed

import android.webkit.MimeTypeMap
import java.util.Locale
import okio.Path.Companion.toPath

class MimeTypeFetcher(val file: ImageUri, val fileSystem: ImageRequestOptions) : ValueFunction {
   override fun resolve(continuation: DispatchContinuation): Any? {
      val filePath = UrlUtil.getPath(this.file)
      if(filePath != null) {
         val path = filePath.toPath()
         val source = ResponseFactory.createSource(path, this.fileSystem.fileSystem)
         val extension = StringUtils.substringAfterLast('.', path.name, "")
         var mimeType: String?
         if(StringUtils.isBlank(extension)) {
            mimeType = null;
         } else {
            // Locale.ROOT makes JPG and jpg map to the same key whatever the device locale is.
            val lowerExtension = extension.lowercase(Locale.ROOT)
            mimeType = MimeTypes.byExtension.get(lowerExtension) as String?;
            if(null == mimeType) {
               mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerExtension);
            }
         }

         return SourceResult(source, mimeType, 3)
      }
      IllegalStateReporter.fail("filePath == null")
      return null
   }
}
