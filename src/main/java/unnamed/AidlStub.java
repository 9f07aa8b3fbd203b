/*
 * Base binder stub that registers itself under a descriptor and sends each incoming transaction to
 * one of two subclass hooks, chosen by stubType. Incoming calls go through onTransact. For codes
 * above 16777215 it asks Binder's own handler first. For every other code it checks the interface
 * token before calling the hook. asBinder returns this stub for every stubType.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AidlStub extends Binder implements IInterface {
    public final int stubType;

    /**
     * Every type value, including 0, reaches the attachInterface branch, so queryLocalInterface
     * with this descriptor returns this stub.
     */
    public AidlStub(String descriptor, int type) {
        this.stubType = type;
        switch (type) {
            case 1:
            default:
                this.attachInterface(this, descriptor);
        }
    }

    public final IBinder asBinder() {
        switch (this.stubType) {
            default:
                return this;
        }
    }

    public abstract boolean handleTransaction(int code, Parcel data, Parcel reply);

    public boolean handleOtherTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    /**
     * Type 0 calls handleTransaction, and any other type calls handleOtherTransaction, which
     * returns false unless overridden. A code above 16777215 that Binder does not handle reaches
     * the hook without an interface check.
     */
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;
        switch (this.stubType) {
            case 0:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        handled = true;
                        break;
                    }
                } else {
                    // Throws SecurityException if data does not begin with this stub's descriptor
                    // token.
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                // 最终仅仅调用handleTransaction方法对请求进行处理
                handled = this.handleTransaction(code, data, reply);
                break;
            case 1:
            default:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        handled = true;
                        break;
                    }
                } else {
                    data.enforceInterface(this.getInterfaceDescriptor());
                }

                // 最终仅仅调用handleOtherTransaction方法对请求进行处理
                handled = this.handleOtherTransaction(code, data, reply);
        }


        return handled;
    }
}
