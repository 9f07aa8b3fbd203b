/*
 * Adapts two optional no-argument callbacks to the vector-drawable animation callback. onStart
 * runs when an animation starts and onEnd when it ends; the drawable passed in is ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import kotlin.jvm.functions.Function0;

public final class AnimationEventListener extends Animatable2Compat.AnimationCallback {
    public final Function0 onStart;
    public final Function0 onEnd;

    public AnimationEventListener(Function0 onStart, Function0 onEnd) {
        super();
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override // androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback
    public final void onAnimationEnd(Drawable drawable) {
        Function0 onEnd = this.onEnd;
        // A null onEnd is allowed, and the end event is then simply dropped.
        if (onEnd != null) {
            onEnd.invoke();
        }
    }

    @Override // androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback
    public final void onAnimationStart(Drawable drawable) {
        Function0 onStart = this.onStart;
        if (onStart != null) {
            onStart.invoke();
        }
    }
}
