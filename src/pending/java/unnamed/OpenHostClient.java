/*
 * Runs open-platform HTTP requests through an interceptor chain and reports each result, with
 * start and end times, on a background executor. Registered interceptors run first, followed by a
 * default interceptor and then the network interceptor. Custom interceptors therefore see the
 * request before the network call. A process-wide instance is created lazily under double-checked
 * locking on the class.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest;
import com.bytedance.sdk.open.aweme.core.net.OpenHostResponse;
import com.bytedance.sdk.open.aweme.core.net.OpenNetHeaders;

import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class OpenHostClient {
    public static volatile OpenHostClient instance;
    /**
     * Copy-on-write, so execute can copy the list while other threads register interceptors.
     */
    public static volatile CopyOnWriteArrayList interceptors = new CopyOnWriteArrayList();

    static {
        new ConcurrentHashMap();
    }

    public static OpenHostClient getInstance(Context context) {
        if (instance == null) {
            synchronized (OpenHostClient.class) {
                if (instance == null) {
                    OpenHostClient client = new OpenHostClient();
                    context.getApplicationContext();
                    instance = client;
                }
            }
        }
        return instance;
    }

    public static OpenHostResponse execute(OpenHostRequest request) {
        OpenHostResponse response;
        long startTimeMs = System.currentTimeMillis();
        try {
            // A fresh list is built per call, so the shared interceptors list is only read and is
            // never modified here.
            LinkedList interceptorList = new LinkedList();

            if (interceptors != null) {
                interceptorList.addAll(interceptors);
            }
            interceptorList.add(new DefaultInterceptor());
            interceptorList.add(new OpenNetworkInterceptor());

            // The chain starts at index 0, so the first registered interceptor handles the request
            // first.
            InterceptorChain chain = new InterceptorChain(interceptorList, 0, request, 7);
            response = chain.proceed(request);
        } catch (Exception e) {
            // The failed response keeps the exception and its message, with empty headers and a
            // null body.
            String url = request.getUrl();
            OpenNetHeaders headers = OpenNetHeaders.empty;
            // Any exception yields status code -1
            response = new OpenHostResponse(-1, e.getMessage(), url, headers, null, e);
            Logger2.log("", e);

        }
        // The end time is taken after success or failure alike, so failed requests are reported
        // with their duration too.
        long endTimeMs = System.currentTimeMillis();
        BackgroundExecutor.execute(
                new NetworkMonitorReporter(response, request, endTimeMs, startTimeMs));
        return response;
    }
}
