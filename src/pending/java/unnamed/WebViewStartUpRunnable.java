/*
 * Runnable that passes a WebView start-up callback and its result to a static helper. Kind 0 calls
 * WebViewCompat.f, and any other kind calls WebViewProviderFactoryAdapter.f. Both values are fixed
 * at construction, so the runnable can be posted and run later.
 */
package unnamed;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;
import androidx.webkit.internal.WebViewProviderFactoryAdapter;

public final class WebViewStartUpRunnable implements Runnable {
    public final int kind;
    public final WebViewCompat.WebViewStartUpCallback callback;
    public final WebViewStartUpResult result;

    public WebViewStartUpRunnable(WebViewCompat.WebViewStartUpCallback webViewStartUpCallback, WebViewStartUpResult webViewStartUpResult, int i) {
        this.kind = i;
        this.callback = webViewStartUpCallback;
        this.result = webViewStartUpResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                WebViewCompat.f(this.callback, this.result);
                return;
            default:
                WebViewProviderFactoryAdapter.f(this.callback, this.result);
                return;
        }
    }
}
