/*
 * FavoriteAction that wraps one FontSource, with equality and hash taken from that item. toString
 * prints the value as "ChangeFavorite(item=…)". A null item makes equals, for a different object,
 * and hashCode throw NullPointerException.
 */
package unnamed;

public final class ChangeFavorite2 implements FavoriteAction {

   public final FontSource item;


   public ChangeFavorite2(FontSource item) {
      this.item = item;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ChangeFavorite2) {
            ChangeFavorite2 that = (ChangeFavorite2)other;
            if(this.item.equals(that.item)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.item.hashCode();
   }

   @Override
   public final String toString() {
      return "ChangeFavorite(item=" + this.item + ")";
   }
}
