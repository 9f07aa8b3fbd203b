/*
 * Adapter that lets one MultipleInputVideoGraph receive two kinds of media callback: an input
 * frame finishing processing, and a producer rendering a texture. Each callback forwards its
 * arguments unchanged, with the graph placed first, to a static method on MultipleInputVideoGraph.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;
import androidx.media3.common.OnInputFrameProcessedListener;
import androidx.media3.effect.GlTextureProducer;
import androidx.media3.effect.MultipleInputVideoGraph;

public final class MultipleInputVideoGraphListener implements OnInputFrameProcessedListener, GlTextureProducer.Listener {
    public final MultipleInputVideoGraph graph;

    public MultipleInputVideoGraphListener(MultipleInputVideoGraph multipleInputVideoGraph) {
        this.graph = multipleInputVideoGraph;
    }

    @Override // androidx.media3.common.OnInputFrameProcessedListener
    public void onInputFrameProcessed(int i, long j) {
        MultipleInputVideoGraph.a(this.graph, i, j);
    }

    @Override // androidx.media3.effect.GlTextureProducer.Listener
    public void onTextureRendered(GlTextureProducer glTextureProducer, GlTextureInfo glTextureInfo, long j, long j2) {
        MultipleInputVideoGraph.e(this.graph, glTextureProducer, glTextureInfo, j, j2);
    }
}
