/*
 * ApiCall that, when run against a ConnectionManagerClient, removes the listener stored under its
 * ListenerKey and completes its task with Boolean.FALSE. Failures end the task with an exception
 * instead.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class ServiceCallTask extends ApiCall {
    public final TaskCompletionWrapper taskSource;
    private final ListenerKey listenerKey;

    public ServiceCallTask(ListenerKey listenerKey, TaskCompletionWrapper taskSource) {
        super(4);
        this.taskSource = taskSource;
        this.listenerKey = listenerKey;
    }

    @Override
    public final boolean isResolvable(ConnectionManagerClient client) {
        RegisteredListener listener = (RegisteredListener) client.listeners.get(null);
        return false;
    }

    @Override
    public final ApiFeature[] getFeatures(ConnectionManagerClient client) {
        RegisteredListener listener = (RegisteredListener) client.listeners.get(null);
        return null;
    }

    @Override
    public final void onStatusFailure(Status status) {
        // Status failures are wrapped in StatusException2, so the task fails with an Exception
        // that carries the status.
        StatusException2 statusException2 = new StatusException2(status);
        this.taskSource.trySetException(statusException2);
    }

    @Override
    public final void onException(Exception exception) {
        this.taskSource.trySetException(exception);
    }

    @Override
    public final void run(ConnectionManagerClient client) throws DeadObjectException {
        try {
            if (false) {
                throw (DeadObjectException) null;
            }
            unregister(client);
            return;
        } catch (DeadObjectException e) {
            onStatusFailure(ApiCall.statusFrom(e));
            throw e;
        } catch (RemoteException e) {
            onStatusFailure(ApiCall.statusFrom(e));
            return;
        } catch (RuntimeException e) {
            // Runtime errors skip the status conversion and fail the task directly.
            this.taskSource.trySetException(e);
            return;
        }
    }

    @Override
    public final void bind(DispatchTask task, boolean flag) {
    }

    public final void unregister(ConnectionManagerClient client) {
        RegisteredListener listener = (RegisteredListener) client.listeners.remove(this.listenerKey);
        // The result is Boolean.FALSE whether or not a listener was stored under the key.
        this.taskSource.trySetResult(Boolean.FALSE);
    }
}
