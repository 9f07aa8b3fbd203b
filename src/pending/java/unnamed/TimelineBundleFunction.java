/*
 * Passes the stored index and a Bundle argument to Timeline.a for kind 0 or Timeline.b for any
 * other kind, and returns the result.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.common.Timeline;

public final class TimelineBundleFunction implements bi1 {
    public final int kind;
    public final int index;

    public TimelineBundleFunction(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        int index = this.index;
        // A non-Bundle argument throws ClassCastException.
        Bundle b = (Bundle) value;

        switch (kind) {
            case 0: {
                return Timeline.a(index, b);
            }
        }

        return Timeline.b(index, b);
    }
}
