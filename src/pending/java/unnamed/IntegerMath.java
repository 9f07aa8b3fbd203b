/*
 * Overflow-checked int addition, and integer division rounded toward positive infinity.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class IntegerMath {
    public static int checkedAdd3(int i, int i2) {
        // Adding in long cannot overflow, so casting the sum back and comparing detects int
        // overflow. For example, Integer.MAX_VALUE plus 1 gives 2147483648, which casts to
        // -2147483648, so the check throws.
        long j = i;
        long j2 = j + i2;
        int checkedCast = (int) j2;
        if (((long) checkedCast) != j2) {
            throw new ArithmeticException(CommonUtils2.formatIntPair(i, i2, "overflow: checkedAdd(", ", ", ")"));
        }
        return checkedCast;
    }

    public static int divideRoundingCeiling(int i, int i2) {
        // The mode is fixed to CEILING, so only the CEILING branch of the switch is ever reached.
        RoundingMode roundingMode = RoundingMode.CEILING;
        roundingMode.getClass();
        if (i2 != 0) {
            int i3 = i / i2;
            int i4 = i - (i2 * i3);
            if (i4 != 0) {
                // i6 is the sign of the true quotient. The XOR's top bit is set when the operands
                // differ in sign, which gives -1 after the shift, and OR 1 turns 0 into 1.
                int i5 = (i ^ i2) >> 31;
                boolean z = true;
                int i6 = i5 | 1;
                switch (roundingMode) {
                    case UNNECESSARY:
                        if (i4 != 0) {
                            z = false;
                        }
                        MathChecks.checkNoRemainder(z);
                        return i3;
                    case DOWN:
                        return i3;
                    case FLOOR:
                        if (i6 < 0) {
                            break;
                        }
                        return i3;
                    case UP:
                        break;
                    // Java division truncates toward zero, which is already the ceiling for a
                    // negative quotient, so only a positive quotient with a remainder is raised.
                    // For 7 / 2, i3 is 3 and i6 is 1, giving 4. For -7 / 2, i3 is -3 and i6 is -1,
                    // so the result stays -3.
                    case CEILING:
                        if (i6 > 0) {
                            break;
                        }
                        return i3;
                    case HALF_DOWN:
                    case HALF_UP:
                    case HALF_EVEN:
                        int abs = Math.abs(i4);
                        int abs2 = abs - (Math.abs(i2) - abs);
                        if (abs2 == 0) {
                            RoundingMode roundingMode2 = RoundingMode.HALF_UP;
                            RoundingMode roundingMode3 = RoundingMode.HALF_EVEN;
                            return i3;
                        }
                        if (abs2 > 0) {
                            break;
                        }
                        return i3;
                    default:
                        Failures.unreachable();
                        return 0;
                }
                // round away from zero by one step
                i3 += i6;
            }
            return i3;
        }
        throw new ArithmeticException("/ by zero");
    }
}
