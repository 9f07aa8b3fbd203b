/*
 * Holds the last shape, outline, layout direction, density and size alongside a block and an
 * observer. Size starts unspecified and the other cached fields start null.
 */
package unnamed;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;

public final class ShapeOutlineCache {
    public Shape shape;
    public Outline outline;
    public LayoutDirection layoutDirection;
    public Float density;
    public final Function0 block;
    public long size;
    public final OutlineObserver observer;

    public ShapeOutlineCache(Function0 block) {
        this.block = block;
        this.size = Size.Companion.getUnspecified_NH_jbRc();
        // The observer receives this holder while the constructor is still running; block and size
        // are already set by then.
        this.observer = new OutlineObserver(this);
    }
}
