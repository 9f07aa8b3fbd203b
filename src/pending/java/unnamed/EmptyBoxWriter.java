/*
 * Writes a null value with the argument 8 to the given connection and does nothing else.
 */
package unnamed;

import java.io.IOException;

public final class EmptyBoxWriter extends BufferWriter {
    @Override // unnamed.BufferWriter
    public final void write(Http2Connection connection) throws IOException {
        connection.writeValue(null, 8);
    }
}
