/*
 * A two-argument function object that passes a Composer and an Integer to one of two composable
 * entry points, chosen by variant. Variant 0 calls CoreTextFieldKt.q with target as a
 * TextFieldSelectionManager. Any other value calls ExposedDropdownMenuDefaults.a with target as
 * ExposedDropdownMenuDefaults. The enabled flag and position captured at construction are passed
 * along unchanged.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeLambda5 implements Function2 {
    public final int variant;
    public final Object target;
    public final boolean enabled;
    public final int position;

    public ComposeLambda5(int position, boolean enabled, int variant, Object target) {
        this.variant = variant;
        this.target = target;
        this.enabled = enabled;
        this.position = position;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        int position = this.position;
        boolean enabled = this.enabled;
        Object target = this.target;

        switch (variant) {
            case 0:
                // If target's type does not match the variant, the cast throws ClassCastException.
                return CoreTextFieldKt.q((TextFieldSelectionManager) target, enabled, position, (Composer) first, (Integer) second);
            default:
                return ExposedDropdownMenuDefaults.a((ExposedDropdownMenuDefaults) target, enabled, position, (Composer) first, (Integer) second);
        }
    }
}
