/*
 * Overflow-aware long arithmetic. It offers an addition that throws on overflow, division under a
 * chosen RoundingMode, a binary gcd for non-negative inputs, and a multiplication that clamps to
 * the long range instead of wrapping.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class LongMath {
    public static long checkedAdd(long j, long j2) {
        long j3 = j + j2;
        // Overflow is possible only when both operands share a sign, and it has happened when the
        // sum's sign differs from j's. For example, Long.MAX_VALUE + 1 wraps negative, both tests
        // fail, and the method throws.
        if (((j ^ j2) < 0) | ((j ^ j3) >= 0)) {
            return j3;
        }
        throw new ArithmeticException(FloatHashUtils.finishWithLong(j2, ")",
                FloatHashUtils.startWithLong(j, "overflow: checkedAdd(", ", ")));
    }

    public static long divideRounding(long j, long j2, RoundingMode roundingMode) {
        // getClass() throws NullPointerException for a null mode before any division takes place.
        roundingMode.getClass();
        long j3 = j / j2;
        // Remainder of the truncated division; when it is zero the division is exact and every
        // mode returns the quotient unchanged.
        long j4 = j - (j2 * j3);
        if (j4 == 0) {
            return j3;
        }
        int i = (int) ((j ^ j2) >> 63);
        int i2 = 1;
        // i3 is the sign of the true quotient: -1 when j and j2 differ in sign, else 1. For -7/2:
        // j3 = -3, remainder -1, i3 = -1.
        int i3 = i | 1;
        switch (roundingMode) {
            // The remainder is non-zero by this point, so the check always gets false; if the
            // check returns, the case falls through to DOWN and truncates.
            case UNNECESSARY:
                if (j4 != 0) {
                    i2 = 0;
                }
                Preconditions.checkRoundingUnnecessary(i2 != 0);
            case DOWN:
                return j3;
            case FLOOR:
                // FLOOR moves the result only for negative quotients, so -7/2 gives -4 while 7/2
                // stays 3.
                if (i3 < 0) {
                    return j3 - 1;
                }
                return j3;
            case UP:
                return j3 + i3;
            case CEILING:
                if (i3 > 0) {
                    return j3 + i3;
                }
                return j3;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                // Compares the remainder with what is left of the divisor: j5 > 0 means past
                // halfway and j5 == 0 means exactly halfway. For 7/2: abs = 1, abs2 = 1, j5 = 0,
                // so HALF_UP gives 4, HALF_DOWN gives 3, and HALF_EVEN gives 4 because 3 is odd.
                long abs = Math.abs(j4);
                long abs2 = Math.abs(j2) - abs;
                long j5 = abs - abs2;
                if (j5 == 0) {
                    if (roundingMode != RoundingMode.HALF_UP && (roundingMode != RoundingMode.HALF_EVEN || (1 & j3) == 0)) {
                        return j3;
                    }
                    return j3 + i3;
                }
                if (j5 > 0) {
                    return j3 + i3;
                }
                return j3;
            default:
                Assertions.throwUnreachable();
                return 0L;
        }
    }

    public static long gcd(long j, long j2) {
        Preconditions.checkNonNegative(j, "a");
        Preconditions.checkNonNegative(j2, "b");
        if (j == 0) {
            return j2;
        }
        if (j2 == 0) {
            return j;
        }
        // Binary gcd: remove the factors of two from each value, then keep replacing the larger
        // odd value with the odd part of the difference.
        int numberOfTrailingZeros = Long.numberOfTrailingZeros(j);
        long j3 = j >> numberOfTrailingZeros;
        int numberOfTrailingZeros2 = Long.numberOfTrailingZeros(j2);
        long j4 = j2 >> numberOfTrailingZeros2;
        while (j3 != j4) {
            long j5 = j3 - j4;
            // j6 equals the difference when it is negative and 0 otherwise, so j7 becomes |j3 -
            // j4| and j4 becomes min(j3, j4) without a branch.
            long j6 = (j5 >> 63) & j5;
            long j7 = (j5 - j6) - j6;
            j4 += j6;
            j3 = j7 >> Long.numberOfTrailingZeros(j7);
        }
        // Restores the shared powers of two. For gcd(12, 18), 3 and 9 reduce to 3, and shifting
        // left by min(2, 1) = 1 gives 6.
        return j3 << Math.min(numberOfTrailingZeros, numberOfTrailingZeros2);
    }

    public static long saturatedMultiply(long j, long j2) {
        // Summing the leading zeros of each value and of its complement measures the bits both
        // magnitudes need; a total above 65 means the product always fits, so the plain multiply
        // at the end is exact.
        int numberOfLeadingZeros = Long.numberOfLeadingZeros(j) + Long.numberOfLeadingZeros(~j) + Long.numberOfLeadingZeros(j2) + Long.numberOfLeadingZeros(~j2);
        if (numberOfLeadingZeros <= 65) {
            // Saturation value: Long.MAX_VALUE when the signs match, and MAX_VALUE + 1, which
            // wraps to Long.MIN_VALUE, when they differ.
            long j3 = Long.MAX_VALUE + ((j ^ j2) >>> 63);
            // Below 64 the product surely overflows, and Long.MIN_VALUE times a negative j
            // overflows as well, so both cases saturate. At 64 or 65 the product is computed and
            // checked by dividing back by j.
            if (!((numberOfLeadingZeros < 64) | ((j2 == Long.MIN_VALUE) & (j < 0)))) {
                long j4 = j * j2;
                if (j == 0 || j4 / j == j2) {
                    return j4;
                }
            }
            return j3;
        }
        return j * j2;
    }
}
