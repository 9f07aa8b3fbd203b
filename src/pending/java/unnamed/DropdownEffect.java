/*
 * Function1 that holds a View, an action and a kind number. invoke casts its argument to
 * DisposableEffectScope and forwards all three values to a static helper chosen by kind.
 */
package unnamed;

import android.view.View;

import androidx.compose.material.ExposedDropdownMenu_android;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DropdownEffect implements Function1 {
    public final View view;
    public final Function0 action;
    public final int kind;

    public DropdownEffect(View view, int i, Function0 function0) {
        this.kind = i;
        this.view = view;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 uses the material helper; any other kind uses the material3 helper. An argument
        // that is not a DisposableEffectScope throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ExposedDropdownMenu_android.b(this.view, this.action, (DisposableEffectScope) obj);
            default:
                return ExposedDropdownMenu_androidKt.b(this.view, this.action, (DisposableEffectScope) obj);
        }
    }
}
