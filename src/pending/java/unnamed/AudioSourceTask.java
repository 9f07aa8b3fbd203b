/*
 * Runnable that passes its stored audio source and boolean to one of two static AudioSource
 * methods, chosen by mode.
 */
package unnamed;

import androidx.camera.video.internal.audio.AudioSource;

public final class AudioSourceTask implements Runnable {
    public final AudioSource audioSource;
    public final boolean enabled;
    public final int mode;

    public AudioSourceTask(AudioSource audioSource, boolean bl, int n) {
        this.mode = n;
        this.audioSource = audioSource;
        this.enabled = bl;
    }

    @Override
    public final void run() {
        int n = this.mode;
        boolean bl = this.enabled;
        AudioSource audioSource = this.audioSource;
        // Mode 0 calls AudioSource.e. Every other mode, not only 1, calls AudioSource.k. Both get
        // the same source and enabled flag.
        switch (n) {
            case 0: {
                AudioSource.e(audioSource, bl);
                return;
            }
            default: {
                AudioSource.k(audioSource, bl);
                return;
            }
        }
    }
}
