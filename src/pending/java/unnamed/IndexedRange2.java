/*
 * Adds an immutable start and end pair to a BaseIndexed built from base.
 */
package unnamed;

public final class IndexedRange2 extends BaseIndexed {
    public final int start;
    public final int end;

    public IndexedRange2(int base, int start, int end) {
        super(base);
        this.start = start;
        this.end = end;
    }
}
