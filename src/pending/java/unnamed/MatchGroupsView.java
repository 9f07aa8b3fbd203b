/*
 * Presents either the groups of a regex match or a list as an indexed collection, picked by mode.
 * In mode 0, source holds a matcher: size is groupCount + 1 because group 0 is the whole match,
 * and get turns a group that did not take part into an empty string. Otherwise source is a List
 * whose size is reported directly and whose elements are fetched through
 * CollectionUtils.reverseIndex. Mode 1 also supplies its own GroupListIterator for every iteration
 * entry point.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class MatchGroupsView extends BaseList {
    public final int mode;
    public final Object source;

    @Override
    public boolean contains(Object value) {
        switch (this.mode) {
            case 0:
                // Only strings can appear in mode 0, so any other value is rejected without
                // scanning; indexOf and lastIndexOf follow the same rule.
                if (value instanceof String) {
                    return super.contains((String) value);
                }
                return false;
            default:
                return super.contains(value);
        }
    }

    @Override
    public final Object get(final int n) {
        switch (this.mode) {
            case 0:
                // For the pattern (a)(b)? matched against a, groupCount is 2, size is 3 and get(2)
                // returns an empty string rather than null.
                final String group = ((MatchResultHolder) this.source).matcher.group(n);
                String s;
                if ((s = group) == null) {
                    s = "";
                }
                return s;
            default:
                return ((List) this.source).get(CollectionUtils.reverseIndex(n, this));
        }
    }

    @Override
    public final int getSize() {
        switch (this.mode) {
            case 0:
                return ((MatchResultHolder) this.source).matcher.groupCount() + 1;
            default:
                return ((List) this.source).size();
        }
    }

    @Override
    public int indexOf(Object value) {
        switch (this.mode) {
            case 0:
                if (value instanceof String) {
                    return super.indexOf((String) value);
                }
                return -1;
            default:
                return super.indexOf(value);
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.mode) {
            default:
                return super.iterator();
            case 1:
                return new GroupListIterator(this, 0);
        }
    }

    @Override
    public int lastIndexOf(Object value) {
        switch (this.mode) {
            case 0:
                if (value instanceof String) {
                    return super.lastIndexOf((String) value);
                }
                return -1;
            default:
                return super.lastIndexOf(value);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.mode) {
            default:
                return super.listIterator();
            case 1:
                return new GroupListIterator(this, 0);
        }
    }

    @Override
    public ListIterator listIterator(final int n) {
        switch (this.mode) {
            default:
                return super.listIterator(n);
            case 1:
                return new GroupListIterator(this, n);
        }
    }

    public MatchGroupsView(final Object source, final int mode) {
        super(0);
        this.mode = mode;
        this.source = source;
    }
}
