/*
 * Two-argument composable lambda that forwards its stored content function and selected state,
 * together with the composer and flag word it receives, to one of two navigation helpers. The
 * helper is chosen by a mode fixed at construction.
 */
package unnamed;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BarContent implements Function2 {
    public final int mode;
    public final Function3 content;
    public final State selectedState;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.mode;

        Function3 holder = this.content;
        State selectedHolder = this.selectedState;

        Composer composer = (Composer) composerArg;
        // The flag argument arrives boxed and is unboxed before being forwarded unchanged; a null
        // value here would throw.
        int intVal = (Integer) flagsArg;

        // Mode 0 selects the bottom navigation helper; every other mode value falls through to the
        // navigation rail helper.
        switch (kind) {
            case 0:
                return BottomNavigationKt.h(holder, selectedHolder, composer, intVal);
            default:
                return NavigationRailKt.g(holder, selectedHolder, composer, intVal);
        }
    }

    public BarContent(Function3 func3, State selected, int kind) {
        this.mode = kind;
        this.content = func3;
        this.selectedState = selected;
    }
}
