/*
 * Throttles progress before posting it. maybeReport drops invalid values, values past 95% of the
 * total, and values not above the last one sent; dispatch then posts current/total through
 * TaskPoster.
 */
package unnamed;

public final class ProgressThrottler {
    public final ProgressListener listener;
    public long lastReported = 0;
    public long threshold = -1;

    public ProgressThrottler(ProgressListener listener) {
        this.listener = listener;
    }

    public final void maybeReport(String stage, long current, long total) {
        if (listener == null || current < 0 || (total > 0 && current > total)) {
            return;
        }

        if (total > 0) {
            long target;
            synchronized (this) {
                // The cap is fixed from the first positive total: a total of 1000 gives 950, so
                // 960 is dropped, and a later different total still uses 950.
                if (threshold < 0) {
                    threshold = (long) (total * 0.95);
                }

                target = threshold;
            }

            if (current > target) {
                return;
            }
        }

        synchronized (this) {
            // Only strictly increasing values pass, and since lastReported starts at 0, a current
            // of 0 is never sent.
            if (current <= lastReported) {
                return;
            }

            lastReported = current;
        }

        dispatch(stage, current, total);
    }

    public final void dispatch(String stage, long current, long total) {
        // A total of 0 or less passes maybeReport but stops here.
        if (listener == null || total <= 0) {
            return;
        }

        double ratio = current / (double) total;
        TaskPoster.post(new RuntimeDispatcher(this, stage, ratio));
    }
}
