/*
 * Builds, once per instance, a composite of three capture listeners chosen by the variant, and
 * hands it out through getSources.
 */
package unnamed;

import java.util.Arrays;

public final class MeteringSourceSet extends MeteringSourceBase {
    public final int variant;
    public final CompositeCaptureCallback sources;

    public MeteringSourceSet(int i) {
        super(0);
        this.variant = i;
        int i2 = 1;
        // Variant 1 uses the focus, exposure and white balance sources with argument 2; every
        // other value, including 0 and negatives, uses the area, exposure and white balance
        // sources with argument 1.
        switch (i) {
            case 1:
                CaptureListener[] captureListenerArr = new CaptureListener[3];
                captureListenerArr[0] = new FocusMeteringSource(2);
                captureListenerArr[1] = new ExposureMeteringSource(2);
                captureListenerArr[2] = new WhiteBalanceMeteringSource(2);
                this.sources = new CompositeCaptureCallback(Arrays.asList(captureListenerArr));
                break;
            default:
                CaptureListener[] captureListenerArr2 = new CaptureListener[3];
                captureListenerArr2[0] = new AreaMeteringSource(i2);
                captureListenerArr2[i2] = new ExposureSource(i2);
                captureListenerArr2[2] = new WhiteBalanceSource(i2);
                this.sources = new CompositeCaptureCallback(Arrays.asList(captureListenerArr2));
                break;
        }
    }

    @Override
    public final CaptureListener getSources() {
        switch (this.variant) {
        }
        // The same composite is returned for every variant and on every call.
        return this.sources;
    }
}
