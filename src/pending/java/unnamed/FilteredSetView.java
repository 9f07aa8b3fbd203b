/*
 * Live set view worked out from two backing sets on every call, with nothing copied: mode 0 acts
 * as their intersection, and any other mode acts as first without the single element held in g64's
 * field e. Iteration is delegated to FilteringIterator, which gets an extra byte argument outside
 * mode 0. size, isEmpty and contains query the backing sets each time, so later changes to either
 * set show through the view.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

// 模式 0 是两个集合的交集视图；其他模式是 first 去掉 second 中那个单一元素后的视图
public final class FilteredSetView extends ModalAbstractSet {

    public final int mode;
    public final Set first;
    public final Set second;

    public FilteredSetView(Set first, Set second, int mode) {
        super(1);
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Iterator iterator() {

        switch (this.mode) {
            case 0:
                return new FilteringIterator(this);
            default:
                return new FilteringIterator(this, (byte) 0);
        }
    }

    @Override
    public final int size() {
        // The size is counted by walking first on each call, so each call costs one pass over
        // first; e.g. first {a,b,c} and second {b,c,d} give 2 in mode 0, and first {a,b} with e
        // equal to a gives 1 in the other mode.
        int count;
        Iterator iterator;
        switch (this.mode) {
            case 0:
                count = 0;
                iterator = this.first.iterator();

                do {
                    if (!iterator.hasNext()) {
                        return count;
                    }

                    Object element = iterator.next();
                    if (this.second.contains(element)) {
                        ++count;
                    }
                } while (true);
            default:
                count = 0;
                iterator = this.first.iterator();

                do {
                    if (!iterator.hasNext()) {
                        return count;
                    }

                    Object element = iterator.next();
                    if (!((g64) this.second).e.equals(element)) {
                        ++count;
                    }
                } while (true);
        }
    }

    @Override
    public final boolean isEmpty() {
        Set firstSet = this.first;
        Set secondSet = this.second;
        switch (this.mode) {
            case 0:
                // In mode 0 the view is empty exactly when the two sets share no element.
                return Collections.disjoint(secondSet, firstSet);
            default:
                return ((g64) secondSet).containsAll(firstSet);
        }
    }

    @Override
    public final boolean contains(Object object) {
        Set firstSet = this.first;
        Set secondSet = this.second;
        switch (this.mode) {
            case 0:
                return firstSet.contains(object) && secondSet.contains(object);
            default:
                return firstSet.contains(object) && !((g64) secondSet).e.equals(object);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.mode) {
            case 0:
                // Mode 0 needs every element of the collection to be in both sets; other modes
                // defer to the superclass.
                return this.first.containsAll(collection) && this.second.containsAll(collection);
            default:
                return super.containsAll(collection);
        }
    }
}
