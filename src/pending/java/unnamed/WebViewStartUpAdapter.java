/*
 * Wraps a WebView start-up callback and, on success, passes the wrapped callback and the result to
 * one of two handlers chosen by type: 0 goes to WebViewCompat.e, and any other value goes to
 * WebViewProviderFactoryAdapter.e.
 */
package unnamed;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;
import androidx.webkit.internal.WebViewProviderFactoryAdapter;

public final class WebViewStartUpAdapter implements WebViewCompat.WebViewStartUpCallback {
    public final int type;
    public final WebViewCompat.WebViewStartUpCallback callback;

    public WebViewStartUpAdapter(WebViewCompat.WebViewStartUpCallback webViewStartUpCallback, int i) {
        this.type = i;
        this.callback = webViewStartUpCallback;
    }

    @Override
    public final void onSuccess(WebViewStartUpResult webViewStartUpResult) {
        WebViewCompat.WebViewStartUpCallback webViewStartUpCallback = this.callback;
        switch (this.type) {
            case 0:
                WebViewCompat.e(webViewStartUpCallback, webViewStartUpResult);
                return;
            default:
                WebViewProviderFactoryAdapter.e(webViewStartUpCallback, webViewStartUpResult);
                return;
        }
    }
}
