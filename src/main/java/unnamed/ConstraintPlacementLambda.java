/*
 * Adapts a layout's placement step to a one-argument Kotlin function. Invoking it with a
 * Placeable.PlacementScope passes that scope to Measurer2.performLayout, together with the
 * measurer, measurable list and placeable map captured at construction, and then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.Placeable;
import androidx.constraintlayout.compose.Measurer2;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ConstraintPlacementLambda extends Lambda implements Function1 {
    public final Measurer2 $measurer;
    public final List $measurables;
    public final LinkedHashMap $placeables;

    public ConstraintPlacementLambda(Measurer2 $measurer, List list, LinkedHashMap $placeables) {
        super(1);
        this.$measurer = $measurer;
        this.$measurables = list;
        this.$placeables = $placeables;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast assumes callers pass only a PlacementScope; any other argument throws
        // ClassCastException.
        Placeable.PlacementScope layout = (Placeable.PlacementScope) o;
        this.$measurer.performLayout(layout, this.$measurables, this.$placeables);
        return Unit.INSTANCE;
    }
}
