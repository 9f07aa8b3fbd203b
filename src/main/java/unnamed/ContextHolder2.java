/*
 * Holds one process-wide weak reference, so its referent can still be garbage collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class ContextHolder2 {
    public static WeakReference reference;
}
