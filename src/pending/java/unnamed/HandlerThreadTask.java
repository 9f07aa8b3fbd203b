package unnamed;

import android.os.HandlerThread;

import androidx.camera.camera2.pipe.config.ThreadConfigModule;

// Mode 0 hands the thread to ThreadConfigModule.c; any other mode quits it safely.
public final class HandlerThreadTask implements Runnable {
  public final int mode;
  public final HandlerThread thread;

  public HandlerThreadTask(HandlerThread thread, int mode) {
    this.mode = mode;
    this.thread = thread;
  }

  @Override
  public final void run() {
    if (mode == 0) {
      ThreadConfigModule.c(thread);
    } else {
      // quitSafely lets messages that are already due be delivered before the looper stops.
      thread.quitSafely();
    }
  }
}
