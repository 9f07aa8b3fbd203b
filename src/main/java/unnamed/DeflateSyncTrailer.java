package unnamed;

import okio.ByteString;

/**
 * ByteString is immutable, so this one shared constant serves every caller.
 */
public abstract class DeflateSyncTrailer {
    // Trailing bytes of an empty deflate block.
    public static final ByteString SYNC_FLUSH_TRAILER = ByteString.Companion.decodeHex("000000ffff");
}
