package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class WebViewSetup extends SuspendLambdaBase implements Function2 {
    public final ManagedActivityResultLauncher $activityLauncher;
    public final WebViewHolder $holder;
    public final State $canGoBack;
    public final State $canGoForward;
    public final MutableState $progressState;
    public final ScrollState3 $launcherState;
    public final MutableState $urlState;

    public WebViewSetup(WebViewHolder webViewHolder, MutableState mutableState, MutableState mutableState2, State state, State state2, ScrollState3 scrollState3, ManagedActivityResultLauncher managedActivityResultLauncher, an0 continuation) {
        super(2, continuation);
        this.$holder = webViewHolder;
        this.$progressState = mutableState;
        this.$urlState = mutableState2;
        this.$canGoBack = state;
        this.$canGoForward = state2;
        this.$launcherState = scrollState3;
        this.$activityLauncher = managedActivityResultLauncher;
    }

    @Override
    public final an0 create(Object obj, an0 continuation) {
        return new WebViewSetup(this.$holder, this.$progressState, this.$urlState, this.$canGoBack, this.$canGoForward, this.$launcherState, this.$activityLauncher, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((WebViewSetup) create((ko0) obj, (an0) obj2)).invokeSuspend(go4.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List interfaceNames;
        qd6.b(obj);
        final WebViewHolder webViewHolder = this.$holder;
        WebView it = (WebView) webViewHolder.webViewState.getValue();
        int iColorKt_toArgb_8_81llA = ColorKt.toArgb_8_81llA(Color.Companion.getWhite_0d7_KjU());
        it.setBackground(new ColorDrawable(iColorKt_toArgb_8_81llA));
        it.setLayerType(2, null);
        it.setClipToPadding(false);
        WebSettings webSettings = it.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setMixedContentMode(0);
        webSettings.setDomStorageEnabled(true);
        try {
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        } catch (Exception unused) {
        }
        webSettings.setSavePassword(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(false);
        it.setWebChromeClient(new WebChromeClientImpl(this.$progressState, this.$urlState, webViewHolder, this.$canGoBack));
        it.setWebViewClient(new WebViewClientImpl(it, this.$canGoForward, this.$urlState));
        interfaceNames = ef0.i(new String[]{"AndroidInterface", "AndroidBridge"});
        ScrollState3 scrollState3 = this.$launcherState;
        ManagedActivityResultLauncher managedActivityResultLauncher = this.$activityLauncher;
        final JavascriptInterfaceImpl bridge = new JavascriptInterfaceImpl(new BridgeCallback(webViewHolder, scrollState3, it, managedActivityResultLauncher, 0));
        for (String name : (List<String>) interfaceNames) {
            it.addJavascriptInterface(bridge, name);
        }
        if (WebViewFeature.isFeatureSupported("WEB_MESSAGE_LISTENER") && WebViewFeature.isFeatureSupported("WEB_MESSAGE_ARRAY_BUFFER")) {
            final FlowCollector2 pendingRequest = new FlowCollector2(0);
            pendingRequest.value = "";
            Set<String> allowedOrigins = Collections.singleton("*");
            WebViewCompat.addWebMessageListener(it, "AndroidWebMessage", allowedOrigins, new mw4(pendingRequest, webViewHolder, scrollState3, it, managedActivityResultLauncher));
        }
        webViewHolder.isLoading.setValue(Boolean.TRUE);
        return go4.a;
    }
}
