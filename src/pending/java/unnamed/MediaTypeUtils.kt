// cipherSuitesAsString and ORDER_BY_NAME are internal to OkHttp.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.nio.charset.Charset
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

fun charsetOrUtf8(mediaType: MediaType?): Charset = mediaType?.charset() ?: Charsets.UTF_8

/**
 * A declared charset is kept. Without one, charset=utf-8 is appended, so text/plain becomes
 * text/plain; charset=utf-8 with UTF-8. A null type yields UTF-8 and null.
 */
fun toTextBodyInfo(mediaType: MediaType?): Pair2<Charset, MediaType?> {
  var charset: Charset = Charsets.UTF_8
  var contentType = mediaType
  if (mediaType != null) {
    val resolved = mediaType.charset()
    if (resolved == null) {
      contentType = "$mediaType; charset=utf-8".toMediaTypeOrNull()
    } else {
      charset = resolved
    }
  }
  return Pair2(charset, contentType)
}

/**
 * A spec with no cipher suite list returns enabled unchanged. Otherwise only suites present in
 * both arrays are kept, compared by ORDER_BY_NAME.
 */
fun intersectCipherSuites(spec: ConnectionSpec, enabled: Array<String>): Array<String> =
  spec.cipherSuitesAsString?.let { CipherSuite.ORDER_BY_NAME.intersect(it, enabled) } ?: enabled
