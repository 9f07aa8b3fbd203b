/*
 * Packages the carousel measuring inputs as a two-argument float callback: a density, a child
 * constraint size, the carousel state and two extents. When invoked, it forwards the captured
 * values, followed by the two float arguments, to one of two CarouselKt routines, chosen by
 * classId.
 */
package unnamed;

import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function2;

public final class CarouselMeasureFunction implements Function2 {
    public final int classId;
    public final float $childConstraints;
    public final Density $this_carouselMeasure;
    public final CarouselState $state;
    public final float $firstExtent;
    public final float $secondExtent;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object f, Object f2) {
        int i = this.classId;
        // Both arguments must be boxed Floats; any other type throws ClassCastException before the
        // switch runs.
        float floatValue = (Float) f;
        float floatValue2 = (Float) f2;
        // classId 0 routes to CarouselKt.i, and every other value routes to CarouselKt.n.
        switch (i) {
            case 0:
                return CarouselKt.i(this.$this_carouselMeasure, this.$childConstraints, this.$state, this.$firstExtent, this.$secondExtent, floatValue, floatValue2);
            default:
                return CarouselKt.n(this.$this_carouselMeasure, this.$childConstraints, this.$state, this.$firstExtent, this.$secondExtent, floatValue, floatValue2);
        }
    }

    /**
     * Parameter order differs from field order: f becomes $childConstraints, f2 and f3 become the
     * first and second extents, and the trailing i becomes classId.
     */
    public CarouselMeasureFunction(Density density, float f, CarouselState carouselState, float f2, float f3, int i) {
        this.classId = i;
        this.$this_carouselMeasure = density;
        this.$childConstraints = f;
        this.$state = carouselState;
        this.$firstExtent = f2;
        this.$secondExtent = f3;
    }
}
