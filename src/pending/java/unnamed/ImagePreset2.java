/*
 * Adjustable that wraps one LazyScrollSnapshot. Equality and hash come from that item, and
 * toString prints "ImagePreset(item=…)".
 */
package unnamed;

public final class ImagePreset2 implements Adjustable {

   public final LazyScrollSnapshot item;

   public ImagePreset2(LazyScrollSnapshot dbImagePreset) {
      this.item = dbImagePreset;
   }


   @Override
   public final boolean equals(Object other) {
      boolean result;
      // instanceof is false for null, so null returns false. equals has no identity shortcut, so a
      // null item throws NullPointerException even when an object is compared with itself.
      if(other instanceof ImagePreset2) {
         LazyScrollSnapshot otherItem = ((ImagePreset2)other).item;
         if(this.item.equals(otherItem)) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   @Override
   public final int hashCode() {
      return this.item.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ImagePreset(item=");
      builder.append(this.item);
      builder.append(")");
      return builder.toString();
   }
}
