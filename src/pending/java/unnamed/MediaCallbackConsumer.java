/*
 * Media3 callback that forwards the accepted value, together with the stored target and argument,
 * to one of three static helpers chosen by variant. Variant 0 serves a
 * GlShaderProgramPacketProcessor with a texture, variant 1 a GlTextureFrameCompositor with a
 * Handle, and every other variant a MediaSourceEventListener.EventDispatcher with load data, where
 * the accepted value is the listener.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;
import androidx.media3.common.util.Consumer;
import androidx.media3.effect.GlShaderProgramPacketProcessor;
import androidx.media3.effect.GlTextureFrameCompositor;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class MediaCallbackConsumer implements Consumer {
    public final int variant;
    public final Object target;
    public final Object argument;

    public MediaCallbackConsumer(int variant, Object target, Object argument) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    public final void accept(Object obj) {
        int variant = this.variant;
        Object argument = this.argument;
        Object target = this.target;
        // The target, the argument and the accepted value are cast to the types their variant
        // expects; a mismatch throws ClassCastException.
        switch (variant) {
            case 0:
                GlShaderProgramPacketProcessor.b((GlShaderProgramPacketProcessor) target, (GlTextureInfo) argument, (GlTextureInfo) obj);
                return;
            case 1:
                GlTextureFrameCompositor.a((GlTextureFrameCompositor) target, (Handle) argument, (GlTextureInfo) obj);
                return;
            default:
                MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher) target, (MediaLoadData) argument, (MediaSourceEventListener) obj);
                return;
        }
    }
}
