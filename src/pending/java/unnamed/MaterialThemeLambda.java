/*
 * Stores the theme arguments so that a composable call can be rerun later with a Composer and an
 * int. switchIndex 0 passes them to MaterialThemeKt.a, and any other value passes them to
 * MaterialThemeKt.b. Both receive the same stored colour scheme, motion scheme, shapes,
 * typography, content and the two changed values.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MaterialThemeLambda implements Function2 {
    public final int switchIndex;
    public final ColorScheme colorScheme;
    public final MotionScheme motionScheme;
    public final Shapes shapes;
    public final Typography typography;
    public final Function2 content;
    public final int changed;
    public final int changed2;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.switchIndex) {
            case 0: {
                // o2 is cast and unboxed as an Integer; null or another type throws at this point.
                return MaterialThemeKt.a(this.colorScheme, this.motionScheme, this.shapes, this.typography, this.content, this.changed, this.changed2, (Composer)o, (int)o2);
            }
            default: {
                return MaterialThemeKt.b(this.colorScheme, this.motionScheme, this.shapes, this.typography, this.content, this.changed, this.changed2, (Composer)o, (int)o2);
            }
        }
    }

    /**
     * changed and changed2 are stored as given and passed on without change on every invoke.
     */
    public MaterialThemeLambda(final ColorScheme colorScheme, final MotionScheme motionScheme, final Shapes shapes, final Typography typography, final Function2 content, final int changed, final int changed2, final int switchIndex) {
        this.switchIndex = switchIndex;
        this.colorScheme = colorScheme;
        this.motionScheme = motionScheme;
        this.shapes = shapes;
        this.typography = typography;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
    }
}
