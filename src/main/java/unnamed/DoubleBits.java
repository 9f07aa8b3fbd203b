/*
 * Extracts the 53-bit significand of a double, adding the implicit leading bit for normal values
 * and shifting subnormal ones left; NaN and infinities are rejected.
 */
package unnamed;

public abstract class DoubleBits {
   public static long getMantissaBits(double value) {
      com.google.common.base.Preconditions.checkArgument(hasNormalExponent(value), "not a normal value");
      int exponent = Math.getExponent(value);
      long bits = Double.doubleToRawLongBits(value) & 0xFFFFFFFFFFFFFL;
      // Subnormal values have no implicit leading bit.
      return exponent == -1023 ? bits << 1 : bits | 4503599627370496L;
   }

   public static boolean hasNormalExponent(double value) {
      return Math.getExponent(value) <= 1023;
   }
}
