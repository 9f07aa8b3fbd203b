/*
 * Single consumer type that routes each accepted value to one of three CameraX static callbacks. A
 * selector stored at construction picks the callback, and the stored receiver object is passed
 * along with the value.
 */
package unnamed;

import android.net.Uri;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.video.QualitySelector;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoSpec;
import androidx.core.util.Consumer;

import java.util.Map;

public final class ConsumerAdapter implements Consumer {
    public final Object target;
    public final int mode;

    @Override
    public final void accept(Object arg) {
        Object instance = this.target;
        int callId = this.mode;

        // Selector 0 treats the receiver as a Recorder and the value as a Uri; 1 pairs a
        // QualitySelector with a VideoSpec builder; any other value pairs a Map with surface
        // transformation info. A receiver or value of the wrong type for its selector fails with
        // ClassCastException.
        switch (callId) {
            case 0: {
                Recorder.j((Recorder) instance, (Uri) arg);
                break;
            }
            case 1: {
                Recorder.Builder.a((QualitySelector) instance, (VideoSpec.Builder) arg);
                break;
            }
            default: {
                SurfaceProcessorNode.b((Map) instance, (SurfaceRequest.TransformationInfo) arg);
                break;
            }
        }
    }

    public ConsumerAdapter(Object receiver, int selector) {
        this.mode = selector;
        this.target = receiver;
    }
}
