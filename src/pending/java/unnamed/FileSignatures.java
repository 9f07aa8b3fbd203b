/*
 * Holds one fixed eight-byte signature as a shared ByteString2 constant.
 */
package unnamed;

public abstract class FileSignatures {
   public static final ByteString2 FILE_SIGNATURE = new ByteString2(new byte[]{-119, 80, 78, 71, 13, 10, 26, 10});
}
