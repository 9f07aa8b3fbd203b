/*
 * Base for read-only collections. Every mutator throws UnsupportedOperationException, and
 * iteration and copying go through the subclass's createIterator. toArray takes a faster path when
 * a subclass exposes a backing array slice through internalArray, getStart and getEnd.
 * toImmutableList builds on toArray.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable {

  public static final Object[] EMPTY_ARRAY = new Object[0];

  public abstract UnmodifiableIterator createIterator();

  @SuppressWarnings("unchecked")
  @Override
  public Iterator<E> iterator() {
    return createIterator();
  }

  @Override
  public final boolean add(E e) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean remove(Object object) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Spliterator<E> spliterator() {
    // Reports IMMUTABLE, NONNULL and ORDERED, so subclasses must hold no null elements and keep a
    // fixed order.
    return Spliterators.spliterator(this, Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED);
  }

  @Override
  public final Object[] toArray() {
    return toArray(EMPTY_ARRAY);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final <T> T[] toArray(T[] other) {
    Objects.requireNonNull(other);
    int size = size();
    // For example, size 3 and an empty argument: a backing array is copied over [getStart, getEnd)
    // into an array of the argument's runtime type; otherwise a new length-3 array of the same
    // component type is made and filled.
    if (other.length < size) {
      Object[] internal = internalArray();
      if (internal != null) {
        return (T[]) Arrays.copyOfRange(internal, getStart(), getEnd(), other.getClass());
      }
      // Build a new array of the same component type with the needed size
      if (other.length != 0) {
        // Truncating first means the following copyOf carries over only the component type, not
        // stale elements.
        other = Arrays.copyOf(other, 0);
      }
      other = Arrays.copyOf(other, size);
    } else if (other.length > size) {
      // For example, size 2 and length 5: elements fill slots 0 and 1, and slot 2 becomes null to
      // mark the end.
      other[size] = null;
    }
    copyInto(0, other);
    return other;
  }

  /**
   * Null means no backing array, so getStart and getEnd are never consulted.
   */
  public Object[] internalArray() {
    return null;
  }


  public int getStart() {
    throw new UnsupportedOperationException();
  }


  public int getEnd() {
    throw new UnsupportedOperationException();
  }

  @Override
  public abstract boolean contains(Object object);

  @Override
  public final boolean addAll(Collection<? extends E> newElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean removeAll(Collection<?> oldElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean retainAll(Collection<?> elementsToKeep) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }


  public ImmutableList toImmutableList() {
    if (isEmpty()) {
      // Reuses the shared empty list instead of allocating.
      return ArrayImmutableList.EMPTY;
    }
    Object[] array = toArray(EMPTY_ARRAY);
    return ImmutableList.fromArray(array.length, array);
  }

  /**
   * Writes from dstOff onward and returns the index just past the last element; the caller must
   * supply enough room.
   */
  public int copyInto(int dstOff, Object[] dst) {
    Iterator iterator = createIterator();
    while (iterator.hasNext()) {
      dst[dstOff++] = iterator.next();
    }
    return dstOff;
  }

  public abstract boolean isPartial();
}
