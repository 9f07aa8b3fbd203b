/*
 * Captures the parameters of a material drawer and, when invoked with a BoxWithConstraintsScope, a
 * Composer and an int, passes all of them to one of two DrawerKt functions. The constructor used
 * fixes which one: a BottomDrawerState sets kind 0 and routes to DrawerKt.o, and a DrawerState
 * sets kind 1 and routes to DrawerKt.u. The captured values do not change after construction.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DrawerContentLambda implements Function3 {
    /**
     * Typed as Object because it holds either a DrawerState or a BottomDrawerState; invoke casts
     * it back according to kind.
     */
    public final Object drawerState;
    public final boolean gesturesEnabled;
    public final TaskScope scrimColor;
    public final long drawerBackgroundColor;
    public final Shape drawerShape;
    public final long drawerElevation;
    public final long drawerContentColor;
    public final float scrimOpacity;
    public final Function2 drawerContent;
    public final Function3 bodyContent;
    /**
     * Set only by the constructors: 0 for the bottom-drawer form and 1 for the standard form.
     */
    public final int kind;

    public DrawerContentLambda(DrawerState drawerState, boolean gesturesEnabled, TaskScope scrimColor, long drawerBackgroundColor, Shape drawerShape, long drawerElevation, long drawerContentColor, float scrimOpacity, Function2 drawerContent, Function3 bodyContent) {
        // The standard-drawer constructor; any kind other than 0 takes the default branch in
        // invoke.
        this.kind = 1;
        this.drawerState = drawerState;
        this.gesturesEnabled = gesturesEnabled;
        this.scrimColor = scrimColor;
        this.drawerBackgroundColor = drawerBackgroundColor;
        this.drawerShape = drawerShape;
        this.drawerElevation = drawerElevation;
        this.drawerContentColor = drawerContentColor;
        this.scrimOpacity = scrimOpacity;
        this.drawerContent = drawerContent;
        this.bodyContent = bodyContent;
    }

    public DrawerContentLambda(boolean gesturesEnabled, BottomDrawerState drawerState, Function2 drawerContent, long drawerBackgroundColor, TaskScope scrimColor, Shape drawerShape, long drawerElevation, long drawerContentColor, float scrimOpacity, Function3 bodyContent) {
        // The bottom-drawer constructor; its parameter order differs from the other constructor,
        // so callers must match each position carefully.
        this.kind = 0;
        this.gesturesEnabled = gesturesEnabled;
        this.drawerState = drawerState;
        this.drawerContent = drawerContent;
        this.drawerBackgroundColor = drawerBackgroundColor;
        this.scrimColor = scrimColor;
        this.drawerShape = drawerShape;
        this.drawerElevation = drawerElevation;
        this.drawerContentColor = drawerContentColor;
        this.scrimOpacity = scrimOpacity;
        this.bodyContent = bodyContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                BottomDrawerState drawerState = (BottomDrawerState) this.drawerState;
                BoxWithConstraintsScope drawerContent = (BoxWithConstraintsScope) obj;
                // The captured values go first in this callee's parameter order, followed by the
                // scope, the composer and the unboxed int.
                return DrawerKt.o(this.gesturesEnabled, drawerState, this.drawerContent, this.drawerBackgroundColor, this.scrimColor, this.drawerShape, this.drawerElevation, this.drawerContentColor, this.scrimOpacity, this.bodyContent, drawerContent, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                DrawerState drawerState2 = (DrawerState) this.drawerState;
                BoxWithConstraintsScope drawerContent2 = (BoxWithConstraintsScope) obj;
                // The same inputs are passed, but in the parameter order DrawerKt.u expects, with
                // the drawer state first.
                return DrawerKt.u(drawerState2, this.gesturesEnabled, this.scrimColor, this.drawerBackgroundColor, this.drawerShape, this.drawerElevation, this.drawerContentColor, this.scrimOpacity, this.drawerContent, this.bodyContent, drawerContent2, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
