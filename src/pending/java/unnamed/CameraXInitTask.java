/*
 * A Runnable that carries a CameraX instance, a Context, an Executor, an int named cameraId, a
 * timeout and a future Completer, and on run passes all six to one of two static CameraX methods.
 * The constructor used decides the target. The one taking the Context second sets mode 1 and
 * reaches CameraX.f, while the one taking the Executor second sets mode 0 and reaches CameraX.e.
 * Both calls receive the same values in the same argument order.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class CameraXInitTask implements Runnable {
    public final Executor executor;
    public final Context context;
    public final CameraX cameraX;
    public final int cameraId;
    public final long timeoutMillis;
    /**
     * Set only by the two constructors and never changed afterwards; 0 and 1 are the only values
     * they assign.
     */
    public final int mode;
    public final CallbackToFutureAdapter.Completer completer;

    public CameraXInitTask(CameraX cameraX, Context context, Executor executor, int cameraId, CallbackToFutureAdapter.Completer completer, long timeoutMillis) {
        this.mode = 1;
        this.cameraX = cameraX;
        this.context = context;
        this.executor = executor;
        this.cameraId = cameraId;
        this.completer = completer;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CameraX.e(this.cameraX, this.context, this.executor, this.cameraId, this.completer, this.timeoutMillis);
                break;
            default:
                CameraX.f(this.cameraX, this.context, this.executor, this.cameraId, this.completer, this.timeoutMillis);
                break;
        }
    }

    public CameraXInitTask(CameraX cameraX, Executor executor, long timeoutMillis, int cameraId, Context context, CallbackToFutureAdapter.Completer completer) {
        this.mode = 0;
        this.cameraX = cameraX;
        this.executor = executor;
        this.timeoutMillis = timeoutMillis;
        this.cameraId = cameraId;
        this.context = context;
        this.completer = completer;
    }
}
