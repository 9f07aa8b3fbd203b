/*
 * Value object carrying one ProductInfo as a ProState; equality, hashing and string form all
 * depend only on that product, so two instances holding equal products compare equal and hash
 * alike.
 */
package unnamed;

public final class ChangeProduct implements ProState {
   public final ProductInfo product;

   public ChangeProduct(ProductInfo product) {
      this.product = product;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof ChangeProduct) {
            ChangeProduct other = (ChangeProduct) o;
            if (this.product.equals(other.product)) {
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
      return this.product.hashCode();
   }

   @Override
   public final String toString() {
      return "ChangeProduct(product=" + this.product + ")";
   }
}
