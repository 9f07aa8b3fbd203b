/*
 * Receives messages posted from a WebView page and acts on them by message type. A string message
 * (type 0) is read as JSON, and its filename value is stored in the shared holder. An array-buffer
 * message (type 1) starts a CoroutineTaskRunner in the view model's scope with the repository,
 * WebView, message, holder and launcher. Messages of any other type are ignored.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.lifecycle.ViewModelKt;
import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import org.json.JSONException;
import org.json.JSONObject;

public final class FilenameMessageListener implements WebViewCompat.WebMessageListener {
    public final AdHolder filenameHolder;
    public final FilterViewModel viewModel;
    public final ToastHelper webRepository;
    public final WebView webView;
    public final ManagedActivityResultLauncher launcher;

    public FilenameMessageListener(AdHolder filenameHolder, FilterViewModel viewModel,
            ToastHelper webRepository, WebView webView,
            ManagedActivityResultLauncher launcher) {
        this.filenameHolder = filenameHolder;
        this.viewModel = viewModel;
        this.webRepository = webRepository;
        this.webView = webView;
        this.launcher = launcher;
    }

    @Override
    public void onPostMessage(WebView view, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame, JavaScriptReplyProxy replyProxy) {
        if (message.getType() != 0) {
            if (message.getType() == 1) {
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new CoroutineTaskRunner(this.webRepository, this.webView, message, this.filenameHolder, this.launcher, null, 18), 3);
            }

        } else {
            String data = message.getData();
            try {
                // data is replaced only after getString succeeds, so on a JSON error it keeps the
                // raw text. A null message becomes "{}", which lacks the key and throws, so it
                // ends as "". {"filename":"a.png"} gives a.png, and plain hello stays hello.
                data = new JSONObject(data == null ? "{}" : data).getString("filename");
            } catch (JSONException e) {
                // Fall back to the raw message, or an empty name when there is none.
                if (data == null) {
                    data = "";
                }
            }
            this.filenameHolder.filename = data;

        }
    }
}
