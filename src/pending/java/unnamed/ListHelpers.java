/*
 * Static helpers that build ArrayLists from an iterable or from varargs. They can also wrap a list
 * with an element function, picking a random-access wrapper when the source list implements
 * RandomAccess.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public abstract class ListHelpers {
    public static ArrayList newArrayList(Iterable iterable) {
        ArrayList arrayList;
        // A null iterable throws NullPointerException here; collections are copied in one step,
        // and other iterables are drained through their iterator.
        iterable.getClass();
        if (iterable instanceof Collection) {
            arrayList = new ArrayList((Collection) iterable);
        } else {
            Iterator iterator = iterable.iterator();
            arrayList = new ArrayList();
            iterator.getClass();
            while (iterator.hasNext()) {
                arrayList.add(iterator.next());
            }
        }
        return arrayList;
    }

    public static ArrayList newArrayListOf(Object... elements) {
        NonNegativeChecks.checkNonnegative(elements.length, "arraySize");
        // Capacity is padded by 5 plus a tenth of the length, computed as long and saturated to
        // int, so 20 elements give 20+5+2=27 slots.
        ArrayList arrayList = new ArrayList(NumberCasts.toIntSaturated(elements.length + 5L + (elements.length / 10)));
        Collections.addAll(arrayList, elements);
        return arrayList;
    }

    public static AbstractList transform(List list, ElementFunction function) {
        return list instanceof RandomAccess ? new RandomAccessTransform(list, function) : new TransformList(list, function);
    }
}
