// Stand-in for libpag's PAGImageView (com.tencent.tav:libpag): the real view decodes and plays a
// PAG file through a native renderer that cannot load on the JVM. This plain view draws nothing;
// it keeps the path, scale mode and repeat count it is given, and whether play was called.
package org.libpag;

import android.content.Context;
import android.view.View;

public class PAGImageView extends View {
    private String path;
    private int scaleMode = PAGScaleMode.LetterBox;
    private int repeatCount = 1;
    private boolean playing;

    public PAGImageView(Context context) {
        super(context);
    }

    public boolean setPath(String path) {
        this.path = path;
        return path != null;
    }

    public String getPath() {
        return path;
    }

    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    public int scaleMode() {
        return scaleMode;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public int repeatCount() {
        return repeatCount;
    }

    public void play() {
        playing = path != null;
    }

    public boolean isPlaying() {
        return playing;
    }
}
