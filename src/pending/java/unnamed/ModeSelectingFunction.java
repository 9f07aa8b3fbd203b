/*
 * A one-argument function that holds two other functions and dispatches on a mode fixed at
 * construction.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt;
import androidx.compose.ui.node.TraversableNode;

import kotlin.jvm.functions.Function1;

public final class ModeSelectingFunction implements Function1 {
    public final int mode;
    public final Function1 first;
    public final Function1 second;

    public ModeSelectingFunction(int i, Function1 function1, Function1 function12) {
        this.mode = i;
        this.first = function1;
        this.second = function12;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Mode 0 forwards both functions and the raw argument to SnapshotObserverKt.b. Every other
        // mode casts the argument to TraversableNode, which throws ClassCastException for other
        // types, and forwards to TextContextMenuModifierKt.a. Both paths pass the functions in the
        // same order, first then second.
        switch (this.mode) {
            case 0:
                Function1 function1 = this.first;
                Function1 function12 = this.second;
                return SnapshotObserverKt.b(function1, function12, obj);
            default:
                Function1 function13 = this.first;
                Function1 function14 = this.second;
                return TextContextMenuModifierKt.a(function13, function14, (TraversableNode) obj);
        }
    }
}
