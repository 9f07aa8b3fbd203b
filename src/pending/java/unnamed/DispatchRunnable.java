/*
 * Runs one callback with an int argument, chosen by a type code fixed at construction. run copies
 * the fields and switches on the type, casting the target to the class that branch expects. The
 * two-argument constructor always uses type 0, the Runnable path. The three-argument constructor
 * lets the caller pick any type.
 */
package unnamed;

import androidx.camera.camera2.impl.CameraCallbackMap;
import androidx.camera.camera2.pipe.core.AndroidThreads;
import androidx.camera.core.imagecapture.TakePictureRequest;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.core.content.res.ResourcesCompat;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class DispatchRunnable implements Runnable {
  public final int type;
  public final int arg;
  public final Object target;

  /**
   * Type 0 passes the Runnable and the argument to AndroidThreads.a.
   */
  public DispatchRunnable(int arg, Runnable target) {
    this.type = 0;
    this.arg = arg;
    this.target = target;
  }

  @Override
  public final void run() {
    int type = this.type;
    int arg = this.arg;
    Object target = this.target;
    // The type selects which callback receives the argument.
    switch (type) {
      case 0:
        AndroidThreads.a(arg, (Runnable)target);
        return;
      case 1:
        AudioRendererEventListener.EventDispatcher.k((AudioRendererEventListener.EventDispatcher)target, arg);
        return;
      case 2:
        BufferedAudioStream.d((BufferedAudioStream)target, arg);
        return;
      case 3:
        CameraCallbackMap.b((CameraCaptureCallback)target, arg);
        return;
      case 4:
        ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback)target, arg);
        return;
      default:
        TakePictureRequest.e((TakePictureRequest)target, arg);
        return;
    }
  }

  /**
   * The target must be an instance of the class that the chosen type casts to, or run throws
   * ClassCastException. Any type other than 0 to 4 goes to the TakePictureRequest branch.
   */
  public DispatchRunnable(Object target, int arg, int type) {
    this.type = type;
    this.target = target;
    this.arg = arg;
  }
}
