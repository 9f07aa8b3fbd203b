/*
 * Supplies one of two objects from get, chosen by kind, and builds a new instance on each call.
 * Kind 0 wraps a fresh single-thread executor. Any other kind builds a SchedulerConfig that maps
 * Priority values to RetryPolicy entries, or null if not every priority is covered.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;

public final class WorkerConfigProvider implements ResolvedProvider {
    public final int kind;

    public WorkerConfigProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Each call creates a new executor, so callers that call get repeatedly get
                // separate threads.
                return new ExecutorWrapper(Executors.newSingleThreadExecutor(), 0);
            default: {
                FileOperations clock = new FileOperations(18);
                HashMap policies = new HashMap<>();
                // DEFAULT and HIGHEST share this immutable empty flag set.
                Set backoffFlags = Collections.EMPTY_SET;
                SchedulerConfig flSchedulerConfig = null;
                if (backoffFlags != null) {
                    // DEFAULT gets 30000 as its first value and HIGHEST gets 1000; both use
                    // 86400000 as the second.
                    RetryPolicy valueOf = new RetryPolicy(30000L, 86400000L, backoffFlags);
                    policies.put(Priority.DEFAULT, valueOf);
                    if (backoffFlags != null) {
                        RetryPolicy valueOf2 = new RetryPolicy(1000L, 86400000L, backoffFlags);
                        policies.put(Priority.HIGHEST, valueOf2);
                        if (backoffFlags != null) {
                            WorkConstraintType[] constraints = {WorkConstraintType.NETWORK_UNMETERED, WorkConstraintType.DEVICE_IDLE};
                            // VERY_LOW carries the unmetered-network and device-idle constraints
                            // in an unmodifiable set, with 86400000 for both values.
                            Set veryLowFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(constraints)));
                            if (veryLowFlags != null) {
                                RetryPolicy valueOf3 = new RetryPolicy(86400000L, 86400000L, veryLowFlags);
                                policies.put(Priority.VERY_LOW, valueOf3);
                                // The config is built only if the map has at least as many keys as
                                // Priority has constants. Three are filled here, so any Priority
                                // constant beyond DEFAULT, HIGHEST and VERY_LOW leads to the
                                // report and a null result.
                                if (policies.keySet().size() >= Priority.values().length) {
                                    new HashMap<>();
                                    flSchedulerConfig = new SchedulerConfig(clock, policies);
                                } else {
                                    IllegalStateReporter.report("Not all priorities have been configured");
                                }
                            } else {
                                Assertions.fail("Null flags");
                            }
                        } else {
                            Assertions.fail("Null flags");
                        }
                    } else {
                        Assertions.fail("Null flags");
                    }
                } else {
                    Assertions.fail("Null flags");
                }
                return flSchedulerConfig;
            }
        }
    }
}
