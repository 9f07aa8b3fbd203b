/*
 * Runnable that replays one deferred callback chosen by kind: a camera capture failure call for
 * kind 0, or one of two encoder error calls for kind 1 and for any other kind. The fields are
 * shared among the kinds and reinterpreted by cast in run.
 */
package unnamed;

import androidx.camera.camera2.impl.CameraCallbackMap;
import androidx.camera.camera2.pipe.RequestMetadata;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.video.internal.encoder.EncoderCallback;
import androidx.camera.video.internal.encoder.EncoderImpl;

public final class DispatchRunnable9 implements Runnable {
    public final int kind;
    public final Object callback;
    public final int errorCode;
    public final Object payload;
    public final Object metadata;

    /**
     * Always builds kind 0; payload holds the callback map and metadata holds the request
     * metadata.
     */
    public DispatchRunnable9(CameraCaptureCallback callback, CameraCallbackMap captureCallback, RequestMetadata failure, int errorCode) {
        this.kind = 0;
        this.callback = callback;
        this.payload = captureCallback;
        this.metadata = failure;
        this.errorCode = errorCode;
    }

    /**
     * Kind 0 must not be passed here, since run would cast the String payload to
     * CameraCallbackMap; for kinds other than 1 the callback must be an EncoderImpl.
     */
    public DispatchRunnable9(Object callback, int id, String type, Throwable payload, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.errorCode = id;
        this.payload = type;
        this.metadata = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CameraCallbackMap.i((CameraCaptureCallback) this.callback, (CameraCallbackMap) this.payload, (RequestMetadata) this.metadata, this.errorCode);
                return;
            case 1:
                EncoderImpl.j((EncoderCallback) this.callback, this.errorCode, (String) this.payload, (Throwable) this.metadata);
                return;
            default:
                EncoderImpl.d((EncoderImpl) this.callback, this.errorCode, (String) this.payload, (Throwable) this.metadata);
                return;
        }
    }
}
