/*
 * Immutable pair of ints, first and second, along with the index kept by BaseIndexed.
 */
package unnamed;

public final class IndexedRange extends BaseIndexed {
	public final int first;
	public final int second;

	public IndexedRange(int index, int first, int second) {
		super(index);
		this.first = first;
		this.second = second;
	}
}
