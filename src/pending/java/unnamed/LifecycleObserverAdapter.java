/*
 * Forwards each lifecycle event to one of three handlers picked by kind, passing the stored target
 * cast to the type that handler takes.
 */
package unnamed;

import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class LifecycleObserverAdapter implements LifecycleEventObserver
{
    /**
     * 0 routes to the accessibility handler with a Function1 target, 1 to Lifecycle.a with a u94
     * target, and any other value to the composition strategy with an AbstractComposeView target.
     */
    public final int kind;
    public final Object target;
    
    public LifecycleObserverAdapter(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onStateChanged(final LifecycleOwner lifecycleOwner, final Lifecycle.Event event) {
        switch (this.kind) {
            default: {
                // A target of the wrong type for its kind fails with ClassCastException when an
                // event arrives, not at construction.
                ViewCompositionStrategy_androidKt.a((AbstractComposeView)this.target, lifecycleOwner, event);
                break;
            }
            case 1: {
                Lifecycle.a((u94)this.target, lifecycleOwner, event);
                break;
            }
            case 0: {
                AccessibilityServiceStateProvider_androidKt.f((Function1)this.target, lifecycleOwner, event);
                break;
            }
        }
    }
}
