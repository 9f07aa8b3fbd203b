/*
 * Describes a serializable type from a JsonSchemaBuilder. The constructor copies the builder's
 * per-element lists into arrays indexed by element position and builds a map from element name to
 * position. Index lookups read those arrays directly, name lookups go through the map, and the
 * hash code is computed lazily. Equality compares serial name, type parameter descriptors, element
 * count, and each element descriptor's serial name and kind, but not element names, annotations or
 * optional flags.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SerialDescriptorImpl implements Annotation3, NameSetProvider {
    public final String serialName;
    public final DescriptorKind kind;
    public final int elementsCount;
    public final List annotations;
    public final HashSet elementNameSet;
    public final String[] elementNames;
    public final Annotation3[] elementDescriptors;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
    public final Map elementIndices;
    public final Annotation3[] typeParameterDescriptors;
    public final LazyHolder hashCodeLazy;

    public SerialDescriptorImpl(String serialName, DescriptorKind kind, int elementsCount, List typeParameters, JsonSchemaBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        // The builder's list is stored by reference, so getAnnotations returns that same list.
        this.annotations = builder.annotations;

        ArrayList names = builder.elementNames;
        HashSet nameSet = new HashSet<Object>(MapsKt.mapCapacity(CollectionsKt2.collectionSizeOrDefault(names, 12)));
        // Duplicate names collapse into one entry here, so the set can be smaller than
        // elementNames.
        CollectionsKt.toCollection(names, nameSet);
        this.elementNameSet = nameSet;

        // Passing a zero-length array makes toArray allocate one of exactly the right size.
        this.elementNames = (String[]) (names.toArray(new String[0]));

        this.elementDescriptors = DescriptorArrays.toDescriptorArray(builder.elementDescriptors);

        this.elementAnnotations = (List[]) (builder.elementAnnotations.toArray(new List[0]));

        this.elementOptional = boolArray(builder.elementOptionality);

        // index of every element name
        DelegatingThunk thunk = new DelegatingThunk(this.elementNames, 6);
        // Each item pairs a name with its position, and that position becomes the value
        // getElementIndex returns.
        IndexingIterable indexedNames = new IndexingIterable(thunk, 5);

        ArrayList<Pair2> namePairs = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(indexedNames, 10));
        Iterator iterator = indexedNames.iterator();

        while (true) {
            IndexingIterator indexingIterator = (IndexingIterator) iterator;
            // The loop tests the wrapped source iterator directly and stops when it runs out.
            if (!indexingIterator.source.hasNext()) {
                break;
            }
            IndexedItem item = (IndexedItem) indexingIterator.next();
            namePairs.add(new Pair2(item.value, item.index));
        }

        this.elementIndices = MapsKt.toMap(namePairs);
        this.typeParameterDescriptors = DescriptorArrays.toDescriptorArray(typeParameters);
        // The hash is produced on the first hashCode call and reused afterwards; every field is
        // final, so it cannot go stale.
        LazyInitializer initializer = new LazyInitializer(this, 4);
        this.hashCodeLazy = new LazyHolder(initializer);
    }


    @Override
    public final Set getElementNameSet() {
        return this.elementNameSet;
    }


    @Override
    public final int getElementIndex(String name) {
        Integer index = (Integer) this.elementIndices.get(name);
        // An unknown name returns -3 instead of throwing: asking for a name the builder never
        // added gives -3.
        return index != null ? index : -3;
    }


    @Override
    public final Annotation3 getElementDescriptor(int index) {
        // An index outside 0 to length minus 1 throws ArrayIndexOutOfBoundsException, as in the
        // other index getters.
        return this.elementDescriptors[index];
    }


    @Override
    public final int getElementsCount() {
        return this.elementsCount;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SerialDescriptorImpl)) {
            return false;
        } else {
            Annotation3 otherDescriptor = (Annotation3) other;
            // Type parameter arrays are compared element by element with equals. The cast is safe
            // after the instanceof check.
            if (!this.serialName.equals(otherDescriptor.getSerialName())
                    || !Arrays.equals(this.typeParameterDescriptors, ((SerialDescriptorImpl) other).typeParameterDescriptors)
                    || this.elementsCount != otherDescriptor.getElementsCount()) {
                return false;
            }
            // Only the serial names and kinds of elements take part, so two descriptors that
            // differ just in element names are equal.
            for (int index = 0; index < this.elementsCount; index++) {
                Annotation3 element = this.elementDescriptors[index];
                if (!Intrinsics.areEqual(element.getSerialName(), otherDescriptor.getElementDescriptor(index).getSerialName())
                        || !Intrinsics.areEqual(element.getKind(), otherDescriptor.getElementDescriptor(index).getKind())) {
                    return false;
                }
            }
            return true;
        }
    }


    @Override
    public final String getElementName(int index) {
        return this.elementNames[index];
    }


    @Override
    public final List getElementAnnotations(int index) {
        return this.elementAnnotations[index];
    }


    @Override
    public final List getAnnotations() {
        return this.annotations;
    }


    @Override
    public final DescriptorKind getKind() {
        return this.kind;
    }


    @Override
    public final String getSerialName() {
        return this.serialName;
    }


    @Override
    public final int hashCode() {
        return ((Number) this.hashCodeLazy.getValue()).intValue();
    }


    @Override
    public final boolean isElementOptional(int index) {
        return this.elementOptional[index];
    }


    @Override
    public final String toString() {
        return DescriptorFormatter.format(this);
    }

    private static boolean[] boolArray(ArrayList arrList) {
        // Each entry is unboxed from Boolean: a null entry throws NullPointerException, and a
        // non-Boolean entry throws ClassCastException.
        boolean[] array = new boolean[arrList.size()];
        int index = 0;
        for (Object element : arrList) {
            array[index++] = (Boolean) element;
        }
        return array;
    }
}
