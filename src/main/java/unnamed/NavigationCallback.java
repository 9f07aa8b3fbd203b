/*
 * Callback with no arguments for use as a Kotlin () -> Unit. Each invoke pushes SecondaryRoute
 * onto the held back stack through NavigationController.pushScreen with the flag true, then
 * returns Unit.INSTANCE.
 */
package unnamed;

import androidx.navigation3.runtime.NavBackStack;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens the feedback form from the settings (kind 0). */
public final class NavigationCallback implements Function0<Unit> {
    public final NavBackStack backStack;
    public final int kind;

    public NavigationCallback(NavBackStack backStack, int kind) {
        this.backStack = backStack;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        NavigationController.pushScreen(backStack, SecondaryRoute.INSTANCE, true);
        return Unit.INSTANCE;
    }
}
