/*
 * A DoubleFunction whose selector, fixed at construction, picks which ColorSpaces function invoke
 * applies. It also carries static one-line helpers: getters for ColorSpace.Named constants and
 * Insets sides, unchecked casts to ColorSpace and ContentCaptureSession, and an
 * IllegalArgumentException thrower. The helpers share no state with instances.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.Insets;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class ColorSpaceFunction implements DoubleFunction {

    public final int selector;

    public ColorSpaceFunction(int i) {
        this.selector = i;
    }

    public static int getInsetsLeft(Insets domain) {
        return domain.left;
    }

    public static ColorSpace.Named getExtendedSrgb() {
        return ColorSpace.Named.EXTENDED_SRGB;
    }

    /**
     * These are plain casts: a value of another type fails with ClassCastException, while null
     * passes through as null.
     */
    public static ColorSpace asColorSpace(Object o) {
        return (ColorSpace) o;
    }

    public static ContentCaptureSession asContentCaptureSession(Object o) {
        return (ContentCaptureSession) o;
    }

    /**
     * Always throws. The message is the given text followed directly by the value's string form;
     * for example, "bad index: " and 5 give "bad index: 5", and a null value appends "null".
     */
    public static void throwIllegalArgument(Object value, String message) {
        StringBuilder sb = new StringBuilder(message);

        sb.append(value);
        throw new IllegalArgumentException(sb.toString());
    }

    public static int getInsetsTop(Insets domain) {
        return domain.top;
    }

    public static ColorSpace.Named getLinearExtendedSrgb() {
        return ColorSpace.Named.LINEAR_EXTENDED_SRGB;
    }

    public static ColorSpace.Named getAces() {
        return ColorSpace.Named.ACES;
    }

    public static ColorSpace.Named getAcesCg() {
        return ColorSpace.Named.ACESCG;
    }

    public static ColorSpace.Named getCieXyz() {
        return ColorSpace.Named.CIE_XYZ;
    }

    public static ColorSpace.Named getCieLab() {
        return ColorSpace.Named.CIE_LAB;
    }

    public static ColorSpace.Named getLinearSrgb() {
        return ColorSpace.Named.LINEAR_SRGB;
    }

    public static ColorSpace.Named getBt709() {
        return ColorSpace.Named.BT709;
    }

    public static ColorSpace.Named getBt2020() {
        return ColorSpace.Named.BT2020;
    }

    public static ColorSpace.Named getDciP3() {
        return ColorSpace.Named.DCI_P3;
    }

    public static ColorSpace.Named getDisplayP3() {
        return ColorSpace.Named.DISPLAY_P3;
    }

    public static ColorSpace.Named getNtsc1953() {
        return ColorSpace.Named.NTSC_1953;
    }

    public static ColorSpace.Named getSmpteC() {
        return ColorSpace.Named.SMPTE_C;
    }

    public static ColorSpace.Named getAdobeRgb() {
        return ColorSpace.Named.ADOBE_RGB;
    }

    public static ColorSpace.Named getProPhotoRgb() {
        return ColorSpace.Named.PRO_PHOTO_RGB;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double x) {
        // Selectors 17 to 21 map to ColorSpaces.a, e, f, c and b in that order. Every other value,
        // including 0 or a negative number, falls back to ColorSpaces.d; for example, selector 20
        // applies ColorSpaces.c to x.
        switch (selector) {
            case 17:
                return ColorSpaces.a(x);
            case 18:
                return ColorSpaces.e(x);
            case 19:
                return ColorSpaces.f(x);
            case 20:
                return ColorSpaces.c(x);
            case 21:
                return ColorSpaces.b(x);
            default:
                return ColorSpaces.d(x);
        }
    }
}
