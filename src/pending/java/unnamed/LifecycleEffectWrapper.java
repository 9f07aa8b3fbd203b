/*
 * One-argument function that takes a DisposableEffectScope and forwards it, with the stored owner,
 * effect scope and effect, to a LifecycleEffectKt helper picked by mode, returning that helper's
 * result.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import kotlin.jvm.functions.Function1;

public final class LifecycleEffectWrapper implements Function1 {
    public final int mode;
    public final LifecycleOwner owner;
    /**
     * Declared as LifecycleOwner but cast in invoke to the start-stop scope for mode 0 and the
     * resume-pause scope otherwise, so the constructor argument must be of that type or invoke
     * throws ClassCastException.
     */
    public final LifecycleOwner effectScope;
    public final Function1 effect;

    public LifecycleEffectWrapper(LifecycleOwner lifecycleOwner, LifecycleOwner lifecycleOwner2, Function1 function1, int i) {
        this.mode = i;
        this.owner = lifecycleOwner;
        this.effectScope = lifecycleOwner2;
        this.effect = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return LifecycleEffectKt.p(this.owner, (LifecycleStartStopEffectScope) this.effectScope, this.effect, (DisposableEffectScope) obj);
            default:
                return LifecycleEffectKt.l(this.owner, (LifecycleResumePauseEffectScope) this.effectScope, this.effect, (DisposableEffectScope) obj);
        }
    }
}
