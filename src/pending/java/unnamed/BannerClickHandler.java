/*
 * Click callback for a banner that dispatches on the banner's redirection type to one of four
 * injected handlers: the default redirection goes to the border callback with a fixed tag, route
 * redirections to the navigation callback, URL redirections to the URI handler, and action
 * redirections to the action callback. The two modes differ only in the tag string passed for the
 * default case. The result is go4.a, except for an unrecognized redirection type.
 */
package unnamed;

import androidx.compose.ui.platform.UriHandler;

import kotlin.jvm.functions.Function1;

public final class BannerClickHandler implements Function1 {
    public final int mode;
    public final Function1 onAction;
    public final Function1 onBannerBorder;
    public final Function1 onNavigate;
    public final UriHandler uriHandler;

    public BannerClickHandler(Function1 function1, Function1 function12, UriHandler uriHandler, Function1 function13, int i) {
        this.mode = i;
        this.onBannerBorder = function1;
        this.onNavigate = function12;
        this.uriHandler = uriHandler;
        this.onAction = function13;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        go4 unit = go4.a;
        // Mode 0 selects the branch below; every other mode, not just 1, takes the default branch.
        switch (i) {
            case 0:
                Banner banner = (Banner) obj;
                DefaultRedirection defaultRedirection = DefaultRedirection.INSTANCE;
                BannerRedirection redirection = banner.redirection;
                // The default-redirection check comes first, so it takes priority over the type
                // checks that follow.
                if (z66.d(redirection, defaultRedirection)) {
                    this.onBannerBorder.invoke("border_template_banner");
                } else if (redirection instanceof RouteRedirection) {
                    this.onNavigate.invoke(((RouteRedirection) redirection).route);
                } else if (redirection instanceof UrlRedirection) {
                    this.uriHandler.openUri(((UrlRedirection) redirection).url);
                } else if (redirection instanceof ActionRedirection) {
                    this.onAction.invoke(((ActionRedirection) redirection).action);
                } else if (redirection != null) {
                    CompatHelper.throwUnsupported();
                    // Returns null instead of go4.a in this case, in case
                    // CompatHelper.throwUnsupported returns normally.
                    return null;
                }
                break;
            default:
                Banner banner2 = (Banner) obj;
                DefaultRedirection defaultRedirection2 = DefaultRedirection.INSTANCE;
                BannerRedirection redirection2 = banner2.redirection;
                if (z66.d(redirection2, defaultRedirection2)) {
                    this.onBannerBorder.invoke("hot_creation_banner");
                } else if (redirection2 instanceof RouteRedirection) {
                    this.onNavigate.invoke(((RouteRedirection) redirection2).route);
                } else if (redirection2 instanceof UrlRedirection) {
                    this.uriHandler.openUri(((UrlRedirection) redirection2).url);
                } else if (redirection2 instanceof ActionRedirection) {
                    this.onAction.invoke(((ActionRedirection) redirection2).action);
                } else if (redirection2 != null) {
                    CompatHelper.throwUnsupported();
                    return null;
                }
                break;
        }
        return unit;
    }
}
