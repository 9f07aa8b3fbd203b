/*
 * Immutable holder that pairs a zzhv result with a boxed Long timestamp, which may be null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhv;

public final class TimestampedResult {
    public final zzhv result;
    public final Long timestamp;

    public TimestampedResult(zzhv result, Long timestamp) {
        this.result = result;
        this.timestamp = timestamp;
    }
}
