/*
 * An API call that runs a registered remote method on a connected client and reports the outcome
 * through a task completion source. The request builder supplies the required features and whether
 * missing features may be auto-resolved. run invokes the builder's remote invoker and turns
 * failures into task exceptions. trackCompletion records the completion source in the dispatcher's
 * map and attaches a completion listener.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class RegistrationTask extends ClientApiCall {
    public final TaskCompletionWrapper completionSource;
    public final RequestBuilder registration;
    public final FlowRunner featureHolder;

    public RegistrationTask(int i, RequestBuilder requestBuilder, TaskCompletionWrapper taskCompletionWrapper, FlowRunner flowRunner) {
        super(i);
        this.completionSource = taskCompletionWrapper;
        this.registration = requestBuilder;
        this.featureHolder = flowRunner;
        // A call of type 2 may not also ask for missing features to be auto-resolved. That
        // combination fails in the constructor, so no such task is ever created.
        if (i == 2 && requestBuilder.autoResolveMissingFeatures) {
            ErrorLog.fail("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    @Override
    public final boolean shouldAutoResolveMissingFeatures(ApiConnection connection) {
        return this.registration.autoResolveMissingFeatures;
    }

    @Override
    public final ApiFeature[] getRequiredFeatures(ApiConnection connection) {
        return this.registration.features;
    }

    @Override
    public final void handleStatus(Status status) {
        this.featureHolder.getClass();
        // A status whose d field is set becomes a StatusException; any other status becomes a
        // StatusException2. Either way, it is delivered as the task's failure.
        this.completionSource.trySetException(status.d != null ? new StatusException(status) : new StatusException2(status));
    }

    @Override
    public final void handleException(Exception exc) {
        this.completionSource.trySetException(exc);
    }

    @Override
    public final void run(ApiConnection connection) {
        try {
            TaskCompletionWrapper taskCompletionWrapper = this.completionSource;
            try {
                if (false) {
                    throw (DeadObjectException) null;
                }
                ((RemoteInvoker) ((RequestBuilder) this.registration.owner).owner).accept(connection.client, taskCompletionWrapper);
            } catch (DeadObjectException e) {
                throw e;
            } catch (RemoteException e2) {
                handleStatus(ClientApiCall.statusFromException(e2));
            } catch (RuntimeException e3) {
                taskCompletionWrapper.trySetException(e3);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void trackCompletion(DispatchTask task, boolean z) {
        ((Map) task.secondary).put(this.completionSource, Boolean.valueOf(z));
        // The listener receives both the dispatcher task and the completion source, so the
        // source's completion can be matched to the entry stored in the map.
        this.completionSource.source.addListener(new ConfigStore(16, task, false, this.completionSource));
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
