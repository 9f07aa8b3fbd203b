/*
 * Camera2 capture callback that fans each capture event out to every listener registered on a
 * CameraSession, passing that session instead of the raw capture session. Completion events also
 * record the latest total result on the session before any listener is notified.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.Iterator;

public final class CaptureCallbackDispatcher extends CameraCaptureSession.CaptureCallback {
    public final CameraSession session;

    public CaptureCallbackDispatcher(CameraSession cameraSession2) {
        this.session = cameraSession2;
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        CameraSession cameraSession = this.session;
        // Stored before the loop so any listener reading lastResult during onCaptureCompleted
        // already sees this result.
        cameraSession.lastResult = totalCaptureResult;
        // Listeners are notified in the collection's iteration order, synchronously on whichever
        // thread camera2 delivers this callback.
        Iterator it = cameraSession.captureListeners.iterator();
        while (it.hasNext()) {
            ((CaptureListener) it.next()).onCaptureCompleted(cameraSession, captureRequest, totalCaptureResult);
        }
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureProgressed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureResult captureResult) {
        CameraSession cameraSession = this.session;
        Iterator it = cameraSession.captureListeners.iterator();
        while (it.hasNext()) {
            ((CaptureListener) it.next()).onCaptureProgressed(cameraSession, captureRequest, captureResult);
        }
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureStarted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, long timestamp, long frameNumber) {
        CameraSession cameraSession = this.session;
        Iterator it = cameraSession.captureListeners.iterator();
        // The start timestamp and frame number are not forwarded; listeners receive only the
        // session and the request.
        while (it.hasNext()) {
            ((CaptureListener) it.next()).onCaptureStarted(cameraSession, captureRequest);
        }
    }
}
