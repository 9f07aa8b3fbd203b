/*
 * Decodes a collection by filling a mutable builder and then turning it into the final value;
 * subclasses supply the builder steps (create, size, allocate, read elements, build). The decoder
 * says which of two paths to take: sequential mode gives the element count up front and reads
 * everything in one call, while indexed mode reads one element per index until the decoder reports
 * the end. The structure is always closed before build runs.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import java.util.Iterator;

public abstract class CollectionSerializer implements ValueSerializer {

    @Override
    public Object deserialize(Decoder decoder) {

        return decodeCollection(decoder);
    }

    public final Object decodeCollection(Decoder input) {
        Object tmpResult = newBuilder();
        // Element indices from the decoder are offset by the builder's size before reading, so
        // they land after anything the builder already holds.
        int startIndex = builderSize(tmpResult);
        CompositeDecoder decoder = input.beginStructure(this.getDescriptor());
        // In sequential mode the size is known first, so the builder can be allocated once before
        // all elements are read.
        if (decoder.decodeSequentially()) {
            int size = decoder.decodeCollectionSize(this.getDescriptor());
            allocate(size, tmpResult);
            this.readAllElements(decoder, tmpResult, startIndex, size);
        } else {
            while (true) {
                int index = decoder.decodeElementIndex(this.getDescriptor());
                // -1 is the decoder's end-of-structure marker; any other value is an element
                // index.
                if (index == -1) {
                    break;
                }
                this.readElement(decoder, startIndex + index, tmpResult);
            }
        }

        // Must run after every element is read and before build, so the decoder leaves the
        // collection's structure first.
        decoder.endStructure(this.getDescriptor());
        return build(tmpResult);
    }

    public abstract Object newBuilder();

    public abstract int builderSize(Object obj);

    public abstract void allocate(int collectionCapacity, Object obj);

    public abstract Iterator builderIterator(Object obj);

    public abstract int collectionSize(Object obj);

    public abstract void readAllElements(CompositeDecoder decoder, Object obj, int i, int i2);

    public abstract Object toBuilder(Object obj);

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder);

    public abstract Object build(Object builder);
}
