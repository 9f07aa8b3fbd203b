/*
 * Runnable that defers one audio event dispatch: it captures an EventDispatcher and an
 * AudioTrackConfig, and when run passes both to a static EventDispatcher method chosen by kind.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioEventRunnable implements Runnable {
   public final int kind;
   public final AudioRendererEventListener.EventDispatcher dispatcher;
   public final AudioSink.AudioTrackConfig config;

   public AudioEventRunnable(AudioRendererEventListener.EventDispatcher dispatcher, AudioSink.AudioTrackConfig config, int kind) {
      this.kind = kind;
      this.dispatcher = dispatcher;
      this.config = config;
   }

   @Override
   public final void run() {
      // Kind 0 calls j; every other value, including negative ones, calls g.
      switch(this.kind) {
      case 0:
         AudioRendererEventListener.EventDispatcher.j(this.dispatcher, this.config);
         return;
      default:
         AudioRendererEventListener.EventDispatcher.g(this.dispatcher, this.config);
      }
   }
}
