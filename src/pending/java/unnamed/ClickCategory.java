/*
 * UiEvent value wrapping one FrameCategoryEntity; equality, hashing and string form depend only on
 * that category, so events built from equal categories are equal and hash alike.
 */
package unnamed;

public final class ClickCategory implements UiEvent {
   public final FrameCategoryEntity category;

   public ClickCategory(FrameCategoryEntity category) {
      this.category = category;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof ClickCategory) {
            ClickCategory other = (ClickCategory) o;
            if (this.category.equals(other.category)) {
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
      return this.category.hashCode();
   }

   @Override
   public final String toString() {
      return "ClickCategory(category=" + this.category + ")";
   }
}
