package unnamed;

import androidx.navigation3.runtime.NavBackStack;

import kotlin.jvm.functions.Function0;

/**
 * caseIndex selects a fixed navigation target. Any value above 28 behaves like case 25.
 */
public final class NavigationAction implements Function0 {
    public final NavBackStack backStack;
    public final int caseIndex;

    public NavigationAction(NavBackStack backStack, int caseIndex) {
        this.caseIndex = caseIndex;
        this.backStack = backStack;
    }

    @Override
    public final Object invoke() {
        // Several indices map to the same target, e.g. 1, 13 and 22. Each index keeps its own
        // case, so callers' values stay stable.
        int caseIndex = this.caseIndex;
        go4 done = go4.a;
        NavBackStack backStack = this.backStack;
        switch (caseIndex) {
            case 0:
                NavBackStackOps.pushScreen(backStack, new ScreenState6(true, new ContentTypeSubclass(null, null), 105), true);
                return done;
            case 1:
                NavBackStackOps.navigateToSingleTop(backStack, new PlaygroundDestination(null), false);
                return done;
            case 2:
                NavBackStackOps.navigateToSingleTop(backStack, new SecondaryDestination(null), false);
                return done;
            case 3:
                NavBackStackOps.navigateToSingleTop(backStack, OverviewRoute.INSTANCE, false);
                return done;
            case 4:
                NavBackStackOps.pushScreen(backStack, new ScreenState6(false, null, 118), true);
                return done;
            // Case 5 returns to an existing HomeRoute if one is on the stack. Otherwise it
            // replaces the whole stack with HomeRoute.
            case 5:
                if (!NavBackStackOps.popUpToClass(backStack, rq3.a(HomeRoute.class))) {
                    NavBackStackOps.resetStack(backStack, HomeRoute.INSTANCE);
                }
                return done;
            case 6:
                NavBackStackOps.pushScreen(backStack, new ScreenState6(false, new ImageSource(null, null, null, 6), 79), true);
                return done;
            case 7:
                NavBackStackOps.pushScreen(backStack, CloseRouteState.INSTANCE, true);
                return done;
            case 8:
                NavBackStackOps.pushScreen(backStack, new ScreenState6(false, null, 118), true);
                return done;
            case 9:
                NavBackStackOps.pushScreen(backStack, new PlayerRouteState(true), true);
                return done;
            case 10:
                NavBackStackOps.pushScreen(backStack, new ScreenState6(false, null, 62), true);
                return done;
            case 11:
                NavBackStackOps.pushScreen(backStack, new ScreenState6(false, null, 126), true);
                return done;
            case 12:
                NavBackStackOps.pushScreen(backStack, new TabRouteState(false), true);
                return done;
            case 13:
                NavBackStackOps.navigateToSingleTop(backStack, new PlaygroundDestination(null), false);
                return done;
            case 14:
                NavBackStackOps.navigateToSingleTop(backStack, HomeRoute.INSTANCE, false);
                return done;
            case 15:
                NavBackStackOps.navigateToSingleTop(backStack, OverviewRoute.INSTANCE, false);
                return done;
            case 16:
                NavBackStackOps.pushScreen(backStack, new CategoryRouteState("home_card_presets"), true);
                return done;
            case 17:
                NavBackStackOps.pushScreen(backStack, new ScreenState6(false, null, 126), true);
                return done;
            // Case 18 replaces the stack rather than pushing onto it.
            case 18:
                NavBackStackOps.resetStack(backStack, new ResetRoute(true));
                return done;
            case 19:
                NavBackStackOps.pushScreen(backStack, DetailRoute.INSTANCE, true);
                return done;
            case 20:
                NavBackStackOps.pushScreen(backStack, new PlayerRouteState(false), true);
                return done;
            case 21:
                NavBackStackOps.navigateToSingleTop(backStack, HomeRoute.INSTANCE, false);
                return done;
            case 22:
                NavBackStackOps.navigateToSingleTop(backStack, new PlaygroundDestination(null), false);
                return done;
            case 23:
                NavBackStackOps.navigateToSingleTop(backStack, new SecondaryDestination(null), false);
                return done;
            case 24:
                NavBackStackOps.pushScreen(backStack, new TabRouteState(false), true);
                return done;
            case 25:
                NavBackStackOps.pushScreen(backStack, AccountSingleton.INSTANCE, true);
                return done;
            case 26:
                NavBackStackOps.pushScreen(backStack, new CategoryRouteState("settting_vip_banner"), true);
                return done;
            case 27:
                NavBackStackOps.pushScreen(backStack, new ScreenState6(false, new ImageSource(null, null, null, 7), 111), true);
                return done;
            case 28:
                NavBackStackOps.pushScreen(backStack, new TabRouteState(false), true);
                return done;
            default:
                NavBackStackOps.pushScreen(backStack, AccountSingleton.INSTANCE, true);
                return done;
        }
    }
}
