/*
 * Placement callback created during a measure pass. It captures four Placeables, the selected
 * flag, layout numbers and the MeasureScope. When layout runs the placement, it hands all of them
 * plus the PlacementScope to NavigationBarKt.d or NavigationRailKt.c and returns that call's
 * result. Because every field is final, each measure pass needs a new instance to place with new
 * sizes.
 */
package unnamed;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementBlock2 implements Function1 {
    public final Placeable placeable1;
    public final boolean selected;
    public final float offsetX;
    public final Placeable placeable2;
    public final int index;
    public final float offsetY;
    public final float offsetZ;
    public final Placeable placeable3;
    public final int count;
    public final float offsetW;
    public final Placeable placeable4;
    public final int index2;
    public final float spacing;
    public final int count2;
    public final MeasureScope scope;
    // 0 places a navigation bar item, anything else a navigation rail item
    public final int which;

    /**
     * The constructor's parameter order matches the argument order in both calls, so a new value
     * must go in the same position in the constructor, the fields and both calls.
     */
    public PlacementBlock2(Placeable placeable1, boolean selected, float offsetX, Placeable placeable2, int index, float offsetY, float offsetZ, Placeable placeable3, int count, float offsetW, Placeable placeable4, int index2, float spacing, int count2, MeasureScope measureScope, int which) {
        this.which = which;
        this.placeable1 = placeable1;
        this.selected = selected;
        this.offsetX = offsetX;
        this.placeable2 = placeable2;
        this.index = index;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
        this.placeable3 = placeable3;
        this.count = count;
        this.offsetW = offsetW;
        this.placeable4 = placeable4;
        this.index2 = index2;
        this.spacing = spacing;
        this.count2 = count2;
        this.scope = measureScope;
    }

    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        // Both branches pass the same captured values and differ only in the function called.
        switch (this.which) {
            case 0:
                return NavigationBarKt.d(this.placeable1, this.selected, this.offsetX, this.placeable2, this.index, this.offsetY, this.offsetZ, this.placeable3, this.count, this.offsetW, this.placeable4, this.index2, this.spacing, this.count2, this.scope, placementScope);
            default:
                return NavigationRailKt.c(this.placeable1, this.selected, this.offsetX, this.placeable2, this.index, this.offsetY, this.offsetZ, this.placeable3, this.count, this.offsetW, this.placeable4, this.index2, this.spacing, this.count2, this.scope, placementScope);
        }
    }
}
