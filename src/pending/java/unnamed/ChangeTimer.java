/*
 * Value object holding one int. Two instances are equal when their timer values match, and the
 * hash is Integer.hashCode of that value. toString passes the timer to FloatHashUtils.wrap along
 * with a prefix and a suffix.
 */
package unnamed;

public final class ChangeTimer implements MenuHolder {
    public final int timer;

    public ChangeTimer(int timer) {
        this.timer = timer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangeTimer)) return false;
        ChangeTimer changeTimer = (ChangeTimer) other;
        return timer == changeTimer.timer;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(timer);
    }

    @Override
    public final String toString() {
        return FloatHashUtils.wrap(timer, "ChangeTimer(timer=", ")");
    }
}
