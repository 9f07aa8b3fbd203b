/*
 * Forwards the URL of a clicked Compose text link to a stored callback, and every kind value takes
 * the same path.
 */
package unnamed;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import kotlin.jvm.functions.Function1;

public final class LinkClickListener implements LinkInteractionListener {
    public final int kind;
    public final Function1 onUrl;

    public LinkClickListener(Function1 onUrl, int kind) {
        this.kind = kind;
        this.onUrl = onUrl;
    }

    @Override
    public final void onClick(LinkAnnotation annotation) {
        switch (this.kind) {
            case 0:
                // The annotation is cast to LinkAnnotation.Url, so a link of any other subtype
                // throws ClassCastException here.
                this.onUrl.invoke(((LinkAnnotation.Url) annotation).getUrl());
                return;
            default:
                this.onUrl.invoke(((LinkAnnotation.Url) annotation).getUrl());
                return;
        }
    }
}
