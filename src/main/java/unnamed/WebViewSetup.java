/*
 * Configures a WebView in one pass: a white hardware-layered background, JavaScript and DOM
 * storage on, file access and password saving off, then the given clients, one bridge object
 * exposed under two script names and, when supported, a message listener limited to one origin.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/** Prepares the page's WebView: settings, clients, the page-script bridge and the message listener. */
public final class WebViewSetup {
    private WebViewSetup() {
    }

    public static void setup(WebView it, WebChromeClient chromeClient, WebViewClient webViewClient, Object bridge, WebViewCompat.WebMessageListener messageListener) {
        List<String> interfaceNames;
        int iColorKt_toArgb_8_81llA = android.graphics.Color.WHITE;
        it.setBackground(new ColorDrawable(iColorKt_toArgb_8_81llA));
        // Layer type 2 is View.LAYER_TYPE_HARDWARE.
        it.setLayerType(2, null);
        it.setClipToPadding(false);
        WebSettings webSettings = it.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setDomStorageEnabled(true);
        // The render-priority call is wrapped so that an exception from it leaves the rest of the
        // setup running.
        try {
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        } catch (Exception unused) {
        }
        webSettings.setSavePassword(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(false);
        it.setWebChromeClient(chromeClient);
        it.setWebViewClient(webViewClient);
        // Scripts can reach the same bridge object as either AndroidInterface or AndroidBridge.
        interfaceNames = Arrays.asList("AndroidInterface", "AndroidBridge");
        for (String name : interfaceNames) {
            it.addJavascriptInterface(bridge, name);
        }
        // Skipped without error when no listener is given or the WebView lacks either web message
        // feature.
        if (messageListener != null && WebViewFeature.isFeatureSupported("WEB_MESSAGE_LISTENER") && WebViewFeature.isFeatureSupported("WEB_MESSAGE_ARRAY_BUFFER")) {
            // Only the app's own origin (scheme://host[:port] of AdConstants.baseUrl) may post.
            Uri base = Uri.parse(AdConstants.baseUrl);
            // A single-element set, so the listener accepts posts from that one origin and no
            // other.
            Set<String> allowedOrigins = Collections.singleton(base.getScheme() + "://" + base.getAuthority());
            WebViewCompat.addWebMessageListener(it, "AndroidWebMessage", allowedOrigins, messageListener);
        }
    }
}
