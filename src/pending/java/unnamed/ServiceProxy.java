/*
 * Binder proxy with two remote calls that share one argument layout. Each call takes a parcel from
 * h and writes the first t63 value, a string, an int and the second t63 value in that order. It
 * sends the parcel through b with transaction code 2 or 3 and turns the reply's strong binder into
 * the result.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy extends v55 {

    public ServiceProxy(IBinder binder, String descriptor, int number) {
        super(binder, descriptor, number);
    }

    public final fv1 createRenderer(t63 first, String title, int duration,
                                    t63 last) throws RemoteException {
        Parcel newParcel = h();
        qc5.b(newParcel, first);
        newParcel.writeString(title);
        newParcel.writeInt(duration);
        qc5.b(newParcel, last);
        Parcel reply = b(newParcel, 2);
        fv1 result = t63.e(reply.readStrongBinder());
        // The reply is recycled only after its binder has been read.
        reply.recycle();
        return result;
    }

    public final fv1 createSurface(t63 first, String title, int duration, t63 last) throws RemoteException {
        Parcel newParcel = h();
        qc5.b(newParcel, first);
        newParcel.writeString(title);
        newParcel.writeInt(duration);
        qc5.b(newParcel, last);
        Parcel reply = b(newParcel, 3);
        fv1 result = t63.e(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
