/*
 * Lazy iterator yielding only those source elements that pass one of three filters: a Predicate3,
 * membership in a FilteredSetView's second set, or inequality to the single element of that set.
 * hasNext searches ahead and caches the match in nextValue; next hands it out and resets state, so
 * the following hasNext searches again. State 4 marks a running search and makes a nested hasNext
 * fail its check.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator extends ImmutableIterator {
   public Iterator source;
   // 1: value ready, 2: needs computing, 3: exhausted, 4: computing
   public int state = 2;
   // 0: predicate filter, 1: elements contained in the second set, 2: elements other than the single element
   public int kind;
   /**
    * Match found by the last search; next clears it so the iterator holds no reference after
    * returning it.
    */
   public Object nextValue;
   /**
    * A Predicate3 for kind 0, a FilteredSetView for kinds 1 and 2.
    */
   public Object filter;

   public FilteringIterator(Iterator iterator, Predicate3 predicate) {
      this();
      this.kind = 0;
      this.source = iterator;
      this.filter = predicate;
   }

   /**
    * Yields elements of view.first that view.second also contains, e.g. first [a, b, c] and second
    * {b, c} yield b then c.
    */
   public FilteringIterator(FilteredSetView view) {
      this();
      this.kind = 1;
      this.filter = view;
      this.source = view.first.iterator();
   }

   public FilteringIterator() {
      super(0);
   }

   /**
    * The byte only selects this overload; view.second must be a SingleElementSet or the cast in
    * hasNext throws.
    */
   public FilteringIterator(FilteredSetView view, byte marker) {
      this();
      this.kind = 2;
      this.filter = view;
      this.source = view.first.iterator();
   }

   @Override
   public final boolean hasNext() {
      // A search that calls back into hasNext, e.g. from inside the predicate, sees state 4 and
      // fails here.
      Checks2.checkState(this.state != 4);
      int ordinal = SpacerHelper.ordinalOf(this.state);
      // Ordinal 0 returns true without searching and ordinal 2 returns false; any other ordinal
      // runs a fresh search.
      if (ordinal != 0) {
         if (ordinal != 2) {
            // Marks the search as running before the source is touched.
            this.state = 4;
            int kind = this.kind;
            Object found = null;
            Object filter = this.filter;
            Iterator source = this.source;
            Object candidate;
            // Each case pulls candidates until one passes its filter; running out sets state 3 and
            // leaves found null.
            search: switch(kind) {
            case 0:
               do {
                  if (!source.hasNext()) {
                     this.state = 3;
                     break search;
                  }
                  candidate = source.next();
               } while (!((Predicate3) filter).apply(candidate));
               found = candidate;
               break;
            case 1:
               do {
                  if (!source.hasNext()) {
                     this.state = 3;
                     break search;
                  }
                  candidate = source.next();
               } while (!((FilteredSetView) filter).second.contains(candidate));
               found = candidate;
               break;
            default:
               do {
                  if (!source.hasNext()) {
                     this.state = 3;
                     break search;
                  }
                  candidate = source.next();
               } while (((SingleElementSet) ((FilteredSetView) filter).second).element.equals(candidate));
               found = candidate;
               break;
            }

            // On exhaustion nextValue becomes null and state 3 makes this and every later call
            // return false.
            this.nextValue = found;
            if (this.state != 3) {
               this.state = 1;
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         // State 2 makes the next hasNext search past the value being returned instead of
         // returning it again.
         this.state = 2;
         Object value = this.nextValue;
         this.nextValue = null;
         return value;
      } else {
         // Reached only when the search found nothing; Assertions.noSuchElement reports it.
         Assertions.noSuchElement();
         return null;
      }
   }
}
