/*
 * Function0 whose invoke performs one back-stack navigation step picked by caseIndex and returns
 * Unit. Each case makes one NavigationController call: pushScreen with true, navigateToSingleTop
 * with false, or resetStack. Only case 5 may make two calls, because it tries popUpToClass first.
 * An instance holds only the stack and the index, so invoking it again repeats the same step on
 * the same stack.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import androidx.navigation3.runtime.NavBackStack;

import kotlin.jvm.functions.Function0;

/**
 * caseIndex selects a fixed navigation target. Any value above 28 behaves like case 25.
 * This file named the sign-in route and the user-config list's route the other way round from
 * the registrations: its callers (Profile's sign-in 24 and manage 20, Pro's sign-in 12, the
 * settings' account row 28) show which is which.
 */
public final class NavigationAction implements Function0 {
    /**
     * Every case navigates this stack, which is set once in the constructor.
     */
    public final NavBackStack backStack;
    public final int caseIndex;

    public NavigationAction(NavBackStack backStack, int caseIndex) {
        this.caseIndex = caseIndex;
        this.backStack = backStack;
    }

    /**
     * Each branch returns Unit.INSTANCE after navigating, so callers get no result. Several
     * indices map to identical calls; these are noted at the first of each group.
     */
    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Unit done = Unit.INSTANCE;
        NavBackStack backStack = this.backStack;
        switch (caseIndex) {
            // This is the only picker here whose first flag is true, and both fields of its
            // ContentTypeSubclass are null.
            case 0:
                NavigationController.pushScreen(backStack, new PickerRoute(true, new ContentTypeSubclass(null, null), 105), true);
                return done;
            case 1:
                // Cases 13 and 22 make this exact LogoutState call.
                NavigationController.navigateToSingleTop(backStack, new LogoutState(null), false);
                return done;
            case 2:
                // Case 23 makes the same call, and case 3 likewise matches case 15.
                NavigationController.navigateToSingleTop(backStack, new HomeScreen(null), false);
                return done;
            case 3:
                NavigationController.navigateToSingleTop(backStack, Profile.INSTANCE, false);
                return done;
            case 4:
                // Same picker as case 8.
                NavigationController.pushScreen(backStack, new PickerRoute(false, null, 118), true);
                return done;
            case 5:
                // resetStack with HomeRoute runs only when popUpToClass for the HomeRoute class
                // returns false; otherwise only popUpToClass acts on the stack.
                if (!NavigationController.popUpToClass(backStack, Reflection.getOrCreateKotlinClass(HomeRoute.class))) {
                    NavigationController.resetStack(backStack, HomeRoute.INSTANCE);
                }
                return done;
            case 6:
                // Picker carrying an ImageSource whose first three fields are null and whose last
                // argument is 6; case 27 builds the same shape with 7.
                NavigationController.pushScreen(backStack, new PickerRoute(false, new ImageSource(null, null, null, 6), 79), true);
                return done;
            case 7:
                NavigationController.pushScreen(backStack, SecondaryRoute.INSTANCE, true);
                return done;
            case 8:
                NavigationController.pushScreen(backStack, new PickerRoute(false, null, 118), true);
                return done;
            case 9:
                // Case 20 pushes the same route with false instead of true.
                NavigationController.pushScreen(backStack, new ProgressRouteState(true), true);
                return done;
            case 10:
                // The editor's reference image for the colour transfer: the mask (62, against 126
                // for the plain picks) says the result key is given, and the editor reads the pick
                // under "key_rct_path".
                NavigationController.pushScreen(backStack, new PickerRoute(false, null, false, false, false, false, "key_rct_path"), true);
                return done;
            case 11:
                NavigationController.pushScreen(backStack, new PickerRoute(false, null, 126), true);
                return done;
            case 12:
                // Cases 24 and 28 push the same PlayerRouteState(false).
                NavigationController.pushScreen(backStack, new PlayerRouteState(false), true);
                return done;
            case 13:
                NavigationController.navigateToSingleTop(backStack, new LogoutState(null), false);
                return done;
            case 14:
                // Single-top to HomeRoute, as in case 21; unlike case 5 it never falls back to
                // resetStack.
                NavigationController.navigateToSingleTop(backStack, HomeRoute.INSTANCE, false);
                return done;
            case 15:
                NavigationController.navigateToSingleTop(backStack, Profile.INSTANCE, false);
                return done;
            case 16:
                NavigationController.pushScreen(backStack, new CloseRouteState("home_card_presets"), true);
                return done;
            case 17:
                NavigationController.pushScreen(backStack, new PickerRoute(false, null, 126), true);
                return done;
            case 18:
                // This is the only case that opens StartRoute, and it goes through resetStack
                // rather than pushScreen.
                NavigationController.resetStack(backStack, new StartRoute(true));
                return done;
            case 19:
                NavigationController.pushScreen(backStack, SettingsObject.INSTANCE, true);
                return done;
            case 20:
                NavigationController.pushScreen(backStack, new ProgressRouteState(false), true);
                return done;
            case 21:
                NavigationController.navigateToSingleTop(backStack, HomeRoute.INSTANCE, false);
                return done;
            case 22:
                NavigationController.navigateToSingleTop(backStack, new LogoutState(null), false);
                return done;
            case 23:
                NavigationController.navigateToSingleTop(backStack, new HomeScreen(null), false);
                return done;
            case 24:
                NavigationController.pushScreen(backStack, new PlayerRouteState(false), true);
                return done;
            case 25:
                NavigationController.pushScreen(backStack, AccountSingleton.INSTANCE, true);
                return done;
            case 26:
                NavigationController.pushScreen(backStack, new CloseRouteState("settting_vip_banner"), true);
                return done;
            case 27:
                NavigationController.pushScreen(backStack, new PickerRoute(false, new ImageSource(null, null, null, 7), 111), true);
                return done;
            case 28:
                NavigationController.pushScreen(backStack, new PlayerRouteState(false), true);
                return done;
            // Negative indices reach this branch too, not only those above 28, and they get the
            // same AccountSingleton push as case 25.
            default:
                NavigationController.pushScreen(backStack, AccountSingleton.INSTANCE, true);
                return done;
        }
    }
}
