/*
 * Result callback for a camera SurfaceRequest, in one of two modes set by the constructor. Mode 0
 * tears down the SurfaceTexture and Surface it was given and reports to a ConditionHolder. Mode 1
 * passes everything, with the result, to DefaultSurfaceProcessor.b.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.core.util.Consumer;

public final class SurfaceRequestConsumer implements Consumer {
    public final int kind;
    public final SurfaceRequest surfaceRequest;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;
    public final Object owner;

    public SurfaceRequestConsumer(SurfaceRequest surfaceRequest, SurfaceTexture surfaceTexture, Surface surface, ConditionHolder owner) {
        this.kind = 0;
        this.surfaceRequest = surfaceRequest;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
        this.owner = owner;
    }

    public SurfaceRequestConsumer(DefaultSurfaceProcessor owner, SurfaceRequest surfaceRequest, SurfaceTexture surfaceTexture, Surface surface) {
        this.kind = 1;
        this.owner = owner;
        this.surfaceRequest = surfaceRequest;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        Surface surface = this.surface;
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        SurfaceRequest surfaceRequest = this.surfaceRequest;
        Object obj2 = this.owner;
        switch (i) {
            // The result is cast but not otherwise used, so teardown is the same for every
            // outcome.
            case 0:
                SurfaceRequest.Result result = (SurfaceRequest.Result) obj;
                ConditionHolder conditionHolder = (ConditionHolder) obj2;
                surfaceRequest.clearTransformationInfoListener();
                // The frame listener is removed before the texture is released, so no frame
                // callback arrives for a released texture.
                surfaceTexture.setOnFrameAvailableListener(null);
                surfaceTexture.release();
                surface.release();
                // pendingCount is lowered first so that checkComplete already counts this surface
                // as done.
                conditionHolder.pendingCount--;
                conditionHolder.checkComplete();
                break;
            default:
                DefaultSurfaceProcessor.b((DefaultSurfaceProcessor) obj2, surfaceRequest, surfaceTexture, surface, (SurfaceRequest.Result) obj);
                break;
        }
    }
}
