/*
 * A value result that carries a wait time. Equality and hash depend only on time, and toString
 * renders it as LivePhotoWaitTimeReady(time=…).
 */
package unnamed;

public final class LivePhotoWaitTime implements TakeResult {
    public final long time;

    public LivePhotoWaitTime(long j) {
        this.time = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LivePhotoWaitTime)) {
            return false;
        }
        // Two instances both holding time 500 are equal and also share a hash code.
        return this.time == ((LivePhotoWaitTime) obj).time;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.time);
    }

    @Override
    public final String toString() {
        return FloatHashUtils.wrap(this.time, "LivePhotoWaitTimeReady(time=", ")");
    }
}
