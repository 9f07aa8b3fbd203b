/*
 * Executes an OpenHostRequest synchronously and returns its response. The network service comes
 * from OpenServiceManager, and a new OpenNetworkServiceImpl is created on each call that finds
 * none registered.
 */
package unnamed;

import com.bytedance.sdk.open.aweme.core.OpenNetworkService;
import com.bytedance.sdk.open.aweme.core.OpenServiceManager;
import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest;
import com.bytedance.sdk.open.aweme.core.net.OpenHostResponse;

public final class OpenNetworkInterceptor implements HostResponseHandler {
    @Override
    public final OpenHostResponse handle(XmpParserOptions requestResponse) {
        // The argument carries the request in its request field, which is cast to OpenHostRequest.
        OpenHostRequest request = (OpenHostRequest) requestResponse.request;

        OpenNetworkService networkService = OpenServiceManager.getInst().getService(OpenNetworkService.class);
        if (networkService == null) {
            networkService = new OpenNetworkServiceImpl();
        }

        return networkService.newCall(request).execute();
    }
}
