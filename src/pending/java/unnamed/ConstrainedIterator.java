/*
 * Iterates over one of two sources, chosen by the constructor. Mode 0 builds a sequence lazily: it
 * calls owner as a Function0 for the first value, then calls group as a Function1 on the previous
 * value, and the first null ends the sequence. Mode 1 yields only the elements of an underlying
 * iterable whose positions fall in [start, end) of a SlicedIterable. hasNext and next share index
 * and current, so either can be called first.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConstrainedIterator implements Iterator, MutableMapLike {
   public final LazySequence source;
   public final int mode;
   // In mode 0: -2 not started, -1 value consumed, 0 exhausted, 1 value ready.
   // In mode 1: number of elements taken from the underlying iterator.
   public int index;
   public Object current;

   public ConstrainedIterator(IterableAdapter iterableAdapter) {
      this.mode = 0;
      this.source = iterableAdapter;
      // -2 makes the first hasNext or next call the seed function rather than the step function.
      this.index = -2;
   }

   public ConstrainedIterator(SlicedIterable slicedIterable) {
      this.mode = 1;
      this.source = slicedIterable;
      // In mode 1, current holds the underlying iterator and index starts at 0, so index counts
      // the elements taken so far.
      this.current = slicedIterable.source.iterator();
   }

   public void advance() {
      Object previous = this.current;
      IterableAdapter adapter = (IterableAdapter)this.source;
      int state = this.index;
      Object nextValue;
      if (state == -2) {
         nextValue = ((Function0)adapter.owner).invoke();
      } else {
         nextValue = ((Function1)adapter.group).invoke(previous);
      }

      this.current = nextValue;
      // A null value sets the state to 0, and it stays there because advance only runs while index
      // is negative.
      this.index = nextValue == null ? 0 : 1;
   }

   @Override
   public final boolean hasNext() {
      int currentMode = this.mode;
      boolean none = false;
      boolean result = false;
      switch(currentMode) {
      case 0:
         // A value that is ready (1) is kept, so calling hasNext several times does not skip
         // elements.
         if (this.index < 0) {
            this.advance();
         }

         if (this.index == 1) {
            result = true;
         }

         return result;
      default:
         SlicedIterable slice = (SlicedIterable)this.source;
         Iterator iterator = (Iterator)this.current;

         // Skip the elements before the start of the slice.
         while(this.index < slice.start && iterator.hasNext()) {
            iterator.next();
            ++this.index;
         }

         result = none;
         // For example, with start 2 and end 4 over five elements, the loop skips two elements,
         // then the elements at positions 2 and 3 are yielded, and at index 4 hasNext is false.
         if (this.index < slice.end) {
            result = none;
            if (iterator.hasNext()) {
               result = true;
            }
         }

         return result;
      }
   }

   @Override
   public final Object next() {
      int currentMode = this.mode;
      Object missing = null;
      Object result = null;
      switch(currentMode) {
      case 0:
         if (this.index < 0) {
            this.advance();
         }

         if (this.index != 0) {
            result = this.current;
            // current keeps the returned value, because advance passes it to the step function
            // when it computes the next value.
            this.index = -1;
         } else {
            Assertions.throwNoSuchElement();
         }

         return result;
      default:
         SlicedIterable slice = (SlicedIterable)this.source;
         Iterator iterator = (Iterator)this.current;

         // The skip is repeated here so that next also works without a preceding hasNext.
         while(this.index < slice.start && iterator.hasNext()) {
            iterator.next();
            ++this.index;
         }

         if (this.index < slice.end) {
            ++this.index;
            return iterator.next();
         }

         Assertions.throwNoSuchElement();
         return missing;
      }
   }

   @Override
   public final void remove() {
      // Both modes are read-only.
      switch(this.mode) {
      case 0:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      default:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
