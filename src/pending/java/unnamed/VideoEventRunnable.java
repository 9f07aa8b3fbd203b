/*
 * Runnable that posts one video renderer event, with a count and a time value, to an
 * EventDispatcher by calling EventDispatcher.c or EventDispatcher.g.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoEventRunnable implements Runnable {
    public final int kind;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final int count;
    public final long timeMs;

    /**
     * The two constructors differ only in parameter order: (int, long) builds kind 0 and (long,
     * int) builds kind 1, so swapping the argument types selects the other event.
     */
    public VideoEventRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, int i, long j) {
        this.kind = 0;
        this.dispatcher = eventDispatcher;
        this.count = i;
        this.timeMs = j;
    }

    public VideoEventRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, long j, int i) {
        this.kind = 1;
        this.dispatcher = eventDispatcher;
        this.timeMs = j;
        this.count = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        int count = this.count;
        long timeMs = this.timeMs;
        VideoRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
        switch (kind) {
            case 0:
                // Both kinds pass count before timeMs, however the runnable was constructed.
                VideoRendererEventListener.EventDispatcher.c(dispatcher, count, timeMs);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.g(dispatcher, count, timeMs);
                return;
        }
    }
}
