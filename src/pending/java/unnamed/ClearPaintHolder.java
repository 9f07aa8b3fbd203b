/*
 * Builds one shared Compose paint at class load with the Clear blend mode, so anything drawn with
 * it erases the pixels it covers.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.BlendMode;
import androidx.compose.ui.graphics.Paint;

public abstract class ClearPaintHolder {
    public static final Paint clearPaint;

    static {
        Paint paint = AndroidPaint_androidKt.Paint();
        paint.setBlendMode_s9anfk8(BlendMode.Companion.getClear_0nO6VwU());
        clearPaint = paint;
    }
}
