/*
 * Immutable pairing of a Releasable source with its int index.
 */
package unnamed;

public final class IndexedSource {
    public final int index;
    public final Releasable source;

    public IndexedSource(Releasable source, int index) {
        this.index = index;
        this.source = source;
    }
}
