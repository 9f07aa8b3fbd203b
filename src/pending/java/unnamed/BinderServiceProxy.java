/*
 * Service-interface proxy backed by a binder, whose constructor passes the binder, string and int
 * unchanged to the base proxy.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy extends InterfaceProxy implements ServiceInterface {
    public BinderServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
