/*
 * Gathers small static helpers that cast or type-test handwriting gestures and the vibrator
 * service, read one camera capture-request key, and build and throw exceptions with composed
 * messages. An instance also serves as four library callback types, and each callback method
 * forwards its arguments straight to a static helper on the matching library class.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.os.VibratorManager;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import androidx.arch.core.util.Function;
import androidx.camera.core.ImageCapture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.effect.HardwareBufferFrame;
import androidx.media3.effect.SyncFenceCompat;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.work.ListenableWorker;

import java.util.List;

public final class TypeCasts implements HardwareBufferFrame.ReleaseCallback, Id3Decoder.FramePredicate, Function, CallbackToFutureAdapter.Resolver {
    /**
     * Returns the capture-request key that switches zero-shutter-lag capture on or off.
     */
    public static CaptureRequest.Key zslEnableKey() {
        return CaptureRequest.CONTROL_ENABLE_ZSL;
    }

    /**
     * Each as method does a plain cast, so a value of another type throws ClassCastException,
     * while null passes through as null.
     */
    public static SelectGesture asSelectGesture(Object HandwritingGesture) {
        return (SelectGesture) HandwritingGesture;
    }

    public static JoinOrSplitGesture asJoinOrSplitGesture(Object HandwritingGesture) {
        return (JoinOrSplitGesture) HandwritingGesture;
    }

    public static RemoveSpaceGesture asRemoveSpaceGesture(Object HandwritingGesture) {
        return (RemoveSpaceGesture) HandwritingGesture;
    }

    public static SelectRangeGesture asSelectRangeGesture(Object HandwritingGesture) {
        return (SelectRangeGesture) HandwritingGesture;
    }

    public static InsertGesture asInsertGesture(Object HandwritingGesture) {
        return (InsertGesture) HandwritingGesture;
    }

    public static DeleteGesture asDeleteGesture(Object HandwritingGesture) {
        return (DeleteGesture) HandwritingGesture;
    }

    public static VibratorManager asVibratorManager(Object VibratorService) {
        return (VibratorManager) VibratorService;
    }

    /**
     * Each is check returns false for null, since instanceof never matches null.
     */
    public static boolean isJoinOrSplitGesture(Object HandwritingGesture) {
        return HandwritingGesture instanceof JoinOrSplitGesture;
    }

    public static boolean isRemoveSpaceGesture(Object HandwritingGesture) {
        return HandwritingGesture instanceof RemoveSpaceGesture;
    }

    public static boolean isSelectRangeGesture(Object HandwritingGesture) {
        return HandwritingGesture instanceof SelectRangeGesture;
    }

    public static boolean isVibratorManager(Object VibratorService) {
        return VibratorService instanceof VibratorManager;
    }

    public static boolean isInsertGesture(Object HandwritingGesture) {
        return HandwritingGesture instanceof InsertGesture;
    }

    public static boolean isDeleteGesture(Object HandwritingGesture) {
        return HandwritingGesture instanceof DeleteGesture;
    }

    /**
     * Casts the argument to List before handing it to ImageCapture's e helper, so input that is
     * not a list throws ClassCastException.
     */
    @Override
    public final Object apply(Object map2) {
        return ImageCapture.e((List) map2);
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ListenableWorker.a(completer);
    }

    /**
     * Passes the five ints through unchanged to Id3Decoder's a helper and returns its result.
     */
    @Override
    public final boolean evaluate(int tagX, int tagY, int tagZ, int tagW, int level) {
        return Id3Decoder.a(tagX, tagY, tagZ, tagW, level);
    }

    @Override
    public final void release(SyncFenceCompat syncFenceCompat) {
        HardwareBufferFrame.a(syncFenceCompat);
    }

    /**
     * Joins the string forms of message and error with no separator, so message "bad " and error 3
     * give "bad 3", and a null prints as "null".
     */
    public static void throwWithMessage(Object message, Object error) {
        throw new RuntimeException("" + message + error);
    }

    /**
     * Builds the header, the message, " at path " and the error in that order: header "Expected ",
     * message "a string" and error "$.name" give "Expected a string at path $.name".
     */
    public static void throwAtPath(String messageHeader, Object message, Object error) {
        throw new ParcelReadException(new StringBuilder(messageHeader).append(message).append(" at path ").append(error).toString(), 5);
    }

    public static void throwAtColumn(String messageHeader, Object message, Object error, int row, int column) {
        StringBuilder sb = new StringBuilder(messageHeader);
        sb.append(message).append(error).append(row).append(" column ").append(column);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Always throws, and the throws clause lets callers pass the checked exception up.
     */
    public static void throwFrameProcessing(Throwable cause, long presentationTimeUs) throws VideoFrameProcessingException {
        throw new VideoFrameProcessingException(cause, presentationTimeUs);
    }
}
