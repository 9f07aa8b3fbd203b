/*
 * Function1 that stores four Placeable objects, each with its own x and y, plus a kind number.
 * invoke casts its argument to Placeable.PlacementScope and passes all twelve stored values and
 * the scope, in a fixed order, to a static NavigationItemKt helper chosen by kind.
 */
package unnamed;

import androidx.compose.material3.NavigationItemKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementBlock implements Function1 {
    public final int firstX;
    public final int firstY;
    public final Placeable firstPlaceable;
    public final int secondX;
    public final int secondY;
    public final Placeable secondPlaceable;
    public final int thirdX;
    public final int thirdY;
    public final Placeable thirdPlaceable;
    public final int fourthX;
    public final int fourthY;
    public final Placeable fourthPlaceable;
    public final int kind;

    /**
     * Arguments come in placeable, x, y groups, four times over. i8 becomes fourthY, and the last
     * argument, i9, is the kind.
     */
    public PlacementBlock(Placeable placeable, int i, int i2, Placeable placeable2, int i3, int i4, Placeable placeable3, int i5, int i6, Placeable placeable4, int i7, final int i8, final int i9) {
        this.kind = i9;
        this.firstPlaceable = placeable;
        this.firstX = i;
        this.firstY = i2;
        this.secondPlaceable = placeable2;
        this.secondX = i3;
        this.secondY = i4;
        this.thirdPlaceable = placeable3;
        this.thirdX = i5;
        this.thirdY = i6;
        this.fourthPlaceable = placeable4;
        this.fourthX = i7;
        this.fourthY = i8;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        // Kind 0 uses helper c; every other value uses helper j. Both receive the same argument
        // order: each placeable with its x and y, then the scope.
        switch (this.kind) {
            case 0:
                return NavigationItemKt.c(this.firstPlaceable, this.firstX, this.firstY, this.secondPlaceable, this.secondX, this.secondY, this.thirdPlaceable, this.thirdX, this.thirdY, this.fourthPlaceable, this.fourthX, this.fourthY, placementScope);
            default:
                return NavigationItemKt.j(this.firstPlaceable, this.firstX, this.firstY, this.secondPlaceable, this.secondX, this.secondY, this.thirdPlaceable, this.thirdX, this.thirdY, this.fourthPlaceable, this.fourthX, this.fourthY, placementScope);
        }
    }
}
