/*
 * Holds two separate ByteString2 constants, each wrapping its own zero-length array.
 */
package unnamed;

public abstract class EmptyBytes {
	public static final ByteString2 emptyFirst = new ByteString2(new byte[]{});
	public static final ByteString2 emptySecond = new ByteString2(new byte[]{});
}
