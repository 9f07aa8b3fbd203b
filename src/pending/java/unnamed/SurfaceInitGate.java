/*
 * Guards one-time inspection of the GL renderer and the release of ownership under the object's
 * monitor, waking waiting threads after each change.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL10;

public final class SurfaceInitGate {
    public boolean initStarted;
    public boolean needsWorkaround;
    public boolean initialized;
    public FrameSignal owner;

    public final synchronized void initialize(GL10 gl) {
        if (!this.initialized) {
            if (!this.initStarted) {
                this.initStarted = true;
            }
            // 7937 is GL_RENDERER
            this.needsWorkaround = !gl.glGetString(7937).startsWith("Q3Dimension MSM7500 ");
            // notifyAll wakes threads waiting on this gate once needsWorkaround is known. That
            // flag is true for every renderer except those starting with the checked prefix.
            notifyAll();
            this.initialized = true;
        }
    }

    public final synchronized void release(FrameSignal frameSignal) {
        frameSignal.released = true;
        // owner is cleared only when the released signal is the current owner; a different owner
        // is kept.
        if (this.owner == frameSignal) {
            this.owner = null;
        }
        notifyAll();
    }
}
