/*
 * Helpers for two-float values packed in one long, the form Compose's Offset and ScaleFactor use:
 * the first component sits in the high 32 bits and the second in the low 32 bits, each as raw
 * float bits. The functions unpack both halves, combine them component by component, and repack
 * the result.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.ScaleFactor;

public abstract class PackedFloatMath {
    public static final long divideOffset(long androidMatrix, long others) {
        // Divides component by component, so (6, 4) over (2, 8) gives (3, 0.5); a zero divisor
        // yields infinity or NaN under float rules rather than an exception.
        return Offset.constructor_impl(((long)Float.floatToRawIntBits(
            Float.intBitsToFloat((int)(androidMatrix >> 32)) / Float.intBitsToFloat((int)(others >> 32))) << 32) |
            (Float.floatToRawIntBits(
                Float.intBitsToFloat((int)(androidMatrix & 0xFFFFFFFFL)) / Float.intBitsToFloat((int)(others & 0xFFFFFFFFL))) & 0xFFFFFFFFL));
    }

    public static final float maxComponent(long j) {
        return Math.max(Float.intBitsToFloat((int)(j >> 32)), Float.intBitsToFloat((int)(j & 0xFFFFFFFFL)));
    }

    public static final long zeroScaleFactor() {
        return ScaleFactor.constructor_impl(((long)Float.floatToRawIntBits(0.0F) << 32) | (Float.floatToRawIntBits(0.0F) & 0xFFFFFFFFL));
    }

    public static final boolean isFiniteNonNegative(long j) {
        float x = Float.intBitsToFloat((int)(j >> 32));
        // NaN fails both comparisons and infinities exceed Float.MAX_VALUE, so only finite values
        // pass; -0.0 counts as non-negative.
        if (Math.abs(x) <= Float.MAX_VALUE && x >= 0.0F) {
            float y = Float.intBitsToFloat((int)(j & 0xFFFFFFFFL));
            return Math.abs(y) <= Float.MAX_VALUE && y >= 0.0F;
        }
        return false;
    }

    // True when the value is not the unspecified marker and neither component is NaN or infinite.
    public static final boolean isFinite(long j) {
        return (j & 0x7fffffff7fffffffL) != 9205357640488583168L
                && (((j & 0x7f8000007f800000L) ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L;
    }

    public static final long multiplyOffset(long androidMatrix, long others) {
        // Uses the same packing as divideOffset but with products, so (2, 3) times (4, 5) gives
        // (8, 15); the low half is masked to 32 bits so that the sign-extended int of a negative
        // product cannot overwrite the high half.
        return Offset.constructor_impl((Float.floatToRawIntBits(
            Float.intBitsToFloat((int)(others & 0xFFFFFFFFL)) * Float.intBitsToFloat((int)(androidMatrix & 0xFFFFFFFFL))) & 0xFFFFFFFFL) |
            ((long)Float.floatToRawIntBits(
                Float.intBitsToFloat((int)(others >> 32)) * Float.intBitsToFloat((int)(androidMatrix >> 32))) << 32));
    }
}
