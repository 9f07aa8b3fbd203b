/*
 * Request that reports outcomes through its host's callbacks. handleSuccess delivers
 * AppEvent.SUCCESS and returns true, while handleResult passes the given event on unchanged.
 */
package unnamed;

import android.os.Bundle;

public final class CallbackRequest extends RequestBase {
    public final EventHost host;

    public CallbackRequest(EventHost host, int code, Bundle bundle) {
        super(host, code, bundle);
        // The host is kept here as well as in the base, so both handlers can reach host.callbacks.
        this.host = host;
    }

    @Override
    public final boolean handleSuccess() {
        EventHost host = this.host;
        host.callbacks.deliver(AppEvent.SUCCESS);
        return true;
    }

    @Override
    public final void handleResult(AppEvent event) {
        this.host.callbacks.deliver(event);
        System.currentTimeMillis();
    }
}
