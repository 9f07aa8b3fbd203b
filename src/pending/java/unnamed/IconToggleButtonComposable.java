/*
 * Stores every argument of an icon toggle button call in final fields and replays them when
 * invoked with a Composer and an Integer of changed flags. The variant field, fixed at
 * construction, picks the target function, and invoke returns whatever that target returns.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda that forwards to one of the IconButtonKt functions
public final class IconToggleButtonComposable implements Function2
{
    /**
     * 0, 1 and 2 select their own target; any other value falls to the default case.
     */
    public final int variant;

    /**
     * flags1 and flags2 are passed unchanged to the target just before the composer and changed
     * arguments; they are not the changed value that invoke receives.
     */
    public final int flags1;
    public final int flags2;

    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final IconToggleButtonColors colors;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final Function2 content;

    /**
     * Takes colors before interactionSource and shape, while the other constructor takes shape
     * right after enabled; both fill the same fields. The types differ, so a swapped non-null
     * argument fails to compile.
     */
    public IconToggleButtonComposable(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, IconToggleButtonColors colors, MutableInteractionSource interactionSource, Shape shape, Function2 content, int flags1, int flags2, int variant)
    {
        this.variant = variant;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.content = content;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    /**
     * Same fields and same result as the first constructor; only the position of shape in the
     * argument list differs.
     */
    public IconToggleButtonComposable(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Shape shape, IconToggleButtonColors colors, MutableInteractionSource interactionSource, Function2 content, int flags1, int flags2, int variant)
    {
        this.variant = variant;

        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.content = content;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // obj must be the Composer and obj2 a boxed Integer; a null obj2 throws
                // NullPointerException on unboxing, and any other type throws ClassCastException.
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // All four branches pass twelve arguments in one order: the eight stored values,
                // flags1, flags2, the composer, then changed.
                return IconButtonKt.p(this.checked, this.onCheckedChange, this.modifier, this.enabled, this.colors,
                        this.interactionSource, this.shape, this.content, this.flags1, this.flags2, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return IconButtonKt.f(this.checked, this.onCheckedChange, this.modifier, this.enabled, this.colors,
                        this.interactionSource, this.shape, this.content, this.flags1, this.flags2, composer, changed);
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Case 2 and the default copy the fields into locals first; the call is otherwise
                // the same as in cases 0 and 1 apart from its target.
                boolean checked = this.checked;
                Function1 onCheckedChange1 = this.onCheckedChange;
                Modifier modifier1 = this.modifier;
                boolean enabled1 = this.enabled;
                IconToggleButtonColors colors1 = this.colors;
                MutableInteractionSource interactionSource1 = this.interactionSource;
                Shape shape1 = this.shape;
                Function2 content1 = this.content;
                Object result = IconButtonKt.b(checked, onCheckedChange1, modifier1, enabled1, colors1, interactionSource1, shape1, content1, this.flags1, this.flags2, composer, changed);
                return result;
            }
            // Reached for variant 3 and every other value outside 0 to 2, including negatives.
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean checked = this.checked;
                Function1 onCheckedChange1 = this.onCheckedChange;
                Modifier modifier1 = this.modifier;
                boolean enabled1 = this.enabled;
                IconToggleButtonColors colors1 = this.colors;
                MutableInteractionSource interactionSource1 = this.interactionSource;
                Shape shape1 = this.shape;
                Function2 content1 = this.content;
                Object result = IconButtonKt.j(checked, onCheckedChange1, modifier1, enabled1, colors1, interactionSource1, shape1, content1, this.flags1, this.flags2, composer, changed);
                return result;
            }
        }
    }
}
