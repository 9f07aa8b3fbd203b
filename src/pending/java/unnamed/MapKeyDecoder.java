/*
 * Decodes a JSON object as a map by presenting its entries as a flat sequence of elements, twice
 * the key count, each key followed by its value. decodeElementIndex steps currentIndex up from -1
 * to the last index and then returns -1. getTag maps an index to its key by halving it.
 * decodeTaggedValue tests currentIndex, not the tag, so it must follow the matching
 * decodeElementIndex call: even indices yield the key as a string literal and odd indices the
 * stored value.
 */
package unnamed;

import java.util.List;

public final class MapKeyDecoder extends TreeDecoderBase {
    public final ReadOnlyJsonObject json;
    public final List mapKeys;
    public final int elementCount;
    public int currentIndex;

    public MapKeyDecoder(AtomicCounter descriptor, ReadOnlyJsonObject json) {
        super(descriptor, json, null, 12);
        this.json = json;
        // Keys are copied into a list once, so the index order follows the key-set iteration order
        // at construction.
        this.mapKeys = CollectionUtils.toList((Iterable) json.map.keySet());
        // For example, two keys give four elements, indices 0 to 3, and indices 0 and 1 are both
        // tagged by the first key.
        this.elementCount = this.mapKeys.size() * 2;
        this.currentIndex = -1;
    }

    @Override
    public final ConfigHolder2 decodeTaggedValue(String str) {
        // Even indices are map keys, odd indices their values.
        if (this.currentIndex % 2 == 0) {
            PrimitiveNodesCompanion companion = PrimitiveNodes.companion;
            return new LiteralNode(str, true);
        } else {
            return (ConfigHolder2) MapLookup.getValue(this.json, str);
        }
    }

    @Override
    public final int decodeElementIndex(Annotation3 serialDescriptor) {
        if (this.currentIndex < this.elementCount - 1) {
            int i = this.currentIndex + 1;
            this.currentIndex = i;
            return i;
        } else {
            return -1;
        }
    }

    @Override
    public final void endStructure(Annotation3 serialDescriptor) {
    }

    @Override
    public final String getTag(Annotation3 serialDescriptor, int i) {
        int i2 = i / 2;
        return (String) this.mapKeys.get(i2);
    }

    @Override
    public final ConfigHolder2 getCurrentObject() {
        return this.json;
    }

    @Override
    public final ReadOnlyJsonObject getMapJson() {
        return this.json;
    }
}
