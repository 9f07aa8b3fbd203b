/*
 * Keeps an in-memory map from hostname to lists of DnsRecord, plus a set of hostnames to track,
 * and writes the current records to a per-network JSON file. persistSnapshot copies the tracked
 * names and resolves them through a chain of resolvers, each stage seeing only the names the
 * previous stage could not resolve. It then saves a DnsSnapshot and a file named after the local
 * IP. filterUnresolved and lookupAndCache do the per-host work: a cached entry within its TTL
 * counts as resolved, and otherwise the resolver's results are copied into the cache. The hostname
 * set, snapshot and updating flag are guarded by the instance monitor.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DnsCache {
    public static final DnsCache INSTANCE;

    /**
     * Checked and set under the lock when persistSnapshot starts and cleared when it ends. A call
     * that finds it true returns at once, so persist runs do not overlap.
     */
    public boolean updating;
    /**
     * The last saved snapshot; its localIp is compared with the current address to decide whether
     * the cache must be cleared.
     */
    public DnsSnapshot snapshot;
    /**
     * Names to keep resolved. It only grows, through addHostnames, and is read by copying it under
     * the lock.
     */
    public HashSet hostnames;
    /**
     * Hostname to List of DnsRecord. The freshness checks read only entry 0 of each list, for its
     * cacheTime, ttl and ip.
     */
    public ConcurrentHashMap cache;
    /**
     * Created lazily by getStorage; its primary field is used as the directory path for snapshot
     * files.
     */
    public ViewDispatcher storage;
    /**
     * Text of the most recent UnknownHostException seen by filterUnresolved, overwritten on each
     * such failure.
     */
    public String lastError;
    /**
     * System resolver with three retries, used as the second resolution stage in persistSnapshot.
     */
    public SystemDnsResolver config;

    static {
        DnsCache instance = new DnsCache();
        instance.updating = false;
        instance.snapshot = null;
        instance.hostnames = new HashSet<>();
        instance.cache = new ConcurrentHashMap<>();
        // Reading DnsSettings.INSTANCE forces that class to initialize before the resolver is
        // built.
        DnsSettings.INSTANCE.getClass();
        SystemDnsResolver resolver = new SystemDnsResolver();
        resolver.retries = 3;
        instance.config = resolver;
        INSTANCE = instance;
    }

    /**
     * Returns true only when at least one new name was added, and then runs a full persistSnapshot
     * on the calling thread. Null input, an empty array or only duplicates return false without
     * further work.
     */
    public final boolean addHostnames(String[] hostnames) {
        if (hostnames == null) {
            return false;
        }
        boolean added;
        synchronized (this) {
            int previousSize = this.hostnames.size();
            this.hostnames.addAll(Arrays.asList(hostnames));
            // HashSet ignores duplicates, so growth means something new was added: the set {a}
            // plus [a, b] goes from 1 to 2.
            added = this.hostnames.size() > previousSize;
        }

        if (added) {
            this.persistSnapshot();
            return true;
        }
        return false;
    }

    public final void persistSnapshot() {
        synchronized (this) {
            if (!DnsSettings.INSTANCE.enabled) {
                return;
            }
            if (this.updating) {
                return;
            }
            String currentIp = LocalAddressProvider.current();
            // Cached records are only valid for the network they were resolved on.
            if (currentIp == null || this.snapshot == null || !currentIp.equals(this.snapshot.localIp)) {
                this.cache.clear();
            }

            // Claimed while still holding the lock, so another thread cannot pass the check above
            // before this flag is set.
            this.updating = true;
        }

        String[] hostSnapshot;
        synchronized (this) {
            // Works on a copy so addHostnames can change the set while resolution runs without the
            // lock.
            hostSnapshot = (String[]) this.hostnames.toArray(new String[0]);
        }

        // Each stage gets only the names the previous stage left unresolved, and a null or empty
        // result ends the chain. The first call has a null resolver, so it passes the names
        // through unchanged. For example, with [a, b, c], if the system resolver handles a, then
        // only [b, c] reach FallbackResolver(0).
        getResolver();
        hostSnapshot = filterUnresolved(hostSnapshot, null);
        if (hostSnapshot != null && hostSnapshot.length != 0) {
            hostSnapshot = filterUnresolved(hostSnapshot, this.config);
            if (hostSnapshot != null && hostSnapshot.length != 0) {
                hostSnapshot = filterUnresolved(hostSnapshot, new FallbackResolver(0));
                if (hostSnapshot != null && hostSnapshot.length != 0) {
                    // The last stage probes the configured edge and core IP lists on the shared
                    // worker pool. A list that is null or empty leaves that probe unset. Names
                    // this stage still cannot resolve are not used further.
                    ThreadPoolExecutor executorService = ExecutorBase.workerPool;
                    FallbackResolver probeResolver = new FallbackResolver(1);
                    String[] edgeIps = DnsSettings.edgeIps;
                    if (edgeIps != null && edgeIps.length > 0) {
                        probeResolver.primaryProbe = new IpProbe(edgeIps, executorService, 0);
                    }

                    String[] coreIps = DnsSettings.coreIps;
                    if (coreIps != null && coreIps.length > 0) {
                        probeResolver.secondaryProbe = new IpProbe(coreIps, executorService, 0);
                    }

                    filterUnresolved(hostSnapshot, probeResolver);
                }
            }
        }

        // The snapshot and file are written only when storage can be created and a local address
        // is known. Otherwise the in-memory cache keeps its new records but the snapshot field and
        // the file stay as they were.
        ViewDispatcher fallbackStorage = this.getStorage();
        if (fallbackStorage != null) {
            String currentTime = "" + Clock2.now();
            String currentIp = LocalAddressProvider.current();
            if (currentIp != null) {
                DnsSnapshot newSnapshot = new DnsSnapshot(currentTime, currentIp, this.cache);
                synchronized (this) {
                    this.snapshot = newSnapshot;
                }

                // Each put failure is swallowed so one bad field does not stop the rest of the
                // document from being built.
                JSONObject rootObject = new JSONObject();
                try {
                    rootObject.putOpt("currentTime", currentTime);
                } catch (JSONException exception) {
                }

                try {
                    rootObject.putOpt("localIp", newSnapshot.localIp);
                } catch (JSONException exception) {
                }

                JSONObject infoObject = new JSONObject();
                // A host is left out of info when its list is null or empty, or when toJson fails
                // or the record is null for every entry.
                for (Iterator hostIterator = newSnapshot.records.keySet().iterator(); hostIterator.hasNext();) {
                    String host = (String) hostIterator.next();
                    List records = (List) newSnapshot.records.get(host);
                    JSONArray hostArray = new JSONArray();
                    if (records != null) {
                        for (Object item : records) {
                            DnsRecord record = (DnsRecord) item;
                            if (record != null) {
                                try {
                                    hostArray.put(record.toJson());
                                } catch (Exception exception) {
                                }
                            }
                        }
                    }

                    if (hostArray.length() > 0) {
                        try {
                            infoObject.put(host, hostArray);
                        } catch (JSONException exception) {
                        }
                    }
                }

                try {
                    rootObject.putOpt("info", infoObject);
                } catch (JSONException exception) {
                }

                // getBytes uses the platform default charset.
                byte[] jsonData = rootObject.toString().getBytes();
                if (jsonData != null) {
                    String localIp = newSnapshot.localIp;
                    // Locking the storage object keeps writers from interleaving on the same file.
                    // Because the file is named after the local IP, each network keeps its own
                    // snapshot, and any earlier file for that IP is deleted first.
                    synchronized (fallbackStorage) {
                        File snapshotFile = new File((String) fallbackStorage.primary, localIp);
                        if (snapshotFile.exists()) {
                            snapshotFile.delete();
                        }

                        FileOutputStream fileout = null;
                        try {
                            fileout = new FileOutputStream(snapshotFile);
                            fileout.write(jsonData);
                        } catch (IOException exception) {
                            // A write failure is only printed; if the stream was opened, it is
                            // still closed below.
                            exception.printStackTrace();
                        }

                        if (fileout != null) {
                            try {
                                fileout.close();
                            } catch (IOException exception) {
                                exception.printStackTrace();
                            }
                        }
                    }
                }
            }
        }

        synchronized (this) {
            // Cleared last, so the next persistSnapshot call can proceed.
            this.updating = false;
        }
    }

    public final HostResolver getResolver() {
        // Only reads DnsSettings under the lock; every caller in this class discards the result.
        synchronized (this) {
            DnsSettings.INSTANCE.getClass();
        }
        // No custom resolver is set.
        return null;
    }

    public final synchronized ViewDispatcher getStorage() {
        // Storage is built once from the settings context. If construction throws, the method
        // returns null and the next call tries again.
        ViewDispatcher storage = this.storage;
        if (storage == null) {
            try {
                storage = new ViewDispatcher(DnsSettings.INSTANCE.context, 5);
                this.storage = storage;
            } catch (Exception e) {
                storage = null;
                this.storage = null;
            }
        }
        return storage;
    }

    public final List getFreshCache(String host) {
        // Returns the list only when settings are enabled and its first record has a cacheTime and
        // a non-empty ip. The record's own ttl is not consulted here. Example: with cacheTime 1000
        // and a clock of 1,500,000 ms, 1500 < 1600, so the list is fresh; at 1,600,000 ms, 1600 is
        // not less, so the method returns null.
        DnsSettings config = DnsSettings.INSTANCE;
        if (!config.enabled) {
            return null;
        }
        List freshCache = (List) this.cache.get(host);
        if (freshCache != null && freshCache.size() > 0) {
            DnsRecord record = (DnsRecord) freshCache.get(0);
            Long timestamp = record.cacheTime;
            if (timestamp != null) {
                String ip = record.ip;
                if (ip != null && ip.length() != 0) {
                    config.getClass();
                    // Entries stay usable for ten minutes after they were cached.
                    if (Clock2.now() / 1000L < timestamp + 600L) {
                        return freshCache;
                    }
                }
            }
        }
        return null;
    }

    public final String resolveHost(String host) {
        // A null or empty host returns null. Otherwise any cached entry is dropped first, so a new
        // lookup is forced, and the source of the first fresh record is returned rather than its
        // ip.
        if (host != null && host.length() != 0) {
            if (host.length() != 0) {
                this.cache.remove(host);
            }

            String[] hostnames = new String[]{host};
            DnsSettings.INSTANCE.getClass();
            getResolver();
            String[] firstPass = filterUnresolved(hostnames, null);
            List cached;
            if (firstPass == null || firstPass.length == 0) {
                cached = getFreshCache(host);
                if (cached != null && cached.size() > 0) {
                    return ((DnsRecord) cached.get(0)).source;
                }
            }

            // The first pass has no resolver and leaves the host in place, so FallbackResolver(0)
            // does the lookup. If it resolves the host, the freshly cached record is read back;
            // otherwise the method returns null.
            String[] secondPass = filterUnresolved(firstPass, new FallbackResolver(0));
            if (secondPass == null || secondPass.length == 0) {
                cached = getFreshCache(host);
                if (cached != null && cached.size() > 0) {
                    return ((DnsRecord) cached.get(0)).source;
                }
            }
        }

        return null;
    }

    public final boolean lookupAndCache(String hostname, HostResolver resolver) {
        // Returns true when the host already has a usable entry or the resolver produced records,
        // and false for a null or empty name or an empty result. An UnknownHostException from the
        // resolver is rethrown unchecked only when no records were gathered.
        if (hostname != null && hostname.length() != 0) {
            List cached = (List) this.cache.get(hostname);
            if (cached != null && cached.size() > 0) {
                DnsRecord firstRecord = (DnsRecord) cached.get(0);
                Long ttl = firstRecord.ttl;
                Long cacheTime = firstRecord.cacheTime;
                // A first record missing ttl or cacheTime, or with an empty ip, counts as resolved
                // and skips the lookup. Example: with ttl 120 and cacheTime 1000, the entry is
                // still valid at 1120 s because the test is <=, and it is re-resolved at 1121 s.
                if (cacheTime != null && ttl != null) {
                    String ip = firstRecord.ip;
                    if (ip == null || ip.length() == 0) {
                        return true;
                    }

                    long nowSec = Clock2.now() / 1000L;
                    if (nowSec <= (long) ttl.intValue() + cacheTime) {
                        return true;
                    }
                } else {
                    return true;
                }
            }

            this.getResolver();
            boolean isSystem = resolver == null;
            List<DnsRecord> result = new ArrayList<>();
            UnknownHostException error = null;

            try {
                if (false) {
                    throw (UnknownHostException) null;
                }

                List resolved = resolver.lookup(hostname);
                if (resolved != null && resolved.size() > 0) {
                    Iterator recordIterator = resolved.iterator();

                    while (recordIterator.hasNext()) {
                        DnsRecord rec = (DnsRecord) recordIterator.next();
                        String recordHost = rec.host;
                        String ip = rec.ip;
                        Long ttl = rec.ttl;
                        if (ttl == null) {
                            DnsSettings.INSTANCE.getClass();
                            // Records without a TTL get 120. It is added to cacheTime and compared
                            // with seconds, so it is in seconds.
                            ttl = 120L;
                        }

                        String resolverName = isSystem ? "customized" : rec.source;
                        Long cacheTime = rec.cacheTime;
                        // The cached list is built fresh, so the resolver's own list object is
                        // never stored.
                        DnsRecord copy = new DnsRecord(recordHost, ip, ttl, resolverName, cacheTime);
                        result.add(copy);
                    }
                }
            } catch (UnknownHostException exception) {
                error = exception;
            }

            if (result.size() > 0) {
                // A successful lookup replaces the host's whole list.
                this.cache.put(hostname, result);
                return true;
            }
            if (error != null) {
                throw sneakyThrow(error);
            }
        }
        return false;
    }

    public final String[] filterUnresolved(String[] hosts, HostResolver resolver) {
        // Returns null for null or empty input, and the same array when the resolver is null.
        // Otherwise it returns a new array of the names lookupAndCache could not resolve in two
        // attempts each. Example: with [a, b], where a succeeds on its second try and b never
        // does, the result is [b].
        if (hosts != null && hosts.length != 0) {
            if (resolver == null) {
                return hosts;
            } else {
                List<String> unresolved = new ArrayList<>();

                for (String host : hosts) {
                    boolean resolved = false;
                    // A false result and an UnknownHostException both lead to one more attempt, up
                    // to two in all.
                    for (int attempt = 0; attempt < 2; ++attempt) {
                        try {
                            if (false) {
                                throw (UnknownHostException) null;
                            }
                            resolved = this.lookupAndCache(host, resolver);
                        } catch (UnknownHostException exception) {
                            this.lastError = exception.toString();
                        }

                        if (resolved) {
                            break;
                        }
                    }

                    if (!resolved) {
                        unresolved.add(host);
                    }
                }

                return unresolved.toArray(new String[0]);
            }
        } else {
            return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original exception object propagates. The
        // declared return type lets callers write throw at the call site.
        throw (T) thrown;
    }
}
