package unnamed;

import androidx.navigation3.runtime.NavBackStack;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Navigation callbacks with two arguments. Kind 0: sign-in opens a policy page (URL) and comes
 * back to sign-in with the policy box as it was; kind 1: the media browser edits a picked item.
 */
public final class NavigationActionWithArg implements Function2<Object, Object, Unit> {
    public final NavBackStack backStack;
    public final int kind;

    public NavigationActionWithArg(NavBackStack backStack, int kind) {
        this.backStack = backStack;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                NavigationController.pushScreen(backStack, new WebPage((String) first, new PlayerRouteState((Boolean) second)), false);
                break;
            default:
                // The media browser hands the item's uri and whether it is a live photo; the editor
                // opens the picture at that uri.
                NavigationController.pushScreen(backStack, new ImageSource(new RequiredValue(String.valueOf(first)), null, null), true);
                break;
        }
        return Unit.INSTANCE;
    }
}
