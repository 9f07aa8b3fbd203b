/*
 * OpenNetworkService implementation that answers each newCall with a new Flusher, built with 24
 * and false, which carries the request and serves as the IOpenHostNetCall.
 */
package unnamed;

import com.bytedance.sdk.open.aweme.core.OpenNetworkService;
import com.bytedance.sdk.open.aweme.core.net.IOpenHostNetCall;
import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest;

public final class OpenNetworkServiceImpl implements OpenNetworkService {
    public OpenNetworkServiceImpl() {
    }

    @Override // com.bytedance.sdk.open.aweme.core.OpenNetworkService
    public final IOpenHostNetCall newCall(OpenHostRequest openHostRequest) {
        // A fresh object per call, so no two requests share a call object.
        Flusher flusher = new Flusher(24, false);
        flusher.request = openHostRequest;
        return flusher;
    }
}
