/*
 * ChangeAction carrying one int mode. Two instances are equal when their modes match, and the hash
 * comes from the mode alone. toString hands the mode, with a prefix and a suffix, to
 * FloatHashUtils.wrap.
 */
package unnamed;

public final class ChangeMode implements ChangeAction {

   public final int mode;

   public ChangeMode(int mode) {
      this.mode = mode;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ChangeMode)) {
         return false;
      } else {
         ChangeMode that = (ChangeMode)other;
         return this.mode == that.mode;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.mode);
   }

   @Override
   public final String toString() {
      return FloatHashUtils.wrap(this.mode, "ChangeMode(mode=", ")");
   }
}
