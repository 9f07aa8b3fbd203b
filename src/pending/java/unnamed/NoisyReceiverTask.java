/*
 * Runnable that calls one of two static AudioBecomingNoisyManager methods on a stored manager: a
 * for kind 0, b for any other kind.
 */
package unnamed;

import androidx.media3.common.audio.AudioBecomingNoisyManager;

public final class NoisyReceiverTask implements Runnable
{
    public final int kind;
    public final AudioBecomingNoisyManager manager;

    /**
     * kind is fixed here, so each instance runs the same method every time it is run.
     */
    public NoisyReceiverTask(AudioBecomingNoisyManager audiobecomingnoisymanager, int kind)
    {
        this.kind = kind;
        manager = audiobecomingnoisymanager;
    }

    @Override
    public final void run()
    {
        int kind= this.kind;
        AudioBecomingNoisyManager manager = this.manager;
        switch (kind){
            case 0:
            AudioBecomingNoisyManager.a(manager);
            break;
            default:
                AudioBecomingNoisyManager.b(manager);
                break;
        }
    }
}
