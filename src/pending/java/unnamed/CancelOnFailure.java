/*
 * Callback that cancels a held Cancellable when it is given a Throwable. Every kind value does the
 * same thing: cast the argument, call cancel on target, and return go4.a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CancelOnFailure implements Function1 {
    public final int kind;
    public final Cancellable target;

    public CancelOnFailure(Cancellable target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        go4 unit = go4.a;
        Cancellable target = this.target;
        switch (kind) {
            case 0: {
                // The cast runs before cancel, so a non-Throwable argument throws
                // ClassCastException and target is not cancelled; null passes the cast.
                Throwable throwable = (Throwable) o;
                target.cancel();
                return unit;
            }
            case 1: {
                Throwable throwable = (Throwable) o;
                target.cancel();
                return unit;
            }
            default: {
                Throwable throwable = (Throwable) o;
                target.cancel();
                return unit;
            }
        }
    }
}
