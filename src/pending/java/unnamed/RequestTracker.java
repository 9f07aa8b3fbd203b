/*
 * Tracks one upload request: execute starts a RequestExecutor, finish delivers the result to a
 * callback and records a measured speed, and reportUpload builds a detailed request log event. The
 * executor field doubles as the in-flight marker. execute sets it and the first finish clears it,
 * so a late or repeated completion is dropped. Speed is saved in ConfigRegistry per region, key
 * and bucket. The log event is sent through EventReporter only when the AesEncryptor settings are
 * present and enabled.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

public final class RequestTracker {
    public final ClientConfig config;
    /**
     * Non-null only between execute and the first finish call for that run.
     */
    public RequestExecutor executor;
    public ArrayList requestQueue;
    public final AesEncryptor settings;
    public int state;
    public final Transport2 transport;
    public final RequestInfo requestInfo;
    public final BooleanPair responseHandler;

    public RequestTracker(ClientConfig clientConfig, Transport2 transport2, AesEncryptor aesEncryptor, RequestInfo requestInfo, BooleanPair booleanPair) {
        this.config = clientConfig;
        this.transport = transport2;
        this.settings = aesEncryptor;
        this.requestInfo = requestInfo;
        this.responseHandler = booleanPair;
        this.state = 0;
    }

    /**
     * Estimates throughput for the request and stores it as a SpeedConfig. A null metrics object,
     * a non-positive elapsed time or fewer than 1024 bytes sent means nothing is logged or stored.
     */
    public static final void logSpeed(RequestInfo requestInfo, NetworkMetrics networkMetrics) {
        double elapsED;
        double d = 0.08d;
        if (networkMetrics == null) {
            return;
        }
        long bytesSent = networkMetrics.bytesSent();
        long totalElapsed = networkMetrics.totalElapsed();
        if (totalElapsed <= 0 || bytesSent < 1024) {
            return;
        }
        long j = totalElapsed;
        // Above 1 MiB the elapsed time is used unscaled
        if (bytesSent <= 1048576) {
            // Smaller uploads use a smaller fraction of the elapsed time, which raises their
            // computed speed. For example, 20000 bytes in 1000 elapsed falls in the 32768 bucket,
            // giving 1000 * 0.22 = 220 and a speed of 20000 / 220 = 90 after integer division.
            if (bytesSent <= 8192) {
                elapsED = (float) totalElapsed;
                d = 0.08d;
            } else if (bytesSent <= 16384) {
                elapsED = (float) totalElapsed;
                d = 0.15d;
            } else if (bytesSent <= 32768) {
                elapsED = (float) totalElapsed;
                d = 0.22d;
            } else if (bytesSent <= 65536) {
                elapsED = (float) totalElapsed;
                d = 0.3d;
            } else if (bytesSent <= 131072) {
                elapsED = (float) totalElapsed;
                d = 0.45d;
            } else if (bytesSent <= 262144) {
                elapsED = (float) totalElapsed;
                d = 0.76d;
            } else if (bytesSent <= 524288) {
                elapsED = (float) totalElapsed;
                d = 0.88d;
            } else {
                elapsED = (float) totalElapsed;
                d = 0.95d;
            }
            j = (long) (elapsED * d);
        }
        // A scaled time that truncates to 0, such as 5 * 0.08, becomes 10, so the division below
        // is never by zero.
        long j2 = j <= 0 ? 10L : j;
        int i = (int) (bytesSent / j2);
        StringBuilder sb = new StringBuilder("httpVersion:");
        sb.append(requestInfo.currentRegionId);
        sb.append(" byte:");
        // Logged in KiB as a double, so 20000 bytes prints 19.53125.
        sb.append(bytesSent / 1024.0);
        Helpers.appendLongTriple(j2, "  milliSecond:", "   speed:", sb);
        sb.append(i);
        Log.d("speed", sb.toString());
        ConfigRegistry configRegistry = ConfigRegistry.instance;
        String regionId = requestInfo.currentRegionId;
        String targetBucket = requestInfo.targetBucket;
        String targetKey = requestInfo.targetKey;
        configRegistry.getClass();
        // The key is built from region, target key and bucket in that argument order; an empty key
        // skips saving.
        String key = Clock2.formatKey(regionId, targetKey, targetBucket);
        configRegistry.getClass();
        if (key.isEmpty()) {
            return;
        }
        SpeedConfig speedConfig = new SpeedConfig();
        speedConfig.speed = i;
        configRegistry.settings.put(key, speedConfig, false);
    }

    /**
     * The null check runs under the lock, so two completions racing for the same run deliver at
     * most one result. The executor is cleared before logging and before the callback, so a
     * reentrant finish from the callback also returns early.
     */
    public final synchronized void finish(RequestInfo requestInfo, ResultInfo resultInfo, JSONObject jSONObject, NetworkMetrics networkMetrics, ResultCallback2 resultCallback2) {
        if (this.executor == null) {
            return;
        }
        this.executor = null;
        logSpeed(requestInfo, networkMetrics);
        resultCallback2.onResult(resultInfo, this.requestQueue, jSONObject);
    }

    /**
     * Nothing is reported when settings are missing or disabled, when the upload type is uplog, or
     * when metrics are null. Most request fields come from this tracker's own requestInfo, while
     * the prefetched DNS fields come from the requestInfo argument.
     */
    public final void reportUpload(ResultInfo resultInfo, RequestInfo requestInfo, NetworkMetrics networkMetrics) {
        AesEncryptor aesEncryptor = this.settings;
        if (aesEncryptor == null || !aesEncryptor.isEnabled()) {
            return;
        }
        RequestInfo requestInfo2 = this.requestInfo;
        if (requestInfo2.upType.equals("uplog") || networkMetrics == null) {
            return;
        }
        long now = Clock2.now();
        // put takes the value first and the key second.
        LogEvent2 logEvent2 = new LogEvent2(1);
        logEvent2.put("request", "log_type");
        logEvent2.put(networkMetrics.requestTime.getTime() / 1000, "up_time");
        logEvent2.put(String.valueOf(resultInfo.statusCode), "status_code");
        logEvent2.put(resultInfo.requestId, "req_id");
        UrlInfo urlInfo = networkMetrics.urlInfo;
        logEvent2.put(urlInfo != null ? urlInfo.host : null, "host");
        logEvent2.put(networkMetrics.remoteIp, "remote_ip");
        logEvent2.put(networkMetrics.port, "port");
        logEvent2.put(requestInfo2.targetBucket, "target_bucket");
        logEvent2.put(requestInfo2.targetKey, "target_key");
        logEvent2.put(networkMetrics.totalElapsed(), "total_elapsed_time");
        logEvent2.put(Clock2.elapsed(networkMetrics.dnsStart, networkMetrics.dnsEnd), "dns_elapsed_time");
        logEvent2.put(Clock2.elapsed(networkMetrics.connectStart, networkMetrics.connectEnd), "connect_elapsed_time");
        logEvent2.put(Clock2.elapsed(networkMetrics.tlsStart, networkMetrics.tlsEnd), "tls_connect_elapsed_time");
        logEvent2.put(Clock2.elapsed(networkMetrics.requestStart, networkMetrics.requestEnd), "request_elapsed_time");
        logEvent2.put(Clock2.elapsed(networkMetrics.requestEnd, networkMetrics.responseStart), "wait_elapsed_time");
        logEvent2.put(Clock2.elapsed(networkMetrics.requestEnd, networkMetrics.responseStart), "response_elapsed_time");
        logEvent2.put(Clock2.elapsed(networkMetrics.responseStart, networkMetrics.responseEnd), "response_elapsed_time");
        logEvent2.put(requestInfo2.fileOffset, "file_offset");
        logEvent2.put(networkMetrics.bytesSent(), "bytes_sent");
        logEvent2.put(networkMetrics.bytesTotal, "bytes_total");
        logEvent2.put(android.os.Process.myPid(), "pid");
        logEvent2.put(Thread.currentThread().getId(), "tid");
        logEvent2.put(requestInfo2.regionId, "target_region_id");
        logEvent2.put(requestInfo2.currentRegionId, "current_region_id");
        String errorType = LogEvent2.errorType(resultInfo);
        logEvent2.put(errorType, "error_type");
        // A description is sent only when an error type exists; errorMessage is preferred and
        // errorDescription is the fallback.
        logEvent2.put(errorType != null ? resultInfo.errorMessage != null ? resultInfo.errorMessage : resultInfo.errorDescription : null, "error_description");
        logEvent2.put(requestInfo2.upType, "up_type");
        logEvent2.put(Clock2.osName(), "os_name");
        logEvent2.put(Clock2.osVersion(), "os_version");
        logEvent2.put("Android", "sdk_name");
        logEvent2.put("8.11.0", "sdk_version");
        logEvent2.put(now, "client_time");
        Context context = ContextProvider.getContext();
        String networkType = null;
        // With no context the network type is an empty string; if the lookup throws, it stays null
        // after the stack trace is printed.
        if (context == null) {
            networkType = "";
        } else {
            try {
                networkType = NetworkUtils.networkType(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        logEvent2.put(networkType, "network_type");
        logEvent2.put(requestInfo.regionId, "prefetched_dns_source");
        Long l = requestInfo.fileOffset;
        if (l != null) {
            // Added only when the argument's fileOffset is set; the value is the client time
            // divided by 1000, minus that offset.
            logEvent2.put((now / 1000) - l.longValue(), "prefetched_before");
        }
        logEvent2.put(DnsCache.INSTANCE.lastError, "prefetched_error_message");
        logEvent2.put(networkMetrics.httpClient, "http_client");
        logEvent2.put(networkMetrics.httpClientVersion, "http_client_version");
        FeatureFlags featureFlags = FeatureFlags2.flags;
        // Records disable when measuring is off. When measuring is on, a value is added only if a
        // time span exists, for example duration:120 status_code:200, with the code left empty
        // when the span has no result.
        if (!featureFlags.measuring) {
            logEvent2.put("disable", "network_measuring");
        } else if (networkMetrics.timeSpan != null) {
            Locale locale = Locale.ENGLISH;
            String duration = "" + networkMetrics.timeSpan.elapsedMillis();
            ResultInfo result = networkMetrics.timeSpan.result;
            logEvent2.put(Helpers.concat("duration:", duration, " status_code:", result != null ? "" + result.statusCode : ""), "network_measuring");
        }
        logEvent2.put(networkMetrics.hijacking, "hijacking");
        logEvent2.put(networkMetrics.dnsSource, "dns_source");
        logEvent2.put(networkMetrics.dnsErrorMessage, "dns_error_message");
        // Perceptive speed is reported only when resultInfo.hasError() is true; it adds buffered
        // plus pending bytes, clamped at zero, to the bytes sent.
        if (resultInfo.hasError()) {
            long bytesSent = networkMetrics.bytesSent();
            long j = networkMetrics.bufferedBytes + networkMetrics.pendingBytes;
            if (j < 0) {
                j = 0;
            }
            logEvent2.put(Clock2.perceptiveSpeed(bytesSent + j, networkMetrics.totalElapsed()), "perceptive_speed");
        }
        logEvent2.put(networkMetrics.httpVersion, "http_version");
        EventReporter.instance.report(logEvent2, aesEncryptor.config);
    }

    /**
     * Replaces any previous executor, which re-arms finish for this run. The executor is assigned
     * before start, so callbacks fired during start already see a non-null executor in finish.
     */
    public final void execute(UrlInfo urlInfo, RequestInfo requestInfo, boolean z, JsonConditionMatcher jsonConditionMatcher, RetryListener retryListener, ResultCallback2 resultCallback2) {
        this.executor = new RequestExecutor();
        ExtractConfig extractConfig = new ExtractConfig(this);
        String str = this.requestInfo.targetKey;
        // The tracker's target key, the URL and the argument's target key each pass through
        // Preconditions2.checkNotNull before the request starts.
        Preconditions2.checkNotNull(str);
        String str2 = urlInfo.url;
        Preconditions2.checkNotNull(str2);
        String str3 = requestInfo.targetKey;
        Preconditions2.checkNotNull(str3);
        // The AltSvcRetryHandler receives the callback and retry listener it needs to finish or
        // retry, and the Scheduler shares the same ExtractConfig.
        this.executor.start(urlInfo, new RequestBodyFactory(requestInfo, z), new Scheduler(this, extractConfig, retryListener, false, 15), new AltSvcRetryHandler(this, requestInfo, extractConfig, resultCallback2, jsonConditionMatcher, urlInfo, z, retryListener));
    }
}
