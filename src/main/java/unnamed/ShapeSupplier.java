/*
 * Wraps a Shape as a no-argument function that returns it. Every tag falls to the default branch,
 * which returns the stored shape.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

public final class ShapeSupplier implements Function0 {
    public final int tag;
    public final Shape shape;

    @Override
    public final Object invoke() {
        switch (this.tag) {
            default:
                return this.shape;
        }
    }

    public ShapeSupplier(Shape shape, int i) {
        this.tag = i;
        this.shape = shape;
    }
}
