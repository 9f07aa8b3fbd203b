/*
 * InterfaceProxy subclass that forwards binder, descriptor and code to the superclass unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class ProxyBinder extends InterfaceProxy {
    public ProxyBinder(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
