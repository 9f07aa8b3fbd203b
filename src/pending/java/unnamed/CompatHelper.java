/*
 * Collects small static helpers and one object that stands in for several callback interfaces. The
 * statics read the a to g fields of ColorSpace.Rgb.TransferParameters, cast untyped values to
 * platform classes, set a BitmapFactory option, read Build.SOC_MODEL, and throw exceptions whose
 * messages are built by concatenation. An instance keeps only the int type given to its
 * constructor. Each interface method hands its arguments to a static method of another class and
 * returns that result, and only getConstructor and getGainFactorAt look at type to pick which
 * static method to call.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.Build;
import android.view.ContentInfo;
import android.view.ScrollCaptureSession;
import android.view.SurfaceView;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.adapter.CoroutineAdaptersKt;
import androidx.compose.runtime.CancellationHandle;
import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.audio.DefaultGainProvider;
import androidx.media3.effect.DebugViewShaderProgram;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.exoplayer.source.ExternalLoader;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.transformer.CompositionPlayer;
import androidx.media3.transformer.DefaultDecoderFactory;

import java.lang.reflect.Constructor;
import java.util.List;

public final class CompatHelper implements CancellationHandle, CmcdConfiguration.Factory, ExternalLoader, Function,
        DebugViewProvider, GlShaderProgram.ErrorListener, DefaultDecoderFactory.Listener,
        DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, DefaultGainProvider.FadeProvider {
    /**
     * Selector read by getConstructor (25 versus anything else) and getGainFactorAt (27, 28 or
     * anything else); the other overrides ignore it.
     */
    public final int type;

    public CompatHelper(int type) {
        this.type = type;
    }

    /**
     * Together the seven getters expose the parameters of ColorSpace's parametric transfer curve,
     * with getTransferGamma reading the exponent field g.
     */
    public static double getTransferA(ColorSpace.Rgb.TransferParameters obj) {
        return obj.a;
    }

    public static double getTransferB(ColorSpace.Rgb.TransferParameters obj) {
        return obj.b;
    }

    public static double getTransferC(ColorSpace.Rgb.TransferParameters obj) {
        return obj.c;
    }

    public static double getTransferD(ColorSpace.Rgb.TransferParameters obj) {
        return obj.d;
    }

    public static double getTransferE(ColorSpace.Rgb.TransferParameters obj) {
        return obj.e;
    }

    public static double getTransferF(ColorSpace.Rgb.TransferParameters obj) {
        return obj.f;
    }

    public static double getTransferGamma(ColorSpace.Rgb.TransferParameters obj) {
        return obj.g;
    }

    /**
     * Returns false for null, whereas the cast helpers below return null unchanged and throw
     * ClassCastException for an object of any other class.
     */
    public static boolean isRgbColorSpace(Object obj) {
        return obj instanceof ColorSpace.Rgb;
    }

    public static ColorSpace.Rgb toRgbColorSpace(Object obj) {
        return (ColorSpace.Rgb) obj;
    }

    public static ContentInfo toContentInfo(Object obj) {
        return (ContentInfo) obj;
    }

    public static ScrollCaptureSession toScrollCaptureSession(Object obj) {
        return (ScrollCaptureSession) obj;
    }

    /**
     * Mutates the caller's options in place, so a later decode with these options asks for the
     * given color space.
     */
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * Never returns normally; the void return type lets callers use it as a plain statement.
     */
    public static void throwUnsupported() {
        throw new IllegalKindException(false, 7);
    }

    /**
     * String concatenation turns null into the text null, so arguments a, 1 and null give the
     * message a1null.
     */
    public static void throwIllegalArgument(Object obj, Object obj2, Object obj3) {
        throw new IllegalArgumentException("" + obj + obj2 + obj3);
    }

    /**
     * new StringBuilder throws NullPointerException when str is null, before the intended
     * exception is built; null values among the later arguments are appended as the text null.
     */
    public static void throwIllegalArgumentDetailed(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    public static void throwIllegalState(String str, Object obj, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    /**
     * Message example: arguments Foo, 28 and a trailing period give Foo is not supported on API
     * 28.
     */
    public static void throwApiNotSupported(String obj, int apiLevel, Object obj2) {
        throw new IllegalStateException(new StringBuilder(obj).append((Object) " is not supported on API ").append(apiLevel).append(obj2).toString());
    }

    /**
     * Build.SOC_MODEL exists only from API level 31, so callers need to check the SDK version
     * before calling.
     */
    public static String getSocModel() {
        return Build.SOC_MODEL;
    }

    @Override
    public final Object apply(Object value) {
        return CoroutineAdaptersKt.c(value);
    }

    @Override
    public final void cancel() {
        CancellationHandle.Companion.a();
    }

    @Override
    public final CmcdConfiguration createCmcdConfiguration(MediaItem mediaItem) {
        return CmcdConfiguration.Factory.a(mediaItem);
    }

    @Override
    public final Constructor getConstructor() {
        // Type 25 selects b; every other value, zero included, selects c.
        switch (this.type) {
            case 25:
                return DefaultExtractorsFactory.b();
            default:
                return DefaultExtractorsFactory.c();
        }
    }

    @Override
    public final SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        return DebugViewProvider.b(width, height);
    }

    @Override
    public final float getGainFactorAt(long positionUs, long durationUs) {
        // Type 27 maps to d, 28 to c and any other value to b, each receiving the same two
        // arguments.
        switch (this.type) {
            case 27:
                return DefaultGainProvider.d(positionUs, durationUs);
            case 28:
                return DefaultGainProvider.c(positionUs, durationUs);
            default:
                return DefaultGainProvider.b(positionUs, durationUs);
        }
    }

    @Override
    public final ListenableFuture load(ExternalLoader.LoadRequest loadRequest) {
        return CompositionPlayer.x0(loadRequest);
    }

    @Override
    public final void onCodecInitialized(String c, List list) {
        DefaultDecoderFactory.Builder.a(c, list);
    }

    @Override
    public final void onError(VideoFrameProcessingException videoFrameProcessingException) {
        DebugViewShaderProgram.c(videoFrameProcessingException);
    }
}
