/*
 * Holds an IndexedRange and an IndexedRange2 together; both references are final and set once.
 */
package unnamed;

public final class DataPair {
   public final IndexedRange first;
   public final IndexedRange2 second;

   public DataPair(IndexedRange first, IndexedRange2 second) {
      super();
      this.first = first;
      this.second = second;
   }
}
