/*
 * Pairs an okio ByteString with an int index in one immutable value.
 */
package unnamed;

import okio.ByteString;

public final class IndexedByteString {

    public final int index;

    public final ByteString data;

    public IndexedByteString(ByteString byteString, int i) {
        this.index = i;
        this.data = byteString;
    }
}
