/*
 * An immutable map read from a flat entries array. The public constructor builds a key lookup
 * table with mode 0 and a value table with mode 1, then creates an alternate map over the same
 * array. That alternate uses the value table as its key table and offset 1, and points back to
 * this map. Lookups, the entry set and the key set all read the array with this map's offset and
 * size.
 */
package unnamed;

public final class ImmutableMapImpl extends AbstractMapView {
   /**
    * The empty singleton has no key table and a zero-length array, and it is its own alternate.
    */
   public static final ImmutableMapImpl EMPTY = new ImmutableMapImpl();

   public final transient Object keyTable;
   public final transient Object[] entries;
   public final transient ImmutableMapImpl alternate;
   public final transient int offset;
   public final transient int size;

   /* Used for empty immutable map singleton */
   public ImmutableMapImpl() {
      this.keyTable = null;
      this.entries = new Object[0];
      this.offset = 0;
      this.size = 0;
      this.alternate = this;
   }

   /**
    * Used by the public constructor to build the alternate view. It takes the given table and
    * back-link as they are and always uses offset 1.
    */
   public ImmutableMapImpl(Object keyTable, Object[] entries, int size, ImmutableMapImpl alternate) {
      this.keyTable = keyTable;
      this.entries = entries;
      this.offset = 1;
      this.size = size;
      this.alternate = alternate;
   }

   public ImmutableMapImpl(Object[] entries, int size) {
      super();
      this.entries = entries;
      this.size = size;
      this.offset = 0;
      // Fewer than 2 entries get a table size of 0. Otherwise SetBase.tableSizeFor(size) picks it,
      // with the same size for both tables.
      int tableSize = size >= 2 ? SetBase.tableSizeFor(size) : 0;
      Object keyTable = HashTableUtil.buildTable(entries, size, tableSize, 0);
      // An Object[] result counts as a failed build. Its element at index 2 holds a BuildFailure
      // whose exception is thrown, so the map is never constructed.
      if (keyTable instanceof Object[]) {
         final Object[] result = (Object[]) keyTable;
         throw ((BuildFailure) result[2]).asException();
      }
      this.keyTable = keyTable;
      Object valueTable = HashTableUtil.buildTable(entries, size, tableSize, 1);
      if (valueTable instanceof Object[]) {
         final Object[] result = (Object[]) valueTable;
         throw ((BuildFailure) result[2]).asException();
      }
      // Passing this as the back-link makes the alternate's alternate this same map.
      this.alternate = new ImmutableMapImpl(valueTable, entries, size, this);
   }

   @Override
   public SetBase createEntrySet() {
      return new MapEntrySet(this, this.entries, this.offset, this.size);
   }

   @Override
   public SetBase createKeySet() {
      return new ImmutableMapKeySet(this, new ImmutableKeyList(this.entries, this.offset, this.size));
   }

   @Override
   public boolean isPartialView() {
      return false;
   }

   @Override
   public Object get(Object key) {
      // The stored offset selects how lookup reads the array: 0 for this map and 1 for an
      // alternate.
      Object result = HashTableUtil.lookup(this.entries, this.size, this.offset, this.keyTable, key);
      return (result == null ? null : result);
   }

   @Override
   public int size() {
      return this.size;
   }
}
