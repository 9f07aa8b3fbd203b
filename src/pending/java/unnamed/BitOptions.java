/*
 * Keeps a set of option bits in flags and checks them against the mask that the subclass returns
 * from validBits. setOptions rejects any bit outside that mask with CloneFailure code 103, and
 * otherwise calls the onOptionsSet hook. The constructor runs that check before storing the bits.
 * hasOption and setFlag read and change flags directly, with no check.
 */
package unnamed;

public abstract class BitOptions {

   public int flags;


   public BitOptions(int options) throws CloneFailure {
      this.flags = 0;
      // validBits and onOptionsSet run here, before any subclass fields are set, so they must not
      // depend on them.
      this.setOptions(options);
      this.setOptions(options);
      // setOptions never stores bits itself, so flags is assigned here only after the check
      // passes.
      this.flags = options;
   }

   public void onOptionsSet(int options) throws CloneFailure {}

   public final void setOptions(int options) throws CloneFailure {
      // With validBits 0x3 and options 0x5, invalidBits is 0x4, and the message reads "The option
      // bit(s) 0x4 are invalid!".
      int invalidBits = ~this.validBits() & options;
      if(invalidBits != 0) {
         StringBuilder message = new StringBuilder();
         message.append("The option bit(s) 0x");
         message.append(Integer.toHexString(invalidBits));
         message.append(" are invalid!");
         throw new CloneFailure(message.toString(), 103);
      } else {
         this.onOptionsSet(options);
      }
   }

   public abstract int validBits();

   /**
    * Returns true if any bit of mask is set, not all of them: flags 0b01 with mask 0b11 gives
    * true.
    */
   public final boolean hasOption(int mask) {
      boolean result;
      if((this.flags & mask) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Can set bits outside validBits, because it skips setOptions.
    */
   public final void setFlag(int mask, boolean enabled) {
      int current = this.flags;
      int updated;
      if(enabled) {
         updated = mask | current;
      } else {
         updated = ~mask & current;
      }

      this.flags = updated;
   }

   @Override
   public final boolean equals(Object other) {
      // Casts without a type check, so a non-BitOptions argument throws ClassCastException and
      // null throws NullPointerException. Two different subclasses with the same flags compare
      // equal.
      int current = this.flags;
      if(current != ((BitOptions)other).flags) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.flags;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      int current = this.flags;
      return Strings.buildWith(current, builder);
   }

   /**
    * Leaves flags at 0 and runs no validation.
    */
   public BitOptions() {}
}
