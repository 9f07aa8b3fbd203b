/*
 * Runnable that runs one of four static BufferedAudioStream methods on the captured stream, chosen
 * by the action code given at construction.
 */
package unnamed;

import androidx.camera.video.internal.audio.BufferedAudioStream;

public final class AudioStreamTask implements Runnable {
    public final int action;
    public final BufferedAudioStream stream;

    public AudioStreamTask(BufferedAudioStream bufferedAudioStream, int i) {
        this.action = i;
        this.stream = bufferedAudioStream;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                BufferedAudioStream.a(this.stream);
                return;
            case 1:
                BufferedAudioStream.b(this.stream);
                return;
            case 2:
                BufferedAudioStream.f(this.stream);
                return;
            // Any code other than 0, 1 or 2, negative codes included, falls through to c.
            default:
                BufferedAudioStream.c(this.stream);
                return;
        }
    }
}
