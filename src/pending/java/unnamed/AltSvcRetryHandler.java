/*
 * Handles one finished HTTP response and decides whether to retry the request or finish it. It
 * first reads an "x-alt-svc" header into AltSvcCache, queues the metrics and checks the tracker
 * held in resultRef for cancellation. It then labels the DNS source and, for some network error
 * codes, blocks on a connectivity check that can replace the result with -1009. After reporting
 * the result it either calls call.execute again or calls call.finish. call.state counts retries:
 * it must be below 1 for a retry and goes up by one before each retry.
 */
package unnamed;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class AltSvcRetryHandler implements ResponseHandler {
    public final RequestTracker call;
    public final RequestInfo target;
    public final ExtractConfig resultRef;
    public final ResultCallback2 listener;
    public final JsonConditionMatcher retryPolicy;
    public final UrlInfo retryScheduler;
    /**
     * Passed unchanged to call.execute on a retry, together with retryScheduler, retryPolicy,
     * options and listener.
     */
    public final boolean isRetryEnabled;
    public final RetryOptions options;

    public AltSvcRetryHandler(final RequestTracker call, final RequestInfo target, final ExtractConfig resultRef, final ResultCallback2 listener, final JsonConditionMatcher retryPolicy, final UrlInfo retryScheduler, final boolean isRetryEnabled, final RetryOptions options) {
        this.call = call;
        this.target = target;
        this.resultRef = resultRef;
        this.listener = listener;
        this.retryPolicy = retryPolicy;
        this.retryScheduler = retryScheduler;
        this.isRetryEnabled = isRetryEnabled;
        this.options = options;
    }

    @Override
    public final void handleResponse(final ResultInfo resultInfo, final NetworkMetrics networkMetrics, final JSONObject jsonObject) {
        // Read from the original resultInfo, so the check-code test and the -1009 message use the
        // server's code even after result is replaced.
        final int responseCode = resultInfo.statusCode;
        final Map headers = resultInfo.headers;
        // Starts as the incoming result; only the connectivity-check branch below swaps it for a
        // -1009 result.
        ResultInfo result = resultInfo;
        final RequestInfo target = this.target;
        if (headers != null) {
            final String host = target.host;
            if (host != null) {
                final String s = (String) headers.get("x-alt-svc");
                if (s != null) {
                    // Segments are split on ";" and stripped of spaces and quotes. For example,
                    // `ip="h"; ma=60` yields s2 = "h" and int1 = 60.
                    final String[] split = s.split(";");
                    String s2 = null;
                    int int1 = 0;
                    for (int i = 0; i < split.length; ++i) {
                        final String replace = split[i].replace(" ", "").replace("\"", "");
                        // A segment is tested for "ip=" before "ma=", and it counts only if it
                        // splits into exactly two parts with the exact key. When a key repeats,
                        // the later segment wins.
                        if (replace.contains("ip=")) {
                            final String[] split2 = replace.split("=");
                            if (split2.length == 2 && split2[0].equals("ip")) {
                                s2 = split2[1];
                            }
                        } else if (replace.contains("ma=")) {
                            final String[] split3 = replace.split("=");
                            if (split3.length == 2 && split3[0].equals("ma")) {
                                // A value after "ma=" that is not a number throws
                                // NumberFormatException out of handleResponse.
                                int1 = Integer.parseInt(split3[1]);
                            }
                        }
                    }
                    if (s2 != null && int1 > 0) {
                        final AltSvcCache cache = AltSvcCache.INSTANCE;
                        if (host.length() != 0 && s2.length() != 0 && int1 >= 0) {
                            final Locale locale = Locale.ENGLISH;
                            // cache key "host:ip", value is the expiry time
                            final String key = StringJoin.concat(host, ":", s2);
                            // With currentTime() = 1000 and ma = 60, the cache maps "host:h" to
                            // 1060. The unit of ma is that of TimeUtils.currentTime().
                            final long expiry = TimeUtils.currentTime() + int1;
                            cache.entries.put(key, expiry);
                        }
                    }
                }
            }
        }
        if (networkMetrics != null) {
            this.call.requestQueue.add(networkMetrics);
        }
        final RequestTracker tracker = (RequestTracker) this.resultRef.value;
        // Cancellation is read from the tracker that resultRef points to, not from this.call.
        boolean cancelled = tracker.responseHandler.value;
        if (!cancelled) {
            final Transport2 transport = tracker.transport;
            if (transport != null && transport.executor != null) {
                cancelled = false;
            }
        }
        if (cancelled) {
            // A cancelled call is reported and finished with the synthetic code -2 and is never
            // retried.
            final ResultInfo cancelled2 = ResultInfo.create(-2, "cancelled by user");
            this.call.reportUpload(cancelled2, target, networkMetrics);
            this.call.finish(target, cancelled2, null, networkMetrics, this.listener);
            return;
        }
        final String origin = target.origin;
        // The origin counts as custom DNS if it contains any of "customized", "doh" or "dnspod".
        final boolean customDns = origin != null && origin.contains("customized")
                || origin != null && origin.contains("doh")
                || origin != null && origin.contains("dnspod");
        // Only a successful response over non-custom DNS labels the metrics "forsure". A failed
        // DNS lookup is saved as errorText instead of being thrown.
        final boolean confirmed = resultInfo.isSuccess() && !customDns;
        if (confirmed && networkMetrics != null) {
            networkMetrics.dnsSource = "forsure";
            try {
                networkMetrics.resolvedIp = DnsCache.INSTANCE.lookup(target.host);
            }
            catch (final Exception ex) {
                networkMetrics.errorText = ex.toString();
            }
        }
        if (!confirmed) {
            final FeatureFlags2 flags = FeatureFlags2.INSTANCE;
            final String[] checkHosts = FeatureFlags2.checkHosts;
            // The check runs only when it is enabled, at least one check host is configured and
            // the code is one of the listed negative network errors.
            if (flags.checkEnabled && checkHosts != null && checkHosts.length != 0
                    && (responseCode == -1 || responseCode == -1001 || responseCode == -1003 || responseCode == -1004
                            || responseCode == -1005 || responseCode == -1009 || responseCode == -1200)) {
                final ScheduledExecutorService scheduledExecutor = ExecutorHolder.scheduledExecutor;
                // run a connectivity check and wait for its result
                final ExtractConfig checkRef = new ExtractConfig();
                final WaitLatch latch = new WaitLatch(1);
                final CallbackDispatcher callback = new CallbackDispatcher(3, checkRef, false, latch);
                try {
                    // If submit itself throws, the callback is completed with null, so checkRef
                    // can stay empty and the code takes the -1009 path below.
                    ExecutorHolder.taskRunner.submit("connect_check", new TaskBody(9), new ExtractConfig(callback));
                }
                catch (final Exception ex) {
                    callback.complete(null);
                }
                // Blocks the calling thread until the latch is released; no timeout is applied
                // here.
                latch.await();
                final NetworkMetrics checkResult = (NetworkMetrics) checkRef.value;
                if (networkMetrics != null) {
                    networkMetrics.checkResult = checkResult;
                }
                if (checkResult != null) {
                    final ResultInfo statusInfo = checkResult.statusInfo;
                    // A check status above 99 means the network answered. The original result is
                    // kept, and non-custom DNS is labelled "maybe".
                    if (statusInfo != null && statusInfo.statusCode > 99) {
                        if (networkMetrics != null && !customDns) {
                            networkMetrics.dnsSource = "maybe";
                            try {
                                networkMetrics.resolvedIp = DnsCache.INSTANCE.lookup(target.host);
                            }
                            catch (final Exception ex2) {
                                networkMetrics.errorText = ex2.toString();
                            }
                        }
                    } else {
                        result = ResultInfo.create(-1009, StringBuilders.startBuilder(responseCode, "check origin statusCode:", " error:").append(resultInfo.errorMessage).toString());
                    }
                } else {
                    // A missing check result gets the same -1009 replacement as a check status of
                    // 99 or below.
                    result = ResultInfo.create(-1009, StringBuilders.startBuilder(responseCode, "check origin statusCode:", " error:").append(resultInfo.errorMessage).toString());
                }
            }
        }
        // Reporting comes before the retry decision, so every attempt, whether retried or not,
        // reports exactly once.
        this.call.reportUpload(result, target, networkMetrics);
        Preconditions2.checkNotNull(this.call.requestInfo.url);
        Preconditions2.checkNotNull(result);
        if (this.retryPolicy.matches(result, jsonObject)) {
            final RequestTracker call2 = this.call;
            if (call2.state < 1) {
                if (!result.isSuccess()) {
                    final String errorMessage = result.errorMessage;
                    if (errorMessage != null && errorMessage.contains("transfer acceleration is not configured on this bucket")) {
                        this.call.finish(target, result, jsonObject, networkMetrics, this.listener);
                        return;
                    }
                    final int statusCode = result.statusCode;
                    // Failures with these codes finish at once. For example, 404 finishes, while
                    // 406 and -1009 stay retryable: -1009 is below -1000 and so falls outside the
                    // (-1000, -1) range.
                    if (statusCode == -2 || statusCode == 100 || (statusCode > 300 && statusCode < 500 && statusCode != 406) || statusCode == 501 || statusCode == 502 || statusCode == 503 || statusCode == 571 || statusCode == 573 || statusCode == 579 || statusCode == 599 || statusCode == 608 || statusCode == 612 || statusCode == 614 || statusCode == 616 || statusCode == 619 || statusCode == 630 || statusCode == 631 || statusCode == 640 || statusCode == 701 || (statusCode < -1 && statusCode > -1000)) {
                        this.call.finish(target, result, jsonObject, networkMetrics, this.listener);
                        return;
                    }
                }
                final RequestTracker call3 = this.call;
                // The counter goes up before the pause. An interrupt only cuts the 500 ms pause
                // short, and the retry still runs.
                ++call3.state;
                try {
                    Thread.sleep(500L);
                }
                catch (final InterruptedException ex3) {}
                this.call.execute(this.retryScheduler, target, this.isRetryEnabled, this.retryPolicy, this.options, this.listener);
                return;
            }
        }
        // Reached when the policy does not match or call.state is already 1 or more.
        this.call.finish(target, result, jsonObject, networkMetrics, this.listener);
    }
}
