/*
 * ByteSourceBase subclass that holds the given ByteBuffer reference as its data.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferSource2
    extends ByteSourceBase
{

    public final ByteBuffer buffer;

    public ByteBufferSource2(ByteBuffer b) {
        this.buffer = b;
    }

}
