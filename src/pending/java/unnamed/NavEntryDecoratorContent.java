/*
 * Adapts one NavEntry to a composable (Composer, Int) function and routes it by kind to one of
 * four navigation3 decorator content functions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.viewmodel.navigation3.ViewModelStoreNavEntryDecorator;
import androidx.navigation3.runtime.NavEntry;
import androidx.navigation3.runtime.SaveableStateHolderNavEntryDecorator;
import androidx.navigation3.scene.BackStackAwareLifecycleNavEntryDecoratorKt;
import androidx.navigation3.scene.SceneSetupNavEntryDecorator;

import kotlin.jvm.functions.Function2;

public final class NavEntryDecoratorContent implements Function2 {
    public final int kind;
    public final NavEntry entry;

    public NavEntryDecoratorContent(NavEntry navEntry, int kind) {
        this.kind = kind;
        this.entry = navEntry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        NavEntry navEntry = this.entry;
        Composer composer = (Composer) obj;
        // The second argument is the Compose changed-flags int, passed boxed and unboxed here
        // before it is forwarded unchanged.
        int intValue = ((Integer) obj2).intValue();
        // Kind 0 selects the back-stack-aware lifecycle decorator, 1 the saveable state holder and
        // 2 scene setup. Every other value falls to the ViewModelStore decorator.
        switch (kind) {
            case 0:
                return BackStackAwareLifecycleNavEntryDecoratorKt.c(navEntry, composer, intValue);
            case 1:
                return SaveableStateHolderNavEntryDecorator.b(navEntry, composer, intValue);
            case 2:
                return SceneSetupNavEntryDecorator.b(navEntry, composer, intValue);
            default:
                return ViewModelStoreNavEntryDecorator.c(navEntry, composer, intValue);
        }
    }
}
