/*
 * Handles a click on a text link by choosing a legal page for the current default locale. It
 * passes that page and the current agreement flag to the onLinkClick callback. kind picks the
 * agreement page or the privacy page. The locale is read again on every click, so a locale change
 * between clicks takes effect on the next click.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import java.util.Locale;

import kotlin.jvm.functions.Function2;

public final class PolicyLinkListener implements LinkInteractionListener {
    public final MutableState agreedState;
    public final Function2 onLinkClick;
    public final int kind; // 0 opens the user agreement, any other value the privacy policy

    public PolicyLinkListener(Function2 onLinkClick, MutableState agreedState, int i) {
        this.kind = i;
        this.onLinkClick = onLinkClick;
        this.agreedState = agreedState;
    }

    @Override
    public final void onClick(LinkAnnotation linkAnnotation) {
        int i = this.kind;
        State state = this.agreedState;
        Function2 function2 = this.onLinkClick;
        if (i == 0) {
            String currentLanguage = Locale.getDefault().toLanguageTag();
            // Simplified Chinese locales get the Chinese page: "zh-CN" or "zh-Hans-CN" match,
            // while "zh-TW" or "en-US" fall through to the English page.
            String url = (java.util.Objects.equals(currentLanguage, "zh-CN") || currentLanguage.startsWith("zh-Hans")) ? "https://legal.example/user-protocol.html" : "https://legal.example/user-protocol-en.html";
            Boolean obj = (Boolean) state.getValue();
            // Unboxing throws NullPointerException if the state holds null, before the callback
            // runs.
            obj.booleanValue();
            function2.invoke(url, obj);
            return;
        }
        String currentLanguage2 = Locale.getDefault().toLanguageTag();
        String str = (java.util.Objects.equals(currentLanguage2, "zh-CN") || currentLanguage2.startsWith("zh-Hans")) ? "https://legal.example/privacy-policy.html" : "https://legal.example/privacy-policy-en.html";
        Boolean objAs = (Boolean) state.getValue();
        objAs.booleanValue();
        function2.invoke(str, objAs);
    }
}
