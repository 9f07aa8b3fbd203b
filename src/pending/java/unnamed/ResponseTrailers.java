/*
 * Supplies response trailers. get first drains any unread body so that the trailers have been
 * read, then returns what peek reports. peek only asks the exchange's codec and does no reading of
 * its own.
 */
package unnamed;

import java.io.IOException;
import java.util.TimeZone;

import okhttp3.Headers;
import okhttp3.TrailersSource;

import okio.BufferedSource;

public final class ResponseTrailers implements TrailersSource {
    public final Exchange trailerSource;
    public final StringResponseBody body;

    public ResponseTrailers(final Exchange trailerSource, final StringResponseBody body) {
        this.trailerSource = trailerSource;
        this.body = body;
    }

    @Override
    public final Headers get() throws IOException {
        final BufferedSource bufferedSource = this.body.bodySource;
        if (bufferedSource.isOpen()) {
            final TimeZone zone = TimeZoneHolder.zone;
            // Drains the rest of the body so the trailers become available
            while (!bufferedSource.exhausted()) {
                // Skips whatever is buffered; exhausted refills the buffer from the source on each
                // pass until the body ends.
                bufferedSource.skip(bufferedSource.getBuffer().size());
            }
        }
        final Headers peek = this.peek();
        if (peek != null) {
            return peek;
        }
        // Trailers that are still null after the body is drained go to the illegal-state reporter.
        IllegalStateReporter.report("null trailers after exhausting response body?!");
        return null;
    }

    @Override
    public final Headers peek() {
        return this.trailerSource.codec.trailers();
    }
}
