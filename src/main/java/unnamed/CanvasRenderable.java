/*
 * Contract for content drawn onto a Canvas, with dimensions, size and readiness.
 */
package unnamed;

import android.graphics.Canvas;

public interface CanvasRenderable {
    void draw(Canvas canvas);

    int getHeight();

    long getSize();

    int getWidth();

    boolean isReady();
}
