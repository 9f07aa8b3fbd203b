/*
 * Defers a call on an audio renderer event dispatcher. The dispatcher and an exception are
 * captured at construction and handed to one of two static helpers when run is called, with mode
 * choosing the helper.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class EventDispatchRunnable implements Runnable {
    public final int mode;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception exception;

    public EventDispatchRunnable(final AudioRendererEventListener.EventDispatcher dispatcher, final Exception exception, final int mode) {
        this.mode = mode;
        this.dispatcher = dispatcher;
        this.exception = exception;
    }

    @Override
    public final void run() {
        final int mode = this.mode;
        final Exception exception = this.exception;
        final AudioRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
        // Only mode 0 reaches h; every other value, negative ones included, goes to l.
        switch (mode) {
            case 0: {
                AudioRendererEventListener.EventDispatcher.h(dispatcher, exception);
                return;
            }
            default: {
                AudioRendererEventListener.EventDispatcher.l(dispatcher, exception);
                return;
            }
        }
    }
}
