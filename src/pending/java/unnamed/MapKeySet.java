/*
 * A key set view over an immutable map. Membership and size come from the map, while iteration,
 * copying and the list form come from the paired list view.
 */
package unnamed;

public final class MapKeySet extends ImmutableSetBase {
    public final transient ImmutableMapBase map;
    public final transient ImmutableListView list;

    public MapKeySet(ImmutableMapBase immutableMapBase, ImmutableListView immutableListView) {
        this.map = immutableMapBase;
        this.list = immutableListView;
    }

    @Override
    public final int copyInto(int i, Object[] array) {
        return this.list.copyInto(i, array);
    }

    @Override
    public final boolean contains(Object o) {
        // A key counts as present only when the map returns a non-null value for it.
        return this.map.get(o) != null;
    }

    @Override
    public final ImmutableIterator createIterator() {
        // Iteration starts at index 0 of the list view, so keys come out in that list's order.
        return this.list.listIterator(0);
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final int size() {
        // The set's size is taken from the map, not from the list, so the two must hold the same
        // keys.
        return this.map.size();
    }

    @Override
    public final ImmutableListBase toImmutableList() {
        return this.list;
    }
}
