// Stand-in for ML Kit's SelfieSegmenterOptions (ML Kit selfie segmentation is not served).
package com.google.mlkit.vision.segmentation.selfie;

import com.google.mlkit.vision.segmentation.SegmenterOptions;

public class SelfieSegmenterOptions extends SegmenterOptions {
    /**
     * Nothing reads this in this stub, unlike ML Kit, which uses it.
     */
    private final int detectorMode;

    SelfieSegmenterOptions(int detectorMode) {
        this.detectorMode = detectorMode;
    }

    public static class Builder {
        private int detectorMode = STREAM_MODE;

        public Builder setDetectorMode(int detectorMode) {
            this.detectorMode = detectorMode;
            return this;
        }

        public SelfieSegmenterOptions build() {
            return new SelfieSegmenterOptions(detectorMode);
        }
    }
}
