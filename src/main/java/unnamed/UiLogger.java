package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The outlined failure of an exhausted `when` over a sealed type. */
public final class UiLogger {
    private UiLogger() {
    }

    public static void logError() {
        throw new NoWhenBranchMatchedException();
    }
}
