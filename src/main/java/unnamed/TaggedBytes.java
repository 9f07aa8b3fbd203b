/*
 * An immutable record that pairs an int type and a byte string with a long timestamp.
 */
package unnamed;

import okio.ByteString;

public final class TaggedBytes {
    public final int type;
    public final ByteString data;
    public final long timestamp;

    public TaggedBytes(final int type, final ByteString data, final long timestamp) {
        this.type = type;
        this.data = data;
        this.timestamp = timestamp;
    }
}
