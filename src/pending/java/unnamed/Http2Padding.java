/*
 * Computes an HTTP/2 frame's payload length after padding, rejecting padding larger than what
 * remains.
 */
package unnamed;

public abstract class Http2Padding {
    public static int checkPadding(int length, int flags, int padding) {
        // With flag 8 set, the pad-length byte is subtracted first: length 100 and padding 10 give
        // 89.
        if ((flags & 8) != 0) length -= 1;
        if (padding <= length) return length - padding;
        Assertions.fail(MessageFormatter.format(padding, length, "PROTOCOL_ERROR padding ", " > remaining length "));
        return 0;
    }
}
