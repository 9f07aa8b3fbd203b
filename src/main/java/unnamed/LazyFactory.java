package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Builds a Lazy in the thread-safety mode given by its ordinal. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static Lazy lazy(int mode, Function0 initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.values()[mode], initializer);
    }

    public static Lazy create(int mode, Function0 initializer) {
        return lazy(mode, initializer);
    }
}
