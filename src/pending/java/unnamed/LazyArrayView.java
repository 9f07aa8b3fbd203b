/*
 * List adapter over a ListSource that shows its keys, entries or values by position, chosen once
 * by kind; each getItem reads the source afresh.
 */
package unnamed;

public final class LazyArrayView extends ListAdapterBase {
   // 0: keys, 1: entries, other: values
   public final int kind;
   public final ListSource source;

   public LazyArrayView(ListSource source, int kind) {
      super(source);
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object getItem(int index) {
      switch(this.kind) {
      case 0:
         return this.source.keys()[index];
      case 1:
         // Each call builds a new IndexedEntry from the source and index.
         return new IndexedEntry(this.source, index);
      default:
         return this.source.values()[index];
      }
   }
}
