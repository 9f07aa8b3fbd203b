/*
 * Turns camera events into Compose state updates and calls to onResult. Points passed to a become
 * a normalized focus offset. d reports the exposure range, syncs the stored exposure value and
 * runs any capture queued in pendingCapture. f and g turn finished pictures and videos into
 * results. captureMode and outputPath are read here and cleared once a capture completes, and
 * exposureFraction is recomputed from the camera's current correction.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Handler;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import com.otaliastudios.cameraview.CameraView;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class CameraListener2 extends fz {
    public final MutableState $captureMode;
    public final CameraView $cameraView;
    public final ko0 $coroutineScope;
    public final MutableFloatState $exposureFraction;
    public final MutableFloatState $exposureValue;
    public final MutableState $focusOffset;
    public final MutableState $isRecording;
    public final Function1 $onResult;
    public final MutableState $outputPath;
    public final MutableState $pendingCapture;

    public CameraListener2(Function1 function1, CameraView cameraView, MutableFloatState mutableFloatState, MutableState mutableState, ko0 coroutineScope, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableFloatState mutableFloatState2) {
        this.$onResult = function1;
        this.$cameraView = cameraView;
        this.$exposureValue = mutableFloatState;
        this.$pendingCapture = mutableState;
        this.$coroutineScope = coroutineScope;
        this.$isRecording = mutableState2;
        this.$captureMode = mutableState3;
        this.$outputPath = mutableState4;
        this.$focusOffset = mutableState5;
        this.$exposureFraction = mutableFloatState2;
    }

    @Override
    public final void a(PointF pointF) {
        // The point is divided by the view's size and packed as Offset's two floats, x in the high
        // 32 bits and y in the low. For example, a point at (540, 960) on a 1080 by 1920 view
        // becomes Offset(0.5, 0.5).
        long j = (Float.floatToRawIntBits(pointF.y / this.$cameraView.getHeight()) & 4294967295L) | (((long) Float.floatToRawIntBits(pointF.x / this.$cameraView.getWidth())) << 32);
        this.$focusOffset.setValue(Offset.box_impl(Offset.constructor_impl(j)));
        MutableFloatState mutableFloatState = this.$exposureValue;
        // NaN marks that no exposure value is stored; in that case the camera's correction is left
        // alone and exposureFraction is not refreshed.
        if (Float.isNaN(mutableFloatState.getFloatValue())) {
            return;
        }
        this.$cameraView.setExposureCorrection(mutableFloatState.getFloatValue());
        updateExposure();
    }

    @Override
    public final void c(kx cameraException) {
        AdLogger.error("Camera error", cameraException);
    }

    @Override
    public final void d(iz cameraOptions) {
        Function1 function1;
        float[] fArr = cameraOptions.l;
        // Arrays shorter than two values report no range; otherwise the first and last entries are
        // sent to onResult as an ExposureRange.
        if (fArr != null && fArr.length >= 2) {
            if (fArr.length == 0) {
                ErrorThrower4.throwNoSuchElement("Array is empty.");
                return;
            }
            Float f = fArr[0];
            if (fArr.length == 0) {
                ErrorThrower4.throwNoSuchElement("Array is empty.");
                return;
            }
            float floatValue = fArr[fArr.length - 1];
            function1 = this.$onResult;
            function1.invoke(new ExposureRange(ef0.i(new Float[]{f, Float.valueOf(floatValue)})));
        }
        MutableFloatState mutableFloatState = this.$exposureValue;
        boolean isNaN = Float.isNaN(mutableFloatState.getFloatValue());
        CameraView cameraView = this.$cameraView;
        // With no stored value, the camera's current correction is adopted; otherwise the stored
        // value is pushed to the camera, so state and camera agree after this call.
        if (isNaN) {
            mutableFloatState.setFloatValue(cameraView.getExposureCorrection());
        } else {
            cameraView.setExposureCorrection(mutableFloatState.getFloatValue());
        }
        // A queued capture is run here and then cleared, so each request runs at most once.
        MutableState mutableState = this.$pendingCapture;
        Take take = (Take) mutableState.getValue();
        if (take != null) {
            CameraComposables.handleCaptureAction(this.$coroutineScope, this.$isRecording, this.$captureMode, this.$outputPath, this.$onResult, take);
            mutableState.setValue(null);
        }
    }

    @Override
    public final void e() {
        updateExposure();
    }

    @Override
    public final void f(o35 pictureResult) {
        MutableState mutableState = this.$captureMode;
        // A result with its flag a set is ignored without touching captureMode or outputPath.
        if (pictureResult.a) {
            return;
        }
        MediaType3 mediaType3 = MediaType3.Picture;
        // Picture results are only expected in Picture mode; any other mode goes to ErrorLog.fail
        // and the state is left as it is.
        if (mutableState.getValue() != mediaType3) {
            ErrorLog.fail("Failed requirement.");
            return;
        }
        // The mode is cleared before the path is read, so a missing path still ends the capture
        // without writing a file.
        mutableState.setValue(null);
        MutableState mutableState2 = this.$outputPath;
        String str = (String) mutableState2.getValue();
        if (str == null) {
            return;
        }
        File file = new File(str);
        Function1 function1 = this.$onResult;
        CameraView cameraView = this.$cameraView;
        hz instance = l00.a;
        // The image bytes, the target file, a Handler bound to this thread's Looper and a
        // PictureCaptureCallback are handed off together. The callback gets onResult, the path,
        // the view and the result.
        oz4.b("FallbackCameraThread").c(new TaskRunnable(2, (byte[]) pictureResult.c, file, new Handler(), new PictureCaptureCallback(function1, str, cameraView, pictureResult), false));
        mutableState2.setValue(null);
    }

    @Override
    public final void g(zj0 videoResult) {
        try {
            MutableState mutableState2 = this.$captureMode;
            boolean z = videoResult.a;
            // Only results with flag a set are handled; others go to ErrorLog.fail. A null mode
            // returns silently, and modes other than Video or LivePhoto fail the requirement.
            if (z) {
                MediaType3 mediaType32 = (MediaType3) mutableState2.getValue();
                if (mediaType32 == null) {
                    return;
                }
                if (mediaType32 != MediaType3.Video && mediaType32 != MediaType3.LivePhoto) {
                    ErrorLog.fail("Failed requirement.");
                    return;
                }
                File file = (File) videoResult.b;
                if (file != null) {
                    String canonicalPath = file.getCanonicalPath();
                    int width = this.$cameraView.getWidth();
                    int height = this.$cameraView.getHeight();
                    // The result carries the mode, the file's canonical path and the view's
                    // current width and height. captureMode is cleared only after onResult
                    // returns.
                    this.$onResult.invoke(new CameraResult(mediaType32, canonicalPath, width, height, 0.0f, false, false, false, 0L, 784));
                    mutableState2.setValue(null);
                    return;
                }
                Assertions.fail("File is only available when takeVideo(File) is used.");
                return;
            }
            ErrorLog.fail("Failed requirement.");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void updateExposure() {
        CameraView cameraView = this.$cameraView;
        iz cameraOptions = cameraView.getCameraOptions();
        // Without camera options, the bounds default to o = 1 and n = -1. The current correction
        // is then mapped through FloatMath.inverseLerp into exposureFraction.
        float f = -1.0f;
        float f2 = cameraOptions != null ? cameraOptions.o : 1.0f;
        iz cameraOptions2 = cameraView.getCameraOptions();
        if (cameraOptions2 != null) {
            f = cameraOptions2.n;
        }
        this.$exposureFraction.setFloatValue(FloatMath.inverseLerp(f2, f, cameraView.getExposureCorrection()));
    }

    // Rethrows checked exceptions (such as from getCanonicalPath) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
