/*
 * Navigation callback that turns a screen's result into a back-stack change. The int $state, fixed
 * at construction, picks which route to build from the result and push through
 * NavigationController.pushScreen; two states pop the current screen first. Each branch casts the
 * result to the type its screen delivers (a String, Boolean or Long), and every branch returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

import androidx.navigation3.runtime.NavBackStack;

import kotlin.jvm.functions.Function1;

public final class NavigationLambda implements Function1 {
    public final int $state;
    public final NavBackStack backStack;

    @Override
    public final Object invoke(Object result) {
        Unit unit = Unit.INSTANCE;
        NavBackStack backStack = this.backStack;
        // The result's type must match the state: a wrong type throws ClassCastException, and a
        // null Boolean or Long throws NullPointerException when unboxed.
        switch ($state) {
            case 0: {
                String text = (String) result;
                NavigationController.pushScreen(backStack, new CloseRouteState(text), true);
                return unit;
            }
            case 1: {
                boolean flag = ((Boolean) result).booleanValue();
                // Pops the current screen unless it is the root, then pushes the player route only
                // when the flag is true, so a false result just goes back.
                NavigationController.popIfNotRoot(backStack);
                if (flag) {
                    NavigationController.pushScreen(backStack, new PlayerRouteState(false), true);
                }
                return unit;
            }
            case 2: {
                boolean flag = ((Boolean) result).booleanValue();
                NavigationController.pushScreen(backStack, new PickerRoute(flag, null, 117), true);
                return unit;
            }
            case 3: {
                String text = (String) result;
                // Web page routes are pushed with false as the last argument, while every other
                // route here passes true.
                NavigationController.pushScreen(backStack, new WebPage(text, null), false);
                return unit;
            }
            case 4: {
                String text = (String) result;
                NavigationController.pushScreen(backStack, new WebPage(text, null), false);
                return unit;
            }
            case 5: {
                long id = ((Long) result).longValue();
                NavigationController.pushScreen(backStack, new ImageSource(new ImageInputWork(id), null, null, 6), true);
                return unit;
            }
            case 6: {
                String text = (String) result;
                NavigationController.pushScreen(backStack, new ExitRoute(null, text, 1), true);
                return unit;
            }
            case 7: {
                String text = (String) result;
                NavigationController.pushScreen(backStack, new CloseRouteState(text), true);
                return unit;
            }
            case 8: {
                String text = (String) result;
                NavigationController.pushScreen(backStack, new GalleryPublicState(text), true);
                return unit;
            }
            case 9: {
                String text = (String) result;
                NavigationController.pushScreen(backStack, new CloseRouteState(text), true);
                return unit;
            }
            case 10: {
                Long id = (Long) result;
                // getClass on the boxed id throws NullPointerException for a null result before
                // ExitRoute is built.
                id.getClass();
                NavigationController.pushScreen(backStack, new ExitRoute(id, null, 2), true);
                return unit;
            }
            case 11: {
                boolean flag = ((Boolean) result).booleanValue();
                NavigationController.popIfNotRoot(backStack);
                if (flag) {
                    NavigationController.pushScreen(backStack, EmptyRouteState.INSTANCE, true);
                }
                return unit;
            }
            case 12: {
                String text = (String) result;
                NavigationController.pushScreen(backStack, new WebPage(text, null), false);
                return unit;
            }
            case 13: {
                String text = (String) result;
                NavigationController.pushScreen(backStack, new CloseRouteState(text), true);
                return unit;
            }
            case 14: {
                String text = (String) result;
                NavigationController.pushScreen(backStack, new WebPage(text, null), false);
                return unit;
            }
            case 15: {
                long id = ((Long) result).longValue();
                // Wraps the id in a Frame with no image path or URI and hands it to the picker
                // route.
                NavigationController.pushScreen(backStack, new PickerRoute(false, new Frame(id, null, null), 70), true);
                return unit;
            }
            case 16: {
                long id = ((Long) result).longValue();
                NavigationController.pushScreen(backStack, new UserConfigEdit(id), true);
                return unit;
            }
            case 17: {
                long id = ((Long) result).longValue();
                NavigationController.pushScreen(backStack, new StatusRouteState(id), true);
                return unit;
            }
            case 18: {
                long id = ((Long) result).longValue();
                // Builds a picedit deep-link string carrying the user config id and opens the
                // picker on an ImageSource made from it.
                NavigationController.pushScreen(backStack, new PickerRoute(false, new ImageSource(null, null, "lumefilm://picedit?userConfigId=" + id, 3), 111), true);
                return unit;
            }
            // Any state without its own case lands here and opens the text result as a web page.
            default: {
                String text = (String) result;
                NavigationController.pushScreen(backStack, new WebPage(text, null), false);
                return unit;
            }
        }
    }

    /**
     * The state chosen here stays fixed, and every push and pop goes to this same back stack.
     */
    public NavigationLambda(NavBackStack navBackStack, int i) {
        this.$state = i;
        this.backStack = navBackStack;
    }
}
