/*
 * Links an owner, held only through a WeakReference, to a lifecycle observer and component
 * callbacks that both receive this registry; release undoes the registrations once.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ContextCallbackRegistry {
    public final WeakReference ownerRef;
    public Context context;
    public boolean released;
    public final ContextComponentCallbacks componentCallbacks;
    public final ContextLifecycleObserver lifecycleObserver;

    public ContextCallbackRegistry(ao3 owner) {
        this.ownerRef = new WeakReference(owner);
        this.lifecycleObserver = new ContextLifecycleObserver(this, owner);
        this.componentCallbacks = new ContextComponentCallbacks(this);
    }

    /**
     * The released flag plus synchronization make repeated or concurrent calls unregister at most
     * once.
     */
    public final synchronized void release() {
        if (this.released) {
            return;
        }
        this.released = true;
        Context context = this.context;
        // No unregistering happens if context was never assigned, yet the owner reference is still
        // cleared.
        if (context != null) {
            this.lifecycleObserver.unregister(context);
            context.unregisterComponentCallbacks(this.componentCallbacks);
        }
        this.ownerRef.clear();
    }
}
