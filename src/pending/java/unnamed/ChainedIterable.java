/*
 * Returns one of two iterators chosen by kind. Kind 0 wraps a FilteredCollection's iterator in a
 * TransformedIterator using TransformFunction(12). Any other kind treats the source as an Iterable
 * array and walks it by index through IndexedSource2. Each call builds a fresh ChainedIterator set
 * to INITIAL.
 */
package unnamed;

import java.util.Iterator;

public final class ChainedIterable extends BaseIterable
{
    public final int kind;
    public final Object source;

    public ChainedIterable(Object source, int kind)
    {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator()
    {
        int kind = this.kind;
        Object source = this.source;
        // The source must have the type this kind expects, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                Iterator source2 = ((FilteredCollection) source).iterator();
                TransformFunction transformFunction = new TransformFunction(12);
                TransformedIterator source3 = new TransformedIterator(source2, transformFunction);
                ChainedIterator transformedChain = new ChainedIterator();
                transformedChain.state = IteratorState.INITIAL;
                transformedChain.inner = source3;
                return transformedChain;
        }
        // Every kind other than 0 falls through to here, and the array length bounds the index
        // walk.
        IndexedSource2 indexedSource2 = new IndexedSource2(this, ((Iterable[]) source).length);
        ChainedIterator indexedChain = new ChainedIterator();
        indexedChain.state = IteratorState.INITIAL;
        indexedChain.inner = indexedSource2;
        return indexedChain;
    }
}
