package unnamed;

import java.util.TimeZone;

public abstract class TimeUtils {
    public static final int ZERO = 0;

    static {
        // Looks up the UTC zone; the result is not kept.
        TimeZone.getTimeZone("UTC");
    }
}
