/*
 * Abstract set whose mutating methods behave according to kind; subclasses supply iterator() and
 * size(), which the inherited methods rely on. Kind 0 gets a size-based removeAll. Kinds other
 * than 0 and 1 send removeAll to AbstractSetHelper.removeAllImpl. The remaining calls go to
 * AbstractSet.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class ModalAbstractSet extends AbstractSet {
    // 1 makes every mutating call throw UnsupportedOperationException
    public final int kind;

    public ModalAbstractSet(int kind) {
        this.kind = kind;
    }

    public boolean add(Object obj) {
        switch (kind) {
            case 1:
                throw new UnsupportedOperationException();
            default:
                // Outside kind 1 this reaches AbstractCollection.add, which also throws
                // UnsupportedOperationException unless a subclass overrides add.
                return super.add(obj);
        }
    }

    public boolean addAll(Collection collection) {
        switch (kind) {
            case 1:
                throw new UnsupportedOperationException();
            default:
                return super.addAll(collection);
        }
    }

    public void clear() {
        switch (kind) {
            case 1:
                throw new UnsupportedOperationException();
            default:
                // The inherited clear removes elements through the iterator, so the subclass
                // iterator must support remove.
                super.clear();
                return;
        }
    }

    public boolean remove(Object obj) {
        switch (kind) {
            case 1:
                throw new UnsupportedOperationException();
            default:
                return super.remove(obj);
        }
    }

    public boolean removeAll(Collection collection) {
        switch (kind) {
            case 0:
                boolean changed;
                // A null collection throws NullPointerException before any change is made.
                collection.getClass();
                if (collection instanceof CollectionWrapper) {
                    // A wrapper is replaced by its unwrapped collection, so the Set test and
                    // contains calls below see the inner collection.
                    collection = ((UnwrappableCollection) ((CollectionWrapper) collection)).unwrap();
                }
                // For a Set argument, the smaller side is iterated. This set with 3 elements
                // against a 10-element set costs 3 contains calls, while a 10-element list costs
                // 10 remove calls.
                if ((collection instanceof Set) && collection.size() > size()) {
                    changed = false;
                    Iterator it = iterator();
                    while (it.hasNext()) {
                        if (collection.contains(it.next())) {
                            it.remove();
                            changed = true;
                        }
                    }
                } else {
                    changed = false;
                    for (Object element : collection) {
                        // Or-ing keeps changed true once any removal has succeeded.
                        changed |= remove(element);
                    }
                }
                return changed;
            case 1:
                throw new UnsupportedOperationException();
            default:
                return AbstractSetHelper.removeAllImpl(this, collection);
        }
    }

    public boolean retainAll(Collection collection) {
        switch (kind) {
            case 0:
                collection.getClass();
                return super.retainAll(collection);
            case 1:
                throw new UnsupportedOperationException();
            default:
                collection.getClass();
                return super.retainAll(collection);
        }
    }
}
