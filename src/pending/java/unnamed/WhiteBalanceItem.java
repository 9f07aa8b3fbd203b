/*
 * Value holder for a long id, with equality and hash based only on the id; toString formats it
 * through ArrayIndexFormatter with a CameraWhiteBalanceItem prefix.
 */
package unnamed;

public final class WhiteBalanceItem {
   public final long id;

   public WhiteBalanceItem(long id) {
      this.id = id;
   }

   @Override
   public String toString() {
      return ArrayIndexFormatter.format(this.id, "CameraWhiteBalanceItem(id=", ")");
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.id);
   }

   @Override
   public boolean equals(Object other) {
      return this == other ? true : (!(other instanceof WhiteBalanceItem) ? false : this.id == ((WhiteBalanceItem)other).id);
   }
}
