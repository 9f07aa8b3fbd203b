/*
 * Binder client proxy. Each of its four methods writes a SessionCallback, a name and extra
 * arguments into a Parcel, runs a transaction with a fixed code, and turns the strong binder in
 * the reply into a SessionService. The methods differ only in transaction code (2, 4, 7 or 8) and
 * in their trailing arguments. The write order in each method must match the order the remote side
 * reads.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SessionServiceProxy extends InterfaceProxy {
    public SessionServiceProxy(IBinder binder, String descriptor, int type) {
        super(binder, descriptor, type);
    }

    public SessionService startSession(SessionCallback callback, String name, int i) throws RemoteException {
        Parcel data = this.obtainData();
        ParcelWriters.writeInterface(data, callback);
        data.writeString(name);
        data.writeInt(i);
        // Code 2 picks this call on the remote side. The reply parcel is recycled here only after
        // the binder has been read out of it.
        Parcel reply = this.transactAndReadReply(data, 2);
        SessionService binder = SessionCallback.asInterface(reply.readStrongBinder());
        reply.recycle();
        return binder;
    }

    public SessionService startSessionWithFlag(SessionCallback callback, String name, int i) throws RemoteException {
        Parcel data = this.obtainData();
        ParcelWriters.writeInterface(data, callback);
        data.writeString(name);
        data.writeInt(i);
        // Same layout as startSession, but sent under transaction code 4.
        Parcel reply = this.transactAndReadReply(data, 4);
        SessionService binder = SessionCallback.asInterface(reply.readStrongBinder());
        reply.recycle();
        return binder;
    }

    public SessionService startSessionWithTimeout(SessionCallback callback, String name, boolean flag, long value) throws RemoteException {
        Parcel data = this.obtainData();
        ParcelWriters.writeInterface(data, callback);
        data.writeString(name);
        // The boolean is sent as an int, 1 or 0, followed by the long, under code 7.
        data.writeInt(flag ? 1 : 0);
        data.writeLong(value);
        Parcel reply = this.transactAndReadReply(data, 7);
        SessionService binder = SessionCallback.asInterface(reply.readStrongBinder());
        reply.recycle();
        return binder;
    }

    public SessionService startSessionWithCallback(SessionCallback callback, String name, int i, SessionCallback secondCallback) throws RemoteException {
        Parcel data = this.obtainData();
        ParcelWriters.writeInterface(data, callback);
        data.writeString(name);
        data.writeInt(i);
        // The second callback is written last, after the int, so it is the last value in the
        // parcel for code 8.
        ParcelWriters.writeInterface(data, secondCallback);
        Parcel reply = this.transactAndReadReply(data, 8);
        SessionService binder = SessionCallback.asInterface(reply.readStrongBinder());
        reply.recycle();
        return binder;
    }
}
