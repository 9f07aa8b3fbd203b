/*
 * Exposes save methods to WebView JavaScript through @JavascriptInterface and forwards their
 * string arguments to a BridgeCallback.
 */
package unnamed;

import android.webkit.JavascriptInterface;

public final class ImageSaverBridge {
    public final BridgeCallback callback;

    public ImageSaverBridge(BridgeCallback bridgeCallback) {
        this.callback = bridgeCallback;
    }

    @JavascriptInterface
    public final void saveImageBase64(String str) {
        // Delegates to the two-argument overload with an empty second argument.
        saveImageBase64(str, "");
    }

    @JavascriptInterface
    public final void saveImageBase64(String str, String str2) {
        this.callback.invoke(str, str2);
    }
}
