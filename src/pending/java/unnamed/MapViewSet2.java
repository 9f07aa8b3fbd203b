/*
 * Presents a HashTable as a live Set, where all reads and writes go straight to the map. Mode 0
 * treats elements as Map.Entry objects: contains and remove look the key up with find, treat a
 * null key or a ClassCastException from find as a miss, and then require the stored value to equal
 * the entry's value. Other modes treat elements as keys. clear and size behave the same in every
 * mode, and iterator passes kind 0 for mode 0 and 1 otherwise.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

// View set over a map's entries (mode 0) or its keys (other modes)
public final class MapViewSet2 extends AbstractSet {
    public final int mode;
    public final HashTable map;

    public MapViewSet2(final HashTable map, int mode) {
        this.mode = mode;
        this.map = map;
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0: {
                this.map.clear();
                break;
            }
            default: {
                this.map.clear();
                break;
            }
        }
    }

    @Override
    public final boolean contains(final Object o) {
        switch (this.mode) {
            case 0: {
                // Anything that is not a Map.Entry cannot be in an entry view, so it is reported
                // absent.
                if (!(o instanceof Map.Entry)) {
                    return false;
                }
                final Map.Entry entry = (Map.Entry)o;
                final Object key = entry.getKey();
                TreeNode node;
                if (key != null) {
                    try {
                        node = this.map.find(key, false);
                    }
                    catch (ClassCastException ex) {
                        node = null;
                    }
                }
                else {
                    // A null key is never looked up, so an entry with a null key is always
                    // reported absent.
                    node = null;
                }
                if (node == null) {
                    return false;
                }
                final Object value = node.value;
                final Object other = entry.getValue();
                // Matches when both are the same reference or are equal; for example, a null value
                // matches only null.
                return value == other || value != null && value.equals(other);
            }
            default: {
                return this.map.containsKey(o);
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0: {
                return new MapViewIterator(this.map, 0);
            }
            default: {
                return new MapViewIterator(this.map, 1);
            }
        }
    }

    @Override
    public final boolean remove(final Object o) {
        switch (this.mode) {
            case 0: {
                if (!(o instanceof Map.Entry)) {
                    return false;
                }
                final Map.Entry entry = (Map.Entry)o;
                final Object key = entry.getKey();
                TreeNode node;
                if (key != null) {
                    try {
                        node = this.map.find(key, false);
                    }
                    catch (ClassCastException ex) {
                        node = null;
                    }
                }
                else {
                    node = null;
                }
                if (node == null) {
                    return false;
                }
                final Object value = node.value;
                final Object other = entry.getValue();
                // The node is removed only when the value matches too, so an entry with the right
                // key but another value leaves the map unchanged and returns false.
                if (value == other || value != null && value.equals(other)) {
                    this.map.removeNode(node, true);
                    return true;
                }
                return false;
            }
            default: {
                TreeNode node;
                if (o != null) {
                    try {
                        node = this.map.find(o, false);
                    }
                    catch (ClassCastException ex) {
                        node = null;
                    }
                }
                else {
                    node = null;
                }
                if (node != null) {
                    // Removes by key alone and reports whether a node was found.
                    this.map.removeNode(node, true);
                }
                return node != null;
            }
        }
    }

    @Override
    public final int size() {
        switch (this.mode) {
            case 0: {
                return this.map.size;
            }
            default: {
                return this.map.size;
            }
        }
    }
}
