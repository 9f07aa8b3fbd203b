// Stand-in for ML Kit's SegmenterOptions (ML Kit selfie segmentation is not served).
package com.google.mlkit.vision.segmentation;

public abstract class SegmenterOptions {
    public static final int STREAM_MODE = 1;
    public static final int SINGLE_IMAGE_MODE = 2;
}
