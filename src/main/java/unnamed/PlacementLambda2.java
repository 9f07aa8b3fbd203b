/*
 * Holds a measurer, the measured placeables and a position map. When run with a placement scope,
 * it hands all three to Measurer2.performLayout and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.Placeable;
import androidx.constraintlayout.compose.Measurer2;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PlacementLambda2 extends Lambda implements Function1 {
    public final Measurer2 measurer;
    public final LinkedHashMap positions;
    public final List<Placeable> placeables;

    /**
     * The arguments arrive in a different order from the fields. They are stored by reference, so
     * later changes to the list or map are visible when invoke runs.
     */
    public PlacementLambda2(Measurer2 measurer2, List placeables, LinkedHashMap positions) {
        super(1);
        this.measurer = measurer2;
        this.placeables = placeables;
        this.positions = positions;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        Measurer2 measurer2 = this.measurer;
        List list = this.placeables;
        LinkedHashMap linkedHashMap = this.positions;
        // Placement is done entirely by the measurer, reading positions from the map that was
        // captured at construction.
        measurer2.performLayout(placementScope, list, linkedHashMap);
        return Unit.INSTANCE;
    }
}
