/*
 * Records a start time and an end time from the wall clock and reports the gap between them in
 * milliseconds.
 */
package unnamed;

import java.util.Date;

public abstract class TimeSpanTracker {
    public Date startTime = null;
    public Date endTime = null;

    public final void markEnd() {
        this.endTime = new Date();
    }

    public final void markStart() {
        this.startTime = new Date();
    }

    /**
     * Returns 0 until both markStart and markEnd have run. If the end is earlier than the start,
     * the result is negative: an end of 1000 and a start of 1500 give -500.
     */
    public final long elapsedMillis() {
        Date date = this.startTime;
        if (date != null) {
            Date date2 = this.endTime;
            if (date2 != null) {
                return date2.getTime() - date.getTime();
            }
        }
        return 0L;
    }
}
