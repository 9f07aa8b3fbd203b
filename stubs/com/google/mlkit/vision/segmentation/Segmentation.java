// Stand-in for ML Kit's Segmentation entry point (ML Kit selfie segmentation is not served).
package com.google.mlkit.vision.segmentation;

public final class Segmentation {
    private Segmentation() {
    }

    public static Segmenter getClient(SegmenterOptions options) {
        return new Segmenter();
    }
}
