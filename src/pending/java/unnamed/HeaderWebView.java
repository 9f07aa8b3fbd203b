/*
 * WebView that adds environment routing headers to every single-argument loadUrl call. getHeaders
 * reads the SDK context on each call, so a change in its environment settings applies to the next
 * load.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import com.bytedance.sdk.open.aweme.init.DouYinSdkContext;

import java.util.HashMap;
import java.util.Map;

public final class HeaderWebView extends WebView {
    public boolean ready;
    public WebListener webListener;

    public HeaderWebView(Context context) {
        super(context);
    }

    private Map<String, String> getHeaders() {
        HashMap hashMap = new HashMap();
        // The boe branch is checked first and wins when both environments are configured. If boe
        // is on but its product is null, the ppe check still runs; with neither configured, the
        // map stays empty and the page loads without extra headers.
        if (DouYinSdkContext.inst().isBoe() && DouYinSdkContext.inst().getBoeProd() != null) {
            hashMap.put("x-use_boe", "1");
            hashMap.put("x-tt-env", DouYinSdkContext.inst().getBoeProd());
        } else if (DouYinSdkContext.inst().isPpe() && DouYinSdkContext.inst().getPpeProd() != null) {
            hashMap.put("x-use_ppe", "1");
            hashMap.put("x-tt-env", DouYinSdkContext.inst().getPpeProd());
        }
        return hashMap;
    }

    @Override
    public final void loadUrl(String str) {
        // Routing through the two-argument overload sends the headers with the request.
        loadUrl(str, getHeaders());
    }

    public void setListener(HeaderListener headerListener) {
    }
}
