/*
 * Bridges a WebView's chrome callbacks to Compose state and a filter view model. Page progress
 * clears a loading flag, and page titles go to a title state. A file-chooser request is handed to
 * the view model and to a launcher held in Compose state. The WebView's callback is wrapped so a
 * single picked Uri, or null, reaches it, and the launcher is told whether video should be
 * offered.
 */
package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class FileChooserChromeClient extends WebChromeClient {
    public final MutableState loading;
    public final MutableState titleState;
    public final FilterViewModel chooser;
    public final State fileChooserState;

    public FileChooserChromeClient(MutableState loading, 
            MutableState titleState, FilterViewModel chooser, State fileChooserState){
        this.loading = loading;
        this.titleState = titleState;
        this.chooser = chooser;
        this.fileChooserState = fileChooserState;
    }

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView webView, int newProgress) {
        boolean loadingState = false;
        // Only a full load of 100 clears the flag; lower values never set it, so this method
        // cannot turn loading back on.
        if (newProgress == 100) {
            MutableState mutableState = this.loading;
            loadingState = false;
            mutableState.setValue(loadingState);
        }
    }

    @Override // android.webkit.WebChromeClient
    public final void onReceivedTitle(WebView webView, String title) {
        MutableState mutableState = this.titleState;
        LinkContent.setTitle(mutableState, title);
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        String[] acceptTypes = fileChooserParams != null ? fileChooserParams.getAcceptTypes() : null;
        String[] types = acceptTypes;

        boolean allowVideos = false;

        ValueCallback valueCallback = filePathCallback;

        // The WebView expects an array, so one Uri becomes a one-element array, and null is passed
        // through as null, which the WebView treats as a cancelled pick.
        Function1<Uri, Unit> callbackFunction = uri -> {
            valueCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
            return Unit.INSTANCE;
        };
        FilterViewModel filterViewModel = this.chooser;
        // Stored before the launcher runs, so whatever later consumes imageSource answers this
        // particular request.
        filterViewModel.imageSource = callbackFunction;
        // 获取 State<Function1<Boolean, Unit>> 的实际值
        Function1 fileChooser = (Function1) this.fileChooserState.getValue();
        // 检查 acceptTypes 数组是否包含 "video"
        if (types != null) {
            for (String type : types) {
                if (StringsKt.contains(type, "video", true)) {
                    allowVideos = true;
                    break;
                }
            }
        }
        // 调用函数
        fileChooser.invoke(allowVideos);
        // Returning true tells the WebView the app has taken the request and will invoke the
        // callback itself.
        return true;
    }
}
