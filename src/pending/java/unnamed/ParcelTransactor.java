/*
 * BiAction that takes a remote client host and a task completion, writes a request parcel holding
 * a callback stub and the stored callback, and sends it through the client's proxy. Flag 0 sends
 * transaction code 1. Any other flag sends code 2, with a trailing null binder.
 */
package unnamed;

import android.os.Parcel;

/**
 * 通过远程代理发送携带回调的Parcel事务
 */
public final class ParcelTransactor implements BiAction {


    public final int flag;
    public final ParcelWriter callback;

    public ParcelTransactor(ParcelSource source, ParcelWriter callback, int flag) {
        this.flag = flag;
        this.callback = callback;
    }


    public void accept(Object host, Object task) {
        int flag = this.flag;
        ParcelWriter callback = this.callback;
        // host must be an EventHostBinder and task a TaskCompletionWrapper; any other type throws
        // ClassCastException.
        RemoteClientBase client = (EventHostBinder) host;
        TaskCompletionWrapper completion = (TaskCompletionWrapper) task;
        switch (flag) {
            case 0: {
                ModuleInstallCallbacksStub stub = new ModuleInstallCallbacksStub(completion, 0);
                RemoteServiceProxy proxy = (InterfaceProxy) client.getRemoteProxy();
                Parcel parcel = Parcel.obtain();
                // The interface token must come first, because the receiving stub's
                // enforceInterface check reads it before the binder and callback that follow.
                parcel.writeInterfaceToken(proxy.descriptor);
                int initFlag = ParcelUtils.initFlag;
                parcel.writeStrongBinder(stub);
                ParcelUtils.writeCallback(parcel, callback);
                proxy.transactVoid(parcel, 1);
                return;
            }
            default: {
                ModuleInstallCallbacksStub stub = new ModuleInstallCallbacksStub(completion, 1);
                RemoteServiceProxy proxy = (InterfaceProxy) client.getRemoteProxy();
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(proxy.descriptor);
                int initFlag = ParcelUtils.initFlag;
                parcel.writeStrongBinder(stub);
                ParcelUtils.writeCallback(parcel, callback);
                // Only the code 2 request ends with this null binder, which makes its parcel one
                // field longer than code 1's.
                parcel.writeStrongBinder(null);
                proxy.transactVoid(parcel, 2);
                return;
            }
        }


    }
}
