/*
 * Contract for filling a byte array from an offset and a length, returning an int.
 */
package unnamed;

public interface ByteReader {
    int readBytes(int offset, int length, byte[] array);
}
