/*
 * Splits a long by 10 into quotient and remainder: 25 gives 2 and 5, and -7 gives 0 and -7.
 */
package unnamed;

public final class PackedDuration {

  public static final PackedDuration INFINITE = new PackedDuration(4611686018427387903L, true);

  public final long quotient;
  public final long remainder;

  public PackedDuration(long numerator, boolean nonZero) {
    this.quotient = numerator / 10L;
    this.remainder = numerator % 10L;
  }

}
