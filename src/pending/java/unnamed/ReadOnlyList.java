/*
 * Base of a list type that cannot be changed. The static factories copy or collect elements into a
 * null-checked array and then call fromArray. fromArray returns the shared EMPTY instance for zero
 * length. Every add, set and remove throws UnsupportedOperationException. equals, hashCode,
 * indexOf and iteration are built only on size and get, so a subclass supplies those two methods.
 * subList and reverse return views or the list itself instead of copying.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ReadOnlyList extends ReadOnlyCollection implements List, RandomAccess {
  /**
   * Shared iterator at position 0 over the empty list. listIterator returns it for every empty
   * list instead of creating a new one.
   */
  public static final IndexedSource2 EMPTY_ITERATOR = new IndexedSource2(0, ArrayReadOnlyList.EMPTY);

  /**
   * A length of 0 always returns the shared EMPTY list, whatever array is passed.
   */
  public static ArrayReadOnlyList fromArray(int length, Object[] elements) {
    if (length == 0) {
      return ArrayReadOnlyList.EMPTY;
    } else {
      return new ArrayReadOnlyList(elements, length);
    }
  }

  public static ReadOnlyListBuilder builder() {
    return new ReadOnlyListBuilder(4);
  }

  public static ReadOnlyListBuilder builderWithCapacity(int expectedSize) {
    SizeChecks.checkNonNegative(expectedSize, "expectedSize");
    return new ReadOnlyListBuilder(expectedSize);
  }

  public static ReadOnlyList copyOf(Iterable iterable) {
    // getClass fails with NullPointerException on a null iterable before any work is done.
    iterable.getClass();
    if (iterable instanceof Collection) {
      return copyOfCollection((Collection)iterable);
    } else {
      // A plain iterable takes fast paths: no elements returns EMPTY, exactly one uses ofOne, and
      // two or more are collected through a builder with starting capacity 4.
      Iterator iterator = iterable.iterator();
      if (!iterator.hasNext()) {
        return ArrayReadOnlyList.EMPTY;
      } else {
        Object first = iterator.next();
        if (!iterator.hasNext()) {
          return ofOne(first);
        } else {
          ReadOnlyListBuilder builder = new ReadOnlyListBuilder(4);
          builder.add(first);

          while(iterator.hasNext()) {
            builder.add(iterator.next());
          }

          ReadOnlyList list = builder.build();
          return list;
        }
      }
    }
  }

  public static ReadOnlyList copyOfCollection(Collection collection) {
    if (collection instanceof ReadOnlyCollection) {
      // A collection that is already read-only supplies its own list view, which is returned as is
      // unless it is partial.
      ReadOnlyList list = ((ReadOnlyCollection)collection).toReadOnlyList();
      ReadOnlyList result = list;
      // A partial view is copied so it no longer holds the larger backing array.
      if (list.isPartial()) {
        Object[] elements = list.toArray(ReadOnlyCollection.EMPTY_ARRAY);
        result = fromArray(elements.length, elements);
      }

      return result;
    } else {
      Object[] elements = collection.toArray();
      // Nulls are checked on the array copy taken from the collection, so the source collection is
      // never changed.
      ArrayChecks.checkElementsNotNull(elements.length, elements);
      return fromArray(elements.length, elements);
    }
  }

  public static ArrayReadOnlyList copyOfArray(Object[] elements) {
    if (elements.length == 0) {
      return ArrayReadOnlyList.EMPTY;
    } else {
      // The clone keeps later writes to the caller's array from reaching the list. An empty array
      // skips both the clone and the null check.
      elements = elements.clone();
      ArrayChecks.checkElementsNotNull(elements.length, elements);
      return fromArray(elements.length, elements);
    }
  }

  public static ArrayReadOnlyList ofOne(Object first) {
    Object[] elements = new Object[]{first};
    ArrayChecks.checkElementsNotNull(1, elements);
    return fromArray(1, elements);
  }

  public static ArrayReadOnlyList ofTwo(Object first, Object second) {
    Object[] elements = new Object[]{first, second};
    ArrayChecks.checkElementsNotNull(2, elements);
    return fromArray(2, elements);
  }

  public static ArrayReadOnlyList ofFive(Object first, Object second, Object third, Object fourth, Object fifth) {
    Object[] elements = new Object[]{first, second, third, fourth, fifth};
    ArrayChecks.checkElementsNotNull(5, elements);
    return fromArray(5, elements);
  }

  public static ArrayReadOnlyList ofMany(Object e0, Object e1, Object e2, Object e3, Object e4, Object e5, Object e6, Object e7, Object e8, Object e9, Object e10, Object e11, Object... others) {
    // 2147483635 is Integer.MAX_VALUE minus 12, so others.length + 12 cannot overflow an int.
    Checks.checkArgument(others.length <= 2147483635, "the total number of elements must fit in an int");
    int length = others.length + 12;
    Object[] elements = new Object[length];
    elements[0] = e0;
    elements[1] = e1;
    elements[2] = e2;
    elements[3] = e3;
    elements[4] = e4;
    elements[5] = e5;
    elements[6] = e6;
    elements[7] = e7;
    elements[8] = e8;
    elements[9] = e9;
    elements[10] = e10;
    elements[11] = e11;
    System.arraycopy(others, 0, elements, 12, others.length);
    ArrayChecks.checkElementsNotNull(length, elements);
    return fromArray(length, elements);
  }

  public static ArrayReadOnlyList ofStrings(String s0, String s1, String s2, String s3, String s4, String s5) {
    Object[] elements = new Object[]{s0, s1, s2, s3, s4, s5};
    ArrayChecks.checkElementsNotNull(6, elements);
    return fromArray(6, elements);
  }

  /**
   * A non-collection iterable is first drained into an ArrayList. Arrays.sort on objects is
   * stable, so elements that compare equal keep their order. Nulls are rejected before sorting.
   */
  public static ArrayReadOnlyList sortedCopyOf(Iterable iterable, Comparator comparator) {
    comparator.getClass();
    Collection collection;
    if (iterable instanceof Collection) {
      collection = (Collection)iterable;
    } else {
      Iterator iterator = iterable.iterator();
      ArrayList list = new ArrayList();
      iterator.getClass();

      while(iterator.hasNext()) {
        list.add(iterator.next());
      }

      collection = list;
    }

    Object[] elements = collection.toArray();
    ArrayChecks.checkElementsNotNull(elements.length, elements);
    Arrays.sort(elements, comparator);
    return fromArray(elements.length, elements);
  }

  @Override
  public final ReadOnlyList toReadOnlyList() {
    return this;
  }

  @Override
  public final void add(int index, Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(int index, Collection collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int copyInto(int offset, Object[] target) {
    // Writes the elements into target starting at offset and returns the next free slot. For
    // example, offset 2 and size 3 fill slots 2 to 4 and return 5.
    int size = this.size();

    for(int index = 0; index < size; ++index) {
      target[offset + index] = this.get(index);
    }

    return offset + size;
  }

  public boolean contains(Object object) {
    int index = this.indexOf(object);
    boolean found;
    if (index >= 0) {
      found = true;
    } else {
      found = false;
    }

    return found;
  }

  @Override
  public final boolean equals(Object object) {
    boolean result = true;
    // Equal to any List with the same size and pairwise equal elements. A RandomAccess list is
    // compared by index. Any other list is walked with two iterators.
    if (object == this) {
      return true;
    } else if (object instanceof List) {
      List other = (List)object;
      int size = this.size();
      if (size != other.size()) {
        return false;
      } else {
        int index;
        if (object instanceof RandomAccess) {
          for(index = 0; index < size; ++index) {
            if (!ObjectUtils.equal(this.get(index), other.get(index))) {
              return false;
            }
          }

          return true;
        } else {
          Iterator iterator = this.iterator();
          Iterator otherIterator = other.iterator();

          // The loop ends when this list runs out, which means equal only if the other list has
          // also run out. It also ends when the other list runs out first or two elements differ,
          // and both of those return false.
          do {
            if (!iterator.hasNext()) {
              if (otherIterator.hasNext()) {
                result = false;
              }

              return result;
            }
          } while(otherIterator.hasNext() && ObjectUtils.equal(iterator.next(), otherIterator.next()));

          return false;
        }
      }
    } else {
      return false;
    }
  }

  @Override
  public final ImmutableIterator createIterator() {
    return this.listIterator(0);
  }

  @Override
  public final int hashCode() {
    int size = this.size();
    int hash = 1;

    for(int index = 0; index < size; ++index) {
      // Double negation leaves the value unchanged, so this is the usual List hash 31·h + e. For
      // the list [1, 2] it gives 1·31 + 1 = 32, then 32·31 + 2 = 994. get must not return null
      // here.
      hash = ~~(this.get(index).hashCode() + hash * 31);
    }

    return hash;
  }

  @Override
  public int indexOf(Object object) {
    // A null argument returns -1 without scanning the list.
    if (object == null) {
      return -1;
    } else {
      int size = this.size();

      for(int index = 0; index < size; ++index) {
        if (object.equals(this.get(index))) {
          return index;
        }
      }

      return -1;
    }
  }

  public Iterator iterator() {
    return this.listIterator(0);
  }

  public int lastIndexOf(Object object) {
    if (object == null) {
      return -1;
    } else {
      for(int index = this.size() - 1; index >= 0; --index) {
        if (object.equals(this.get(index))) {
          return index;
        }
      }

      return -1;
    }
  }

  @Override
  public ListIterator listIterator() {
    return this.listIterator(0);
  }

  @Override
  public final IndexedSource2 listIterator(int index) {
    // The index may be anything from 0 to size inclusive; size places the cursor after the last
    // element.
    Checks.checkPositionIndex(index, this.size());
    if (this.isEmpty()) {
      return EMPTY_ITERATOR;
    } else {
      return new IndexedSource2(index, this);
    }
  }

  @Override
  public final Object remove(int index) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Object set(int index, Object element) {
    throw new UnsupportedOperationException();
  }

  public ReadOnlyList reverse() {
    // A list with 0 or 1 elements reads the same reversed, so it is returned itself.
    return (ReadOnlyList)(this.size() <= 1 ? this : new ReversedList(this));
  }

  public ReadOnlyList subList(int fromIndex, int toIndex) {
    // The whole range returns this list and an empty range returns EMPTY. Any other range is a
    // view, for example from 1 to 3 on five elements gives a 2-element view starting at index 1.
    Checks.checkPositionIndexes(fromIndex, toIndex, this.size());
    int length = toIndex - fromIndex;
    if (length == this.size()) {
      return this;
    } else if (length == 0) {
      return ArrayReadOnlyList.EMPTY;
    } else {
      return new SubListView(this, fromIndex, length);
    }
  }
}
