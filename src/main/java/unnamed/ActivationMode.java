/*
 * Enumerates three activation modes in ordinal order OFF, ON_TOUCH, ON.
 */
package unnamed;

public enum ActivationMode {
   OFF,
   ON_TOUCH,
   ON;

   private ActivationMode() {
   }
}
