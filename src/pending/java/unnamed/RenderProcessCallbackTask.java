/*
 * Runnable that hands a stored WebView and its render process to a WebViewRenderProcessClient. It
 * uses one of two static WebViewRenderProcessClientAdapter methods, chosen by kind. All four
 * values are fixed at construction, so the task can be posted and run later with no further input.
 */
package unnamed;

import android.webkit.WebView;

import androidx.webkit.WebViewRenderProcess;
import androidx.webkit.WebViewRenderProcessClient;
import androidx.webkit.internal.WebViewRenderProcessClientAdapter;
import androidx.webkit.internal.WebViewRenderProcessImpl;

public final class RenderProcessCallbackTask implements Runnable {
    public final int kind;
    public final WebViewRenderProcessClient client;
    public final WebView webView;
    public final WebViewRenderProcess renderProcess;

    /**
     * The render process arrives as the WebViewRenderProcessImpl class but is kept as the
     * WebViewRenderProcess interface.
     */
    public RenderProcessCallbackTask(WebViewRenderProcessClient client, WebView webView, WebViewRenderProcessImpl renderProcess, int kind) {
        this.kind = kind;
        this.client = client;
        this.webView = webView;
        this.renderProcess = renderProcess;
    }

    @Override
    public final void run() {
        // Kind 0 calls b; any other kind calls a.
        switch (kind) {
            case 0: {
                WebView webView = this.webView;
                WebViewRenderProcess renderProcess = this.renderProcess;
                WebViewRenderProcessClientAdapter.b(client, webView, renderProcess);
                return;
            }
            default: {
                WebView webView = this.webView;
                WebViewRenderProcess renderProcess = this.renderProcess;
                WebViewRenderProcessClientAdapter.a(client, webView, renderProcess);
            }
        }
    }
}
