/*
 * Serves as a two-argument function that replays a defaults call with captured arguments. The
 * first argument is the Composer and the second an Integer. The constructor picks the tag: 0 calls
 * BottomSheetDefaults.b and 1 calls TabRowDefaults.a. The two targets take the shape and the
 * colour in opposite order, and each constructor mirrors its target's parameter order.
 */
package unnamed;

import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class DefaultsLambda implements Function2 {
    public final int tag;
    /**
     * Holds a BottomSheetDefaults when tag is 0 and a TabRowDefaults otherwise, and invoke casts
     * it back to match.
     */
    public final Object defaults;
    public final Modifier modifier;
    public final float paddingStart;
    public final float paddingEnd;
    public final Shape shape;
    public final long color;
    public final int flags;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.tag;
        Object obj3 = this.defaults;
        switch (i2) {
            case 0:
                // The Integer argument is unboxed, so a null value throws NullPointerException.
                return BottomSheetDefaults.b((BottomSheetDefaults) obj3, this.modifier, this.paddingStart, this.paddingEnd, this.shape, this.color, this.flags, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Every non-zero tag reaches this branch, which passes the colour before the
                // shape.
                return TabRowDefaults.a((TabRowDefaults) obj3, this.modifier, this.paddingStart, this.paddingEnd, this.color, this.shape, this.flags, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public DefaultsLambda(BottomSheetDefaults bottomSheetDefaults, Modifier modifier, float f, float f2, Shape shape, long j, int i, int i2) {
        this.tag = 0;
        this.defaults = bottomSheetDefaults;
        this.modifier = modifier;
        this.paddingStart = f;
        this.paddingEnd = f2;
        this.shape = shape;
        this.color = j;
        this.flags = i;
        this.changed = i2;
    }

    /**
     * Takes the colour before the shape, in TabRowDefaults.a order, while the other constructor
     * takes the shape first.
     */
    public DefaultsLambda(TabRowDefaults tabRowDefaults, Modifier modifier, float f, float f2, long j, Shape shape, int i, int i2) {
        this.tag = 1;
        this.defaults = tabRowDefaults;
        this.modifier = modifier;
        this.paddingStart = f;
        this.paddingEnd = f2;
        this.color = j;
        this.shape = shape;
        this.flags = i;
        this.changed = i2;
    }
}
