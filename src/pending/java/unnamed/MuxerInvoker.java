/*
 * Function0 that calls one of two static Media3MuxerImpl methods on a stored muxer, chosen by
 * selector, and returns that method's result.
 */
package unnamed;

import androidx.camera.video.internal.muxer.Media3MuxerImpl;

import kotlin.jvm.functions.Function0;

public final class MuxerInvoker implements Function0 {
    public final int selector;
    public final Media3MuxerImpl muxer;

    public MuxerInvoker(Media3MuxerImpl muxer, int selector) {
        this.selector = selector;
        this.muxer = muxer;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        Media3MuxerImpl muxer = this.muxer;

        // Selector 0 calls a; every other value, negatives included, falls to d.
        switch (selector) {
            case 0:
                return Media3MuxerImpl.a(muxer);
            default:
                return Media3MuxerImpl.d(muxer);
        }
    }
}
