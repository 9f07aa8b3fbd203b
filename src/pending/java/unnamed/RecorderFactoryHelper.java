/*
 * Groups small adapters used by camera recording and media code. It serves as encoder, muxer and
 * output-storage factory, as a shader error listener and as an arch Function. Its static helpers
 * read platform fields, cast objects to platform types and throw exceptions with concatenated
 * messages. The instance methods keep no state; each creates or forwards something on every call.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.SigningInfo;
import android.graphics.Gainmap;
import android.media.MediaFormat;
import android.media.MediaParser;
import android.os.ProfilingManager;
import android.text.PrecomputedText;
import android.view.textclassifier.TextClassifier;

import androidx.arch.core.util.Function;
import androidx.camera.core.impl.utils.RedirectableLiveData;
import androidx.camera.video.OutputOptions;
import androidx.camera.video.Recorder;
import androidx.camera.video.internal.OutputStorage;
import androidx.camera.video.internal.OutputStorageImpl;
import androidx.camera.video.internal.encoder.Encoder;
import androidx.camera.video.internal.encoder.EncoderConfig;
import androidx.camera.video.internal.encoder.EncoderFactory;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.video.internal.encoder.InvalidConfigException;
import androidx.camera.video.internal.muxer.Muxer;
import androidx.camera.video.internal.muxer.MuxerFactory;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.effect.PassthroughShaderProgram;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.util.concurrent.Executor;

public final class RecorderFactoryHelper implements GlShaderProgram.ErrorListener, EncoderFactory, MuxerFactory, OutputStorage.Factory, Function {
    @Override // androidx.arch.core.util.Function
    public final Object apply(Object input) {
        return RedirectableLiveData.d(input);
    }

    public static SigningInfo getSigningInfo(PackageInfo packageInfo) {
        return packageInfo.signingInfo;
    }

    /**
     * These cast helpers throw ClassCastException for an object of another type and return null
     * for null.
     */
    public static Gainmap asGainmap(Object o) {
        return (Gainmap) o;
    }

    public static MediaFormat getMediaFormat(MediaParser.TrackData trackData) {
        return trackData.mediaFormat;
    }

    public static ProfilingManager asProfilingManager(Object o) {
        return (ProfilingManager) o;
    }

    public static TextClassifier asTextClassifier(Object obj) {
        return (TextClassifier) obj;
    }

    public static Class getProfilingManagerClass() {
        return ProfilingManager.class;
    }

    // Throws the checked IOException without declaring it.
    public static void throwContentLengthMismatch(int streamLength, long contentLength) {
        // The try block throws the IOException only to catch it and hand it to sneakyThrow. Stream
        // length 90 with Content-Length 100 gives "Content-Length (100) and stream length (90)
        // disagree".
        try {
            throw new IOException("Content-Length (" + contentLength + ") and stream length (" + streamLength + ") disagree");
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the caught Throwable itself and never returns, so the outer
            // throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * value is the first parameter but is printed after message with no separator: value 3 with
     * "code=" gives "code=3".
     */
    public static void throwIllegalStateWithCode(int value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void throwAssertionError(Object value, String message) {
        throw new AssertionError(message + value);
    }

    public static void throwInvalidKey(String message) throws InvalidKeyException {
        throw new InvalidKeyException(message);
    }

    /**
     * Appends the float with no separator: "bad scale " with 1.5f gives "bad scale 1.5".
     */
    public static void throwIllegalArgument(String message, float value) {
        throw new IllegalArgumentException(message + value);
    }

    /**
     * "keys " with "a" and "b" gives "keys a and b".
     */
    public static void throwIllegalArgumentPair(String message, Object first, Object second) {
        throw new IllegalArgumentException(message + first + " and " + second);
    }

    /**
     * Appends the three objects with no separators; throwJoinedIllegalState below builds the same
     * message.
     */
    public static void throwIllegalStateJoined(String message, Object first, Object second, Object third) {
        throw new IllegalStateException(message + first + second + third);
    }

    public static boolean isPrecomputedText(Object o) {
        return o instanceof PrecomputedText;
    }

    public static void throwJoinedIllegalState(String message, Object first, Object second, Object third) {
        throw new IllegalStateException(message + first + second + third);
    }

    @Override // androidx.media3.effect.GlShaderProgram.ErrorListener
    public final void onError(VideoFrameProcessingException e) {
        PassthroughShaderProgram.b(e);
    }

    @Override // androidx.camera.video.internal.muxer.MuxerFactory
    public final Muxer create(int id) {
        return Recorder.m(id);
    }

    @Override // androidx.camera.video.internal.encoder.EncoderFactory
    public final Encoder createEncoder(Executor executor, EncoderConfig config, int fileSizeLimit) throws InvalidConfigException {
        return new EncoderImpl(executor, config, fileSizeLimit);
    }

    @Override // androidx.camera.video.internal.OutputStorage.Factory
    public final OutputStorage create(OutputOptions options) {
        return new OutputStorageImpl(options);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
