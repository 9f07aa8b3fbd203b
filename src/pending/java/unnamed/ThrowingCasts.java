/*
 * Collects small static helpers that read platform constants, cast objects to window inset types,
 * or throw specific exceptions. It also has instance methods that satisfy four callback
 * interfaces, each forwarding to a single library call.
 */
package unnamed;

import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.adapter.ZslControlImpl;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.internal.utils.RingBuffer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.media3.database.DatabaseIOException;
import androidx.work.impl.model.WorkSpec;

import java.util.List;

public final class ThrowingCasts implements ProgressListener, VisualTransformation, Function, RingBuffer.OnRemoveCallback {
    public final int kind;

    public ThrowingCasts(final int kind) {
        this.kind = kind;
    }

    /**
     * Throws any Throwable unchanged without the caller declaring it; throwUnchecked uses this for
     * AppIoException.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    public static int getLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams) {
        return layoutParams.layoutInDisplayCutoutMode;
    }

    public static Insets emptyInsets() {
        return Insets.NONE;
    }

    /**
     * These are plain casts, so an object of the wrong type throws ClassCastException here.
     */
    public static WindowInsetsAnimation castToInsetsAnimation(Object o) {
        return (WindowInsetsAnimation) o;
    }

    public static WindowInsetsController.OnControllableInsetsChangedListener castToControllableInsetsListener(Object o) {
        return (WindowInsetsController.OnControllableInsetsChangedListener) o;
    }

    public static Bitmap.CompressFormat getWebpLossyFormat() {
        return Bitmap.CompressFormat.WEBP_LOSSY;
    }

    public static void throwArrayIndexError(int c, int index) {
        // The message shows c as a character. For example, c = 65 and index 3 give "Failed writing
        // A at index 3".
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) c + " at index " + index);
    }

    public static void throwParseException(int errorOffset, String errorMessagePattern) throws CloneFailure {
        // The CloneFailure constructor takes the message pattern before the offset, the reverse of
        // this method's parameter order.
        throw new CloneFailure(errorMessagePattern, errorOffset);
    }

    public static void throwDatabaseIoException(SQLException sqlException) throws DatabaseIOException {
        throw new DatabaseIOException(sqlException);
    }

    public static void throwCastFailed(Object context, Object wrapperContext, Object log) {
        // The message carries the string forms of the three objects in order; a null argument
        // appears as "null".
        throw new RuntimeException("强转失败 context:" + context + " wrapperContext:" + wrapperContext + " log:" + log);

    }

    public static void throwUnchecked(String msg) {
        throw rethrow(new AppIoException(msg));
    }

    public static void throwIllegalArgument(String text, Object arg0, Object arg1, Object arg2) {
        // The arguments are appended right after text with no separators. For example, "x=" with
        // 1, 2, 3 gives "x=123".
        throw new IllegalArgumentException(new StringBuilder(text).append(arg0).append(
                arg1).append(arg2).toString());
    }

    /**
     * The method writes o and then o2 into the caller's builder, so that builder is changed even
     * though the method always throws.
     */
    public static void appendAndThrow(StringBuilder builder, Object o, Object o2) {
        builder.append(o);
        builder.append(o2);
        throw new IllegalArgumentException(builder.toString());
    }

    @Override
    public final Object apply(Object list) {
        // The input is cast to List, so any other type throws ClassCastException.
        return WorkSpec.a(((List) list));
    }

    @Override
    public final TransformedText filter(AnnotatedString text) {
        return VisualTransformation.Companion.a(text);
    }

    @Override
    public final void onRemove(Object obj) {
        // The removed element is cast to ImageProxy before being passed on.
        ZslControlImpl.e((ImageProxy) obj);
    }
}
