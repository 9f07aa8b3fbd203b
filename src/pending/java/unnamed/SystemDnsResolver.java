/*
 * Resolves host names by running a task on the shared worker pool with a time limit. It turns each
 * address found into a DnsRecord stamped with the current time in seconds, the fixed value 120 and
 * the label "system". lookup relies on resolveHost for all failures.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class SystemDnsResolver extends ExecutorBase implements HostResolver
{
    public final List resolveHost(String hostname) {
        try {
            // A null hostname fails as an UnknownHostException, not a NullPointerException.
            if (hostname == null) {
                throw new UnknownHostException("hostname is null");
            }
            try {
                Callable callable = new TaskCallable(hostname, 3);
                Future stream = ExecutorBase.workerPool.submit(callable);
                long l = this.retryLimit;
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // Waits at most retryLimit seconds; a timeout, an interrupt or a failure in the
                // task is caught below and rewrapped with its cause.
                return (List) stream.get(l, timeUnit);
            } catch (Exception e) {
                UnknownHostException uhex = new UnknownHostException("dns broken when lookup of ".concat(hostname));
                uhex.initCause(e);
                throw uhex;
            }
        } catch (Throwable bc) {
            // Every throwable is rethrown unchecked, so callers can see UnknownHostException even
            // though it isn't declared.
            throw sneakyThrow(bc);
        }
    }

    @Override
    public final ArrayList lookup(String name)
    {
        // One timestamp, in whole seconds since the epoch, is shared by all records from this
        // call.
        long now = new Date().getTime() / 1000L;
        FeatureFlags2 featureFlags2 = FeatureFlags2.INSTANCE;
        featureFlags2.getClass();
        ArrayList list = new ArrayList();
        // Any resolution failure propagates out of lookup, so no partial list is returned.
        Iterator iterator = resolveHost(name).iterator();
        while (iterator.hasNext()) {
            InetAddress inetAddress = (InetAddress) iterator.next();
            list.add(new DnsRecord(inetAddress.getHostName(), inetAddress.getHostAddress(), 120L, "system", now));
        }
        return list;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
    {
        // The cast is erased at runtime, so the original throwable is thrown as it is and the
        // method never returns.
        throw (T) t;
    }
}
