/*
 * Placement callback that places a captured Placeable at captured x and y by handing off to one of
 * four placement helpers chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.ScrollNode;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.material3.MinimumInteractiveModifierNode;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementLambda3 implements Function1 {
    public final int kind;
    public final int x;
    public final Placeable placeable;
    public final int y;

    /**
     * Two constructors take the same values in different orders; callers pick one by argument
     * order, and both store identical fields, so the choice does not change behavior.
     */
    public PlacementLambda3(int x, Placeable placeable, int y, int kind) {

        this.kind = kind;
        this.x = x;
        this.placeable = placeable;
        this.y = y;
    }

    public PlacementLambda3(Placeable placeable, int x, int y, int kind) {

        this.kind = kind;
        this.placeable = placeable;
        this.x = x;
        this.y = y;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0, 1 and 2 each pick their own helper, and any other value falls to ScrollNode.c.
        // Every branch passes x, placeable, y and the argument, which must be a PlacementScope.
        switch (this.kind) {
            case 0:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                return MinimumInteractiveModifierNode.a(this.x, this.placeable, this.y, placementScope);
            case 1:
                Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) obj;
                return androidx.compose.material.MinimumInteractiveModifierNode.a(this.x, this.placeable, this.y, placementScope2);
            case 2:
                Placeable.PlacementScope placementScope3 = (Placeable.PlacementScope) obj;
                return NavigationRailKt.e(this.x, this.placeable, this.y, placementScope3);
            default:
                Placeable.PlacementScope placementScope4 = (Placeable.PlacementScope) obj;
                return ScrollNode.c(this.x, this.placeable, this.y, placementScope4);
        }
    }
}
