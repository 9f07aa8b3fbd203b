/*
 * Reads a response body's whole source into a new Buffer, closing the body afterwards.
 */
package unnamed

import okio.Buffer

object SourceBufferReader {

    suspend fun readAllToBuffer(sourceBody: SourceResponseBody): Buffer {
        val buffer = Buffer()
        sourceBody.use { body ->
            body.source.readAll(buffer)
        }
        return buffer
    }
}
