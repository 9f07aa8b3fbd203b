package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * What the preview's frame analysis found, read by the filters on each frame: the latest face
 * (a DrawParams) for FaceReshapeFilter2, and the frame's LAB statistics (mean and deviation per
 * channel, interleaved) for ColorTransferShaderProgram. No file holds the face landmark detector
 * or the statistics' analysis that would set them, so they stay empty: the reshape draws the
 * frame as it is and the colour transfer at zero intensity.
 */
public final class DrawParamsHolder {
    public static final AtomicReference current = new AtomicReference();
    public static volatile float[] sourceStats;

    private DrawParamsHolder() {
    }
}
