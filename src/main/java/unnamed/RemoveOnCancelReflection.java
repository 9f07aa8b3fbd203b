/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) once at class load and
 * keeps it, or null if the lookup throws anything, so callers must check for null before invoking
 * it.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class RemoveOnCancelReflection {
    // Looked up reflectively; null when the method is not available
    public static final Method setRemoveOnCancelPolicyMethod;

    static {
        Method method;
        try {
            Class[] parameterTypes = new Class[]{Boolean.TYPE};
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", parameterTypes);
        } catch (Throwable e) {
            method = null;
        }

        setRemoveOnCancelPolicyMethod = method;
    }
}
