/*
 * Passes its binder, string and int unchanged to InterfaceProxy and adds nothing.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends InterfaceProxy {
    public RemoteServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
