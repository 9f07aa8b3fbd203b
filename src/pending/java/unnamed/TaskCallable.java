/*
 * Callable that picks its work from a variant number and casts the single stored target to match.
 * It can run a runnable, do journal cache upkeep, resolve a host name, or look up a model name
 * through NameLookup.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final int variant;
    public final Object target;

    public TaskCallable(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object call() throws UnknownHostException {
        switch (this.variant) {
            case 0:
                ((Runnable) this.target).run();
                // Variant 0 runs the Runnable, then returns rg6.d(null).
                return rg6.d(null);
            case 1:
                JournalCache cache = (JournalCache) this.target;
                // Holding the cache's lock keeps trim and rebuild from interleaving with other
                // code synchronized on the same cache.
                synchronized (cache) {
                    // With no open writer nothing is done and the call returns null.
                    if (((JournalCache) this.target).writer != null) {
                        JournalCache cache2 = (JournalCache) this.target;
                        cache2.trim();
                        if (((JournalCache) this.target).needsRebuild()) {
                            JournalCache cache3 = (JournalCache) this.target;
                            cache3.rebuild();
                            ((JournalCache) this.target).opCount = 0;
                        }
                    }
                }
                return null;
            case 2:
                ((DispatchRunnable3) this.target).run();
                return null;
            case 3:
                // Returns every address the name resolves to as a list; an unresolvable name
                // throws UnknownHostException.
                return Arrays.asList(InetAddress.getAllByName((String) this.target));
            case 4:
                ModelClient client = (ModelClient) this.target;
                // Variants 4, 5 and any higher number all look up a modelName; only the target's
                // type differs.
                return NameLookup.INSTANCE.lookup(client.modelName);
            case 5:
                ModelManager modelManager = (ModelManager) this.target;
                return NameLookup.INSTANCE.lookup(modelManager.modelName);
            default:
                ModelSession session = (ModelSession) this.target;
                return NameLookup.INSTANCE.lookup(session.modelName);
        }
    }
}
