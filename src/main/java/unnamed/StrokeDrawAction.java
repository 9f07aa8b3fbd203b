/*
 * Draws a path as an outline on a canvas, with the paint's stroke width multiplied by a fixed
 * scale. The paint's own style and width are restored afterwards, so a paint shared with other
 * drawing keeps its settings.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import kotlin.jvm.functions.Function0;

public final class StrokeDrawAction implements Function0 {
  public final Paint paint;
  public final float scale;
  public final Canvas canvas;
  public final Path path;

  public StrokeDrawAction(Paint paint, float scale, Canvas canvas, Path path) {
    this.paint = paint;
    this.scale = scale;
    this.canvas = canvas;
    this.path = path;
  }

  @Override
  public final Object invoke() {
    Paint.Style strokeStyle = Paint.Style.STROKE;
    Paint paint = this.paint;
    Paint.Style previousStyle = paint.getStyle();
    paint.setStyle(strokeStyle);
    // For example, a stroke width of 2 and a scale of 1.5 draw the path with width 3; the paint is
    // set back to 2 after drawing.
    float scaledWidth = paint.getStrokeWidth() * this.scale;
    float previousWidth = paint.getStrokeWidth();
    paint.setStrokeWidth(scaledWidth);
    this.canvas.drawPath(this.path, paint);
    paint.setStrokeWidth(previousWidth);
    paint.setStyle(previousStyle);
    return kotlin.Unit.INSTANCE;
  }
}
