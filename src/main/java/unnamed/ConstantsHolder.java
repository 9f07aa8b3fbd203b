/*
 * Holds a single shared int constant whose value is zero.
 */
package unnamed;

public abstract class ConstantsHolder {
   public static final int ZERO = 0;
}
