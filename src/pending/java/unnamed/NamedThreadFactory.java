/*
 * A ThreadFactory that passes each runnable and the stored name prefix to one of two media3 Util
 * helpers, chosen by kind.
 */
package unnamed;

import androidx.media3.common.util.Util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public final String namePrefix;

    public NamedThreadFactory(String namePrefix, int kind) {
        this.kind = kind;
        this.namePrefix = namePrefix;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Kind 0 uses Util.e; any other kind uses Util.d.
        switch (this.kind) {
            case 0:
                return Util.e(this.namePrefix, runnable);
            default:
                return Util.d(this.namePrefix, runnable);
        }
    }
}
