/*
 * Serializes Object arrays of one element class by way of an ArrayList builder. Encoding supplies
 * the array's length and an iterator over it. Decoding inserts elements into an ArrayList and then
 * copies them into a new array whose component type comes from kClass. The descriptor wraps the
 * element serializer's descriptor.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;

public final class ListSerializer extends AbstractCollectionSerializer {
    public final KClassType kClass;
    public final ListDescriptor descriptor;

    public ListSerializer(KClassType kClass, KSerializer kSerializer) {
        super(kSerializer);
        this.kClass = kClass;
        // The element serializer's descriptor is wrapped once here and returned by every
        // getDescriptor call.
        this.descriptor = new ListDescriptor(kSerializer.getDescriptor(), 0);
    }

    @Override
    public final int builderSize(Object builder) {
        ArrayList obj = (ArrayList) builder;
        return obj.size();
    }

    @Override
    public final void checkCapacity(int size, Object builder) {
        ArrayList obj = (ArrayList) builder;
        obj.ensureCapacity(size);
    }

    @Override
    public final int collectionSize(Object collection) {
        // The collection must be an Object array; a primitive array fails this cast.
        Object[] array = (Object[]) collection;
        return array.length;
    }

    @Override
    public final Iterator collectionIterator(Object collection) {
        Object[] array = (Object[]) collection;
        return new ArrayIterator(array, 3);
    }

    @Override
    public final Object empty() {
        return new ArrayList<>();
    }

    /**
     * Inserts at index i and shifts later elements; i must be between 0 and the current size.
     */
    @Override
    public final void insert(int i, Object obj, Object obj2) {
        ArrayList obj3 = (ArrayList) obj;
        obj3.add(i, obj2);
    }

    @Override
    public final Annotation3 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object toResult(Object builder) {
        ArrayList builderArr = (ArrayList) builder;
        // Builds a typed array of the element class rather than a plain Object[]
        Object[] result = (Object[]) Array.newInstance(((ClassHolder) kClass).getType(), builderArr.size());
        return builderArr.toArray(result);
    }

    @Override
    public final Object toBuilder(Object obj) {
        throw null;
    }
}
