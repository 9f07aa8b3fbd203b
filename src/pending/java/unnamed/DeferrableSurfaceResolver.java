/*
 * Bridges a DeferrableSurface into a callback-based future: when the adapter hands over the
 * completer, attachCompleter passes it with the surface to one of two DeferrableSurface helpers.
 */
package unnamed;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class DeferrableSurfaceResolver implements CallbackToFutureAdapter.Resolver {
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int type = this.type;
        DeferrableSurface obj = this.surface;
        // Type 0 picks a and any other value picks b; whatever they return goes back to the
        // adapter.
        switch (type) {
            case 0: {
                return DeferrableSurface.a(obj, completer);
            }
            default: {
                return DeferrableSurface.b(obj, completer);
            }
        }
    }
    public final int type;
    public final DeferrableSurface surface;
    public DeferrableSurfaceResolver(DeferrableSurface surface, int i) {
        this.type = i;
        this.surface = surface;
    }}
