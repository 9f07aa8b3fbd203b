/*
 * Binder proxy for a remote service, passing the binder, interface descriptor and version straight
 * to its base proxy.
 */
package unnamed;

import android.os.IBinder;

public final class BinderClient extends InterfaceProxy implements RemoteService {
    public BinderClient(IBinder binder, String interfaceDescriptor, int version) {
        super(binder, interfaceDescriptor, version);
    }
}
