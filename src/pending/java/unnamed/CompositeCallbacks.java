/*
 * Uses one class to implement several single-method callback interfaces. Only getInterpolation and
 * isIncluded read the tag; every other callback behaves the same for all tags. Static helpers cast
 * to Android platform types or build a message by concatenation and throw it, and none of the
 * throwing helpers returns normally.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.media3.common.Player;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.effect.HardwareBufferFrame;
import androidx.media3.effect.SeparableConvolutionShaderProgram;
import androidx.media3.effect.SurfaceHolderHardwareBufferFrameQueue;
import androidx.media3.effect.SyncFenceCompat;

public final class CompositeCallbacks implements GlShaderProgram.ErrorListener, ListenerSet.Event, HardwareBufferFrame.ReleaseCallback, TextInclusionStrategy, ScopedValueProvider, Interpolator, AnrListener {
    /**
     * Read only by getInterpolation (21-26, or otherwise the default) and isIncluded (17, 18, or
     * otherwise the default).
     */
    public final int tag;

    public CompositeCallbacks(int i) {
        this.tag = i;
    }

    /**
     * These helpers are plain casts, so a value of the wrong type throws ClassCastException.
     */
    public static RemoteAction asRemoteAction(Object obj) {
        return (RemoteAction) obj;
    }

    public static ShortcutInfo asShortcutInfo(Object obj) {
        return (ShortcutInfo) obj;
    }

    public static ShortcutManager asShortcutManager(Object obj) {
        return (ShortcutManager) obj;
    }

    public static Class shortcutManagerClass() {
        return ShortcutManager.class;
    }

    /**
     * The parts are joined with no separators. For example, prefix "Index ", i = 5, obj " size ",
     * i2 = 3 gives "Index 5 size 3".
     */
    public static void throwIndexOutOfBounds(Object obj, int i, int i2, String prefix) {
        String message = new StringBuilder(prefix).append(i).append(obj).append(i2).toString();
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * A null value appears as the text "null".
     */
    public static void throwIllegalArgument(Object obj, Object obj2) {
        String message = "" + obj + obj2;
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwRuntime(Object obj, String prefix) {
        String message = new StringBuilder(prefix).append(obj).toString();
        throw new RuntimeException(message);
    }

    /**
     * Keeps the given throwable as the cause, unlike throwRuntime.
     */
    public static void throwRuntimeWithCause(Object obj, String prefix, Throwable cause) {
        throw new RuntimeException(new StringBuilder(prefix).append(obj).toString(), cause);
    }

    /**
     * Raises the checked CheckedFailure through sneakyThrow, so no throws clause is needed.
     */
    public static void throwCheckedFailure(String message) {
        throw sneakyThrow(new CheckedFailure(message));
    }

    /**
     * Appends a closing ')' after the parts. For example, "x=", 1.5, " outside (0, ", 1.0 gives
     * "x=1.5 outside (0, 1.0)".
     */
    public static void throwFloatRangeError(String prefix, float f, Object obj, float f2) {
        String message = new StringBuilder(prefix).append(f).append(obj).append(f2).append(')').toString();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * Passes 2 as the second argument to CodedException.
     */
    public static void throwCodedError(String prefix, Object obj, Object obj2) {
        throw new CodedException(new StringBuilder(prefix).append(obj).append(obj2).toString(), 2);
    }

    /**
     * Appends to the caller's builder, so that builder is changed before the exception is thrown.
     */
    public static void throwIllegalState(StringBuilder builder, Object obj, Object obj2) {
        builder.append(obj);
        builder.append(obj2);
        String message = builder.toString();
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final void onAnr(AnrError error) {
        // Logs the error under the label "ANR".
        AdLogger.log("ANR", error);
    }

    @Override
    public final Object provide(ProviderScope scope) {
        // Ignores the scope and returns the shared DefaultResult.instance.
        return DefaultResult.instance;
    }

    /**
     * Tags 21 to 26 each pick their own Transition function, and any other tag uses Transition.b.
     */
    @Override
    public final float getInterpolation(float f) {
        switch (this.tag) {
            case 21:
                return Transition.a(f);
            case 22:
                return Transition.h(f);
            case 23:
                return Transition.f(f);
            case 24:
                return Transition.e(f);
            case 25:
                return Transition.c(f);
            case 26:
                return Transition.g(f);
            default:
                return Transition.b(f);
        }
    }

    /**
     * Called for each listener in the set, so the argument must be a Player.Listener; it is told
     * the first frame was rendered.
     */
    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    @Override
    public final boolean isIncluded(Rect rect, Rect rect2) {
        // Tag 17 uses Companion.c, tag 18 uses Companion.a, and any other tag uses Companion.b.
        switch (this.tag) {
            case 17:
                return TextInclusionStrategy.Companion.c(rect, rect2);
            case 18:
                return TextInclusionStrategy.Companion.a(rect, rect2);
            default:
                return TextInclusionStrategy.Companion.b(rect, rect2);
        }
    }

    @Override
    public final void onError(VideoFrameProcessingException videoFrameProcessingException) {
        SeparableConvolutionShaderProgram.b(videoFrameProcessingException);
    }

    @Override
    public final void release(SyncFenceCompat syncFenceCompat) {
        SurfaceHolderHardwareBufferFrameQueue.d(syncFenceCompat);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site, so the cast is unchecked and the throwable escapes
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
