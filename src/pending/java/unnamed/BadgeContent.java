/*
 * Deferred composable call that draws a badge with its content: invoke casts its two arguments to
 * a Composer and an int and forwards them, together with the stored badge, modifier, content and
 * flags, to one of two badge implementations.
 */
package unnamed;

import androidx.compose.material3.BadgeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BadgeContent implements Function2 {
    public final int variant;
    public final Function3 badge;
    public final Modifier modifier;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    public BadgeContent(Function3 badge, Modifier modifier, Function3 content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.badge = badge;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Variant 0 calls the material3 BadgeKt.b; every other value calls
        // androidx.compose.material.BadgeKt.b with the same arguments.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Unboxing throws if changedArg is null or not an Integer.
                int intValue = (Integer) changedArg;
                return BadgeKt.b(this.badge, this.modifier, this.content, this.changed, this.defaults, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return androidx.compose.material.BadgeKt.b(this.badge, this.modifier, this.content, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}
