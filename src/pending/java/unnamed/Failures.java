/*
 * Gathers static helpers that build a message and throw, plus two small accessors, alongside
 * window-inset size calculators whose formula is chosen by classId. Every throwing helper returns
 * only by throwing. Several helpers throw checked exceptions through rethrow so their signatures
 * need no throws clause. The two calculate overloads serve the width and height calculator
 * interfaces.
 */
package unnamed;

import android.system.StructStat;
import android.system.StructTimespec;
import android.view.WindowInsets;

import androidx.compose.foundation.layout.WindowInsetsHeightCalculator;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.foundation.layout.WindowInsetsWidthCalculator;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.kwad.sdk.pngencrypt.PngjException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.NoSuchElementException;

public final class Failures implements WindowInsetsWidthCalculator, WindowInsetsHeightCalculator {
    public final int classId;

    public Failures(int i) {
        this.classId = i;
    }

    public static StructTimespec accessTime(StructStat structStat) {
        return structStat.st_atim;
    }

    public static WindowInsets consumedInsets() {
        return WindowInsets.CONSUMED;
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    /**
     * The int is cast to char, so ch 65 with index 3 gives "Failed writing A at index 3".
     */
    public static void throwWriteFailure(int ch, int index) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) ch + " at index " + index);
    }

    public static void throwIllegalStateWithInt(int value, String message) {
        // The message is followed directly by the number, so "size: " and 7 give "size: 7".
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(text.toString());
    }

    /**
     * Appends into the caller's builder, which is left mutated.
     */
    public static void throwIllegalArgumentWithInt(int value, StringBuilder builder) {
        builder.append(value);
        String text = builder.toString();
        throw new IllegalArgumentException(text.toString());
    }

    public static void throwIllegalStateWithObject(Object value, String message) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(text);
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    /**
     * Appends the field's toString, so a null field throws NullPointerException instead.
     */
    public static void throwAnalyticsError(String message, com.umeng.analytics.pro.bw field) throws com.umeng.analytics.pro.ee {
        throw new com.umeng.analytics.pro.ee(new StringBuilder(message).append((Object) field.toString()).toString());
    }

    public static void throwIllegalArgumentPair(String message, Object first, Object second) {
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).toString());
    }

    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /**
     * Uses String.format with the default locale.
     */
    public static void throwIndexOutOfBoundsFormatted(String format, Object[] args) {
        String text = String.format(format, args);
        throw new ArrayIndexOutOfBoundsException(text);
    }

    public static void throwIllegalArgumentAppending(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        String text = builder.toString();
        throw new IllegalArgumentException(text.toString());
    }

    public static void wrapAndThrow(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void throwIoExceptionWithInt(int value, String message) {
        // The IOException is caught at once and passed to rethrow, which throws it unchanged.
        // Callers see the IOException itself, yet the method declares no checked exception.
        try {
            String text = new StringBuilder(message).append(value).toString();
            throw new IOException(text);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void throwAnalyticsErrorForObject(Object value, String message) throws com.umeng.analytics.pro.ee {
        // A null value throws NullPointerException from toString before the analytics exception is
        // built.
        throw new com.umeng.analytics.pro.ee(new StringBuilder(message).append((Object) value.toString()).toString());
    }

    public static void throwFileNotFound(String message) {
        // Same catch-and-rethrow pattern as throwIoExceptionWithInt, so a FileNotFoundException
        // escapes undeclared.
        try {
            throw new FileNotFoundException(message);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void throwIllegalStatePair(String message, Object first, Object second) {
        throw new IllegalStateException(new StringBuilder(message).append(first).append(second).toString());
    }

    public static void throwIoExceptionFormatted(String format, Object[] args) {
        try {
            String text = String.format(format, args);
            throw new IOException(text);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Unlike the pattern above, this helper declares IOException and throws it directly.
     */
    public static void throwIoExceptionWithObject(Object value, String message) throws IOException {
        String text = new StringBuilder(message).append(value).toString();
        throw new IOException(text);
    }

    public static void throwSecurityException(String message) {
        throw new SecurityException(message);
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwException(String message) throws Exception {
        throw new Exception(message);
    }

    public static void throwPngError(String message) {
        throw new PngjException(message);
    }

    @Override
    public int calculate(androidx.compose.foundation.layout.WindowInsets windowInsets, Density density) {
        switch (this.classId) {
            case 10:
                return WindowInsetsSizeKt.b(windowInsets, density);
            default:
                return WindowInsetsSizeKt.a(windowInsets, density);
        }
    }

    @Override
    public int calculate(androidx.compose.foundation.layout.WindowInsets windowInsets, LayoutDirection layoutDirection, Density density) {
        switch (this.classId) {
            case 8:
                return WindowInsetsSizeKt.c(windowInsets, layoutDirection, density);
            default:
                return WindowInsetsSizeKt.d(windowInsets, layoutDirection, density);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
