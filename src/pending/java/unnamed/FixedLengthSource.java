/*
 * Reads an HTTP body of known length from the exchange held by owner, counting remaining down to
 * zero and then finishing with empty trailers. If data runs out early, or if the source is closed
 * before the end and the rest cannot be discarded, new exchanges on the connection are stopped and
 * the body finishes with NO_TRAILERS.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Headers;
import okhttp3.HttpUrl;

import okio.Buffer;

public final class FixedLengthSource extends AbstractSource {
   public final StreamOwner owner;
   public long remaining;

   public FixedLengthSource(StreamOwner owner, HttpUrl url, long remaining) {
      super(owner, url);
      this.owner = owner;
      this.remaining = remaining;
      // A zero-length body is complete at once, so its trailers are read before any read call.
      if (remaining == 0L) {
         this.readTrailers(Headers.EMPTY);
      }
   }

   @Override
   public final void close() {
      if (this.closed) {
         return;
      }
      if (this.remaining != 0L) {
         boolean discarded = false;
         try {
            // Tries to discard the unread bytes, passing 100 as the limit; an IOException counts
            // as a failed discard.
            discarded = TimeZoneHolder.discard(this, 100);
         } catch (IOException ignored) {
         }

         if (!discarded) {
            this.owner.connection.noNewExchanges();
            this.readTrailers(StreamOwner.NO_TRAILERS);
         }
      }
      this.closed = true;
   }

   @Override
   public final long read(Buffer sink, long byteCount) {
      try {
         if (byteCount >= 0L) {
            if (!this.closed) {
               long remaining = this.remaining;
               if (remaining == 0L) {
                  return -1L;
               }
               // Never asks for more than remains: with 10 bytes remaining and a byteCount of
               // 8192, at most 10 bytes are read.
               long read = super.read(sink, Math.min(remaining, byteCount));
               if (read == -1L) {
                  this.owner.connection.noNewExchanges();
                  ProtocolException e = new ProtocolException("unexpected end of stream");
                  this.readTrailers(StreamOwner.NO_TRAILERS);
                  throw e;
               }
               // Reaching exactly zero completes the body, so trailers are read once.
               if ((this.remaining -= read) == 0L) {
                  this.readTrailers(Headers.EMPTY);
               }
               return read;
            }
            Checks.failState("closed");
            return 0L;
         }
         Checks.failArgument(StringOps.concat("byteCount < 0: ", byteCount));
         return 0L;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
