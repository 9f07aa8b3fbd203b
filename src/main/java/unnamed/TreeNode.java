/*
 * A map entry that is also a tree node (left, right, parent, height) and a link in a circular
 * doubly linked list through next and prev. The no-argument constructor makes a header with a null
 * key whose next and prev point to itself. The other constructor splices a new node between prev
 * and next, so the ring stays closed. Equality and hashing follow the Map.Entry contract on key
 * and value only, and ignore every link field.
 */
package unnamed;

import java.util.Map;

public final class TreeNode implements Map.Entry {
    public final Object key;
    public Object value;
    public TreeNode left;
    public TreeNode right;
    public TreeNode parent;
    public TreeNode next;
    public TreeNode prev;
    public int height;

    public TreeNode(final TreeNode parent, final Object key,
                    final TreeNode next, final TreeNode prev) {
        this.parent = parent;
        this.key = key;
        // A new node is a leaf, so its height starts at 1.
        this.height = 1;
        this.next = next;
        this.prev = prev;
        // Both prev and next must be non-null, and both neighbours are relinked here so that the
        // ring stays consistent in both directions.
        prev.next = this;
        next.prev = this;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj instanceof Map.Entry) {
            final Map.Entry that = (Map.Entry) obj;
            if (key == null ? that.getKey() == null : key.equals(that.getKey())) {
                if (value == null ? that.getValue() == null : value.equals(that.getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        // This is the Map.Entry hash: the key hash XOR the value hash, with null counting as 0.
        return (key == null   ? 0 : key.hashCode()) ^
               (value == null ? 0 : value.hashCode());
    }

    @Override
    public final Object setValue(final Object value) {
        final Object oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }

    public TreeNode() {
        this.key = null;
        this.next = this;
        this.prev = this;
    }
}
