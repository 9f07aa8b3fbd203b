/*
 * SortedSet view over the keys of a SortedMap that belongs to a BaseMultimap owner. Ordering,
 * first and last come from the map. Every range view wraps the map's matching range view in a new
 * instance with the same owner.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class MapBackedSortedSet extends MultimapKeySetView implements SortedSet {
    public final BaseMultimap owner;

    public MapBackedSortedSet(BaseMultimap multimap, SortedMap map) {
        super(multimap, map);
        owner = multimap;
    }

    public SortedMap getSortedMap() {
        // The cast holds because the constructor only accepts a SortedMap.
        return (SortedMap) backingMap;
    }

    @Override
    public final Comparator comparator() {
        return getSortedMap().comparator();
    }


    @Override
    public final Object first() {
        // An empty map makes firstKey, and likewise lastKey, throw NoSuchElementException.
        return getSortedMap().firstKey();
    }

    @Override
    public SortedSet headSet(Object obj) {
        // headMap excludes its bound: with keys 1, 3 and 5, headSet(5) gives 1 and 3, and the view
        // stays backed by the original map.
        SortedMap sortedMap = getSortedMap().headMap(obj);
        return new MapBackedSortedSet(owner, sortedMap);
    }


    @Override
    public final Object last() {
        return getSortedMap().lastKey();
    }

    @Override
    public SortedSet subSet(Object obj, Object obj2) {
        SortedMap sortedMap = getSortedMap().subMap(obj, obj2);
        return new MapBackedSortedSet(owner, sortedMap);
    }

    @Override
    public SortedSet tailSet(Object obj) {
        SortedMap sortedMap = getSortedMap().tailMap(obj);
        return new MapBackedSortedSet(owner, sortedMap);
    }
}
