/*
 * Function object run inside a Compose placement scope. It hands Measurer2.performLayout the
 * placeables and position map captured at construction. Invoke casts its argument to
 * Placeable.PlacementScope and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.Placeable;
import androidx.constraintlayout.compose.Measurer2;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LayoutPlacementAction extends Lambda implements Function1 {
    public final Measurer2 measurer;

    public final List placeables;
    /**
     * The constructor stores the caller's map reference as is. Entries added before invocation are
     * therefore seen by performLayout.
     */
    public final LinkedHashMap positions;

    public LayoutPlacementAction(Measurer2 measurer2, List list, LinkedHashMap linkedHashMap) {
        super(1);
        this.measurer = measurer2;
        this.placeables = list;
        this.positions = linkedHashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        this.measurer.performLayout(placementScope, this.placeables, this.positions);
        return Unit.INSTANCE;
    }
}
