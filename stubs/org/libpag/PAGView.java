// Stand-in for libpag's PAGView (com.tencent.tav:libpag): the real view plays PAG animations
// through a native renderer that cannot load on the JVM. This plain view draws nothing; it only
// keeps the members the app calls.
package org.libpag;

import android.content.Context;
import android.view.View;

public class PAGView extends View {
    private PAGFile composition;
    private boolean playing;
    private double progress;

    public PAGView(Context context) {
        super(context);
    }

    public void setComposition(PAGFile composition) {
        this.composition = composition;
    }

    public PAGFile getComposition() {
        return composition;
    }

    public void play() {
        playing = composition != null;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public double getProgress() {
        return progress;
    }

    public boolean isPlaying() {
        return playing;
    }
}
