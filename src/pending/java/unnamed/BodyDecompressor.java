/*
 * Wraps a response body in gzip decompression when the caller flags it as gzipped and its first
 * bytes match either gzip magic sequence; otherwise the response is returned unchanged.
 */
package unnamed;

import okio.BufferedSource;
import okio.Okio;

public abstract class BodyDecompressor {
   public static final SourceResponse decompressIfGzipped ( SourceResponse response, boolean isGzipped ) {
      try {
         if ( isGzipped ) {
            BufferedSource source = response.source();
            // rangeEquals peeks into the buffered source without consuming bytes, so the wrapper
            // still reads the stream from byte zero.
            if ( source.rangeEquals( 0L, GzipMagic.magicOne ) || source.rangeEquals( 0L, GzipMagic.magicTwo ) ) {
               return ResponseFactory.create( Okio.buffer( new GzipSourceWrapper( response.source() ) ), response.getFileSystem() );
            }
         }

         return response;
      } catch ( Throwable thrown ) {
         // Any throwable, including a checked IOException from the peek, propagates unchanged
         // through rethrow; the throw keyword here only satisfies the compiler.
         throw rethrow( thrown );
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
      throw (T) thrown;
   }
}
