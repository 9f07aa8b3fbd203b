/*
 * A key that wraps a single name. Equality and the hash code depend only on that name, so two
 * instances built from equal strings are interchangeable in hash-based collections. toString
 * passes "Hsl(name=", the name and ")" to FloatHashUtils.concatThree.
 */
package unnamed;

public final class HslName implements HslKey {
   public final String name;

   public HslName(String name) {
      super();
      this.name = name;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof HslName) {
            HslName other = (HslName)o;
            // A null name makes this throw NullPointerException when compared with another
            // HslName. hashCode fails the same way.
            if (this.name.equals(other.name)) {
               return true;
            }
         }
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return this.name.hashCode();
   }

   @Override
   public String toString() {
      return FloatHashUtils.concatThree("Hsl(name=", this.name, ")");
   }
}
