/*
 * Runnable for a Recorder: action 0 calls tryServicePendingRecording on it, and any other action
 * code passes it to the static Recorder.g.
 */
package unnamed;

import androidx.camera.video.Recorder;

public final class RecorderTask implements Runnable {
    public final int action;
    public final Recorder recorder;

    public RecorderTask(Recorder recorder, int action) {
        this.action = action;
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                Recorder recorder = this.recorder;
                recorder.tryServicePendingRecording();
                return;
            // Every non-zero code takes this branch, negative codes included.
            default:
                Recorder recorder2 = this.recorder;
                Recorder.g(recorder2);
                return;
        }
    }
}
