package unnamed;

/**
 * Static helpers for {@code long} arrays.
 */
public abstract class LongArrays {

  /**
   * Returns a new array holding the contents of the given arrays in order.
   */
  public static long[] concat(long[]... arrays) {
    long length = 0;
    for (long[] array : arrays) {
      length += array.length;
    }
    // The sum is kept in a long so a total past Integer.MAX_VALUE fails the cast check below
    // instead of wrapping negative.
    int count = (int) length;
    com.google.common.base.Preconditions.checkArgument(length == count, "the total number of elements (%s) in the arrays must fit in an int", length);
    long[] result = new long[count];
    int pos = 0;
    for (long[] array : arrays) {
      System.arraycopy(array, 0, result, pos, array.length);
      pos += array.length;
    }
    return result;
  }

  /**
   * Returns a hash code for {@code value}; equal to the result of invoking {@code ((Long)
   * value).hashCode()}.
   *
   * <p><b>Java 8 users:</b> use {@link Long#hashCode(long)} instead.
   *
   * @param value a primitive {@code long} value
   * @return a hash code for the value
   */
  public static int hashLong(long value) {
    // Folds the high 32 bits into the low ones; 1L << 32 hashes to 1, the same as 1L.
    return (int) (value ^ (value >>> 32));
  }


}
