/*
 * One adapter object that implements several unrelated media3, Room and camera interfaces, each
 * method handing off to a library helper. It also has static helpers that return platform
 * constants or throw. Only invoke depends on kind: 0 tells an AudioOutput listener that offload
 * presentation ended, and any other value tells an AudioOutputProvider listener that format
 * support changed. allocate hands out direct buffers, and the static thrower wraps its cause in
 * VideoFrameProcessingException.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraExtensionSession;

import androidx.fragment.app.Fragment;
import androidx.media3.common.Format;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.effect.BaseGlShaderProgram;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.exoplayer.audio.AudioOutput;
import androidx.media3.exoplayer.audio.AudioOutputProvider;
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;
import androidx.media3.muxer.ByteBufferAllocator;
import androidx.room.support.AutoCloser;

import java.nio.ByteBuffer;

public final class MediaCompatAdapter implements ListenerSet.Event, AutoCloser.Watch, GlShaderProgram.ErrorListener,
        BundledChunkExtractor.ManifestFormatMerger, ByteBufferAllocator, CacheKeyFactory {
    public final int kind;

    public MediaCompatAdapter(int kind) {
        this.kind = kind;
    }

    public static void throwAlreadyAttached(Fragment fragment, String str) {
        // The message is str followed by the fragment's toString, so prefix "Fragment " with a
        // fragment X gives "Fragment X is already attached to a FragmentManager."
        throw new IllegalStateException(new StringBuilder(str).append(fragment.toString()).append(" is already attached to a FragmentManager.").toString());
    }

    public static ColorSpace.Named asColorSpace(Object obj) {
        // This is an unchecked cast, so an object of another type throws ClassCastException.
        return (ColorSpace.Named) obj;
    }

    public static void throwProcessingException(Throwable cause) {
        // sneakyThrow raises the checked exception without a throws clause, so this method never
        // returns normally.
        throw MediaCompatAdapter.<RuntimeException>sneakyThrow(new VideoFrameProcessingException(cause));
    }

    public static Class getExtensionSessionClass() {
        return CameraExtensionSession.class;
    }

    public static ColorSpace.Named getHlgColorSpace() {
        return ColorSpace.Named.BT2020_HLG;
    }

    public static ColorSpace.Named getPqColorSpace() {
        return ColorSpace.Named.BT2020_PQ;
    }

    public static CameraCharacteristics.Key getScalerAvailableStreamUseCases() {
        return CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
    }

    public static CameraCharacteristics.Key getZoomRatioRange() {
        return CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE;
    }

    @Override
    public String buildCacheKey(DataSpec dataSpec) {
        return CacheKeyFactory.a(dataSpec);
    }

    @Override
    public void onError(VideoFrameProcessingException videoFrameProcessingException) {
        BaseGlShaderProgram.c(videoFrameProcessingException);
    }

    @Override
    public Format merge(Format format, Format format2) {
        return BundledChunkExtractor.ManifestFormatMerger.b(format, format2);
    }

    @Override
    public long getMillis() {
        return AutoCloser.a();
    }

    @Override
    public void invoke(Object obj) {
        // The listener's type must match kind, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                ((AudioOutput.Listener) obj).onOffloadPresentationEnded();
                return;
            default:
                ((AudioOutputProvider.Listener) obj).onFormatSupportChanged();
                return;
        }
    }

    @Override
    public ByteBuffer allocate(int i) {
        // Direct buffers live outside the Java heap, and a negative capacity makes allocateDirect
        // throw IllegalArgumentException.
        return ByteBuffer.allocateDirect(i);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the original throwable propagates unchanged, and
        // the return type only lets callers write throw.
        throw (T) thrown;
    }
}
