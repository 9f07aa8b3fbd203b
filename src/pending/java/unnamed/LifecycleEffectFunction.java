/*
 * Deferred composable call for a lifecycle effect keyed on up to three values: invoke casts its
 * arguments to a Composer and an int and passes them, with the stored keys, owner, effects
 * callback and flags, to one of two LifecycleEffectKt functions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectFunction implements Function2 {
    public final int variant;
    public final Object key1;
    public final Object key2;
    public final Object key3;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 effects;
    public final int changed;
    public final int defaults;

    public LifecycleEffectFunction(Object key1, Object key2, Object key3, LifecycleOwner lifecycleOwner, Function1 effects, int changed, int defaults, int variant) {
        this.variant = variant;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.lifecycleOwner = lifecycleOwner;
        this.effects = effects;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        // Unboxing fails if changedArg is null or not an Integer, before any variant is chosen.
        int intValue = (Integer) changedArg;
        Object result;
        // Variant 0 calls d; any other value calls k, with identical arguments.
        switch (variant) {
            case 0:
                result = LifecycleEffectKt.d(this.key1, this.key2, this.key3, this.lifecycleOwner, this.effects, this.changed, this.defaults, composer, intValue);
                break;
            default:
                result = LifecycleEffectKt.k(this.key1, this.key2, this.key3, this.lifecycleOwner, this.effects, this.changed, this.defaults, composer, intValue);
        }

        return result;
    }
}
