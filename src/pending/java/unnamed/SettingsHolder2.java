/*
 * Immutable settings value copied from a SettingsBuilder's key, enabled flag and filter. equals
 * compares the fields pairwise through ObjectEquality2.equal, and hashCode hashes the same fields
 * in the same order, so holders that are equal also hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class SettingsHolder2 {
   public final SettingsKey key;
   public final Boolean enabled;
   public final SettingsFilter filter;

   /**
    * Each builder field is cast, so a builder holding a value of another type throws
    * ClassCastException here.
    */
   public SettingsHolder2(SettingsBuilder builder) {
      this.key = (SettingsKey) builder.key;
      this.enabled = (Boolean) builder.enabled;
      this.filter = (SettingsFilter) builder.filter;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result = true;
      if (o == this) {
         return true;
      } else {
         // Any non-SettingsHolder2 argument, including null, yields false.
         if (!(o instanceof SettingsHolder2)) {
            result = false;
         } else {
            SettingsHolder2 other = (SettingsHolder2) o;
            if (!ObjectEquality2.equal(this.key, other.key) || !ObjectEquality2.equal(this.enabled, other.enabled) || !ObjectEquality2.equal((Object) null, (Object) null) || !ObjectEquality2.equal(this.filter, other.filter)) {
               return false;
            }
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      Object[] values = new Object[4];
      SettingsFilter filter = this.filter;
      values[0] = this.key;
      values[1] = this.enabled;
      values[2] = null;
      values[3] = filter;
      // Arrays.hashCode counts null entries as 0, so null fields hash without error.
      return Arrays.hashCode(values);
   }
}
