/*
 * A Function2 that stores every argument of one composable call except the last two, and makes
 * that call when invoked with a Composer and an int. The constructor used fixes mode, which picks
 * the call: the carousel constructor sets 0 and forwards to CarouselKt.j, and the search bar
 * constructor sets 1 and forwards to SearchBarKt.g. Both argument lists share the same fields, so
 * each field name fits only one mode.
 */
package unnamed;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposeLambda implements Function2 {
    /**
     * Any value other than 0 takes the search bar branch in invoke.
     */
    public final /* synthetic */ int mode;
    public final Object state;
    public final Object content;
    public final Modifier modifier;
    public final Object shapeOrPadding;
    public final Object colorsOrItemContent;
    public final float tonalElevation;
    public final float shadowElevation;
    public final int changedFlags;
    public final int changedFlags2;

    public ComposeLambda(SearchBarState searchBarState, Function2 function2, Modifier modifier, Shape shape, SearchBarColors searchBarColors, float tonalElevation, float shadowElevation, int changedFlags, int changedFlags2) {
        this.mode = 1;
        this.state = searchBarState;
        this.content = function2;
        this.modifier = modifier;
        this.shapeOrPadding = shape;
        this.colorsOrItemContent = searchBarColors;
        this.tonalElevation = tonalElevation;
        this.shadowElevation = shadowElevation;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                Function4 function4 = (Function4) this.colorsOrItemContent;
                // In mode 0 the two float fields, content and shapeOrPadding hold the carousel's
                // floats, fling behavior and padding, and are passed back in the carousel
                // constructor's order.
                return CarouselKt.j((CarouselState) this.state, this.tonalElevation, this.modifier, this.shadowElevation, (TargetedFlingBehavior) this.content, (PaddingValues) this.shapeOrPadding, function4, this.changedFlags, this.changedFlags2, (Composer) p1, ((Integer) p2).intValue());
            default:
                return SearchBarKt.g((SearchBarState) this.state, (Function2) this.content, this.modifier, (Shape) this.shapeOrPadding, (SearchBarColors) this.colorsOrItemContent, this.tonalElevation, this.shadowElevation, this.changedFlags, this.changedFlags2, (Composer) p1, ((Integer) p2).intValue());
        }
    }

    /**
     * Its argument order differs from the search bar constructor's; each value goes into the field
     * that invoke reads back for mode 0.
     */
    public ComposeLambda(CarouselState carouselState, float tonalElevation, Modifier modifier, float shadowElevation, TargetedFlingBehavior targetedFlingBehavior, PaddingValues paddingValues, Function4 function4, int changedFlags, int changedFlags2) {
        this.mode = 0;
        this.state = carouselState;
        this.tonalElevation = tonalElevation;
        this.modifier = modifier;
        this.shadowElevation = shadowElevation;
        this.content = targetedFlingBehavior;
        this.shapeOrPadding = paddingValues;
        this.colorsOrItemContent = function4;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }
}
