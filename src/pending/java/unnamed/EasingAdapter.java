/*
 * Exposes EasingKt.a as a Compose Easing, passing each animation fraction straight to it and
 * returning its result.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class EasingAdapter implements Easing {
    @Override
    public final float transform(float f) {
        return EasingKt.a(f);
    }
}
