/*
 * Immutable wrapper around one int, with shared instances for 0 to 3; the public constructor still
 * accepts any other value.
 */
package unnamed;

public final class IntTag {
	public static final IntTag ZERO = new IntTag(0);
	public static final IntTag ONE = new IntTag(1);
	public static final IntTag TWO = new IntTag(2);
	public static final IntTag THREE = new IntTag(3);
	
	public final int value;
	
	public IntTag(int value) {
		this.value = value;
	}
}
