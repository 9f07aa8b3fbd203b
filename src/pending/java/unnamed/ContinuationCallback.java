/*
 * Resumes a CancellableContinuation2 from three callback styles: OkHttp call results, a saved-file
 * callback and HttpResult callbacks. Failures are passed on as FailureResult2 values. type is
 * fixed at construction and decides how onSuccess unwraps an HttpResult.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ContinuationCallback implements Callback, FileSaveCallback, ResultCallback3 {
    public final int type;
    public final CancellableContinuation2 continuation;
    @Override
    public void onResponse(Call call, Response response) {
        // Passes closeResponseHandler to resume alongside the response.
        this.continuation.resume(response, ResponseCallbackHandler.closeResponseHandler);
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        this.continuation.resumeWith(new FailureResult2(iOException));
    }

    public ContinuationCallback(CancellableContinuation2 cancellableContinuation, int i) {
        this.continuation = cancellableContinuation;
        this.type = i;
    }

    @Override
    public void onFileSaved(File file) {
        // A null file counts as a failed save and resumes with an IllegalStateException.
        if (file != null) {
            this.continuation.resumeWith(Unit.INSTANCE);
            return;
        }
        this.continuation.resumeWith(new FailureResult2(new IllegalStateException("Unable to save a frame")));
    }

    @Override
    public void onSuccess(Cancellable call, HttpResult result) {
        switch (type) {
            // Type 2 demands a body. A successful response with a null body fails with
            // NullBodyException, which names the service class and method taken from the request's
            // InvocationTag, so that tag must be present.
            case 2:
                if (result.rawResponse.isSuccessful()) {
                    Object obj = result.body;
                    if (obj == null) {
                        InvocationTag invocation = (InvocationTag) call.request().tag(InvocationTag.class);
                        Class cls = invocation.serviceClass;
                        Method method = invocation.method;
                        NullBodyException nullBodyException = new NullBodyException("Response from " + cls.getName() + "." + method.getName() + " was null but response body type was declared as non-null");
                        this.continuation.resumeWith(new FailureResult2(nullBodyException));
                        return;
                    }
                    this.continuation.resumeWith(obj);
                    return;
                }
                // Any unsuccessful status fails with a ParcelReadException wrapping the result.
                this.continuation.resumeWith(new FailureResult2(new ParcelReadException(result)));
                return;
            case 3:
                // Type 3 accepts a null body on success.
                if (result.rawResponse.isSuccessful()) {
                    this.continuation.resumeWith(result.body);
                    return;
                }
                this.continuation.resumeWith(new FailureResult2(new ParcelReadException(result)));
                return;
            default:
                // Every other type hands over the whole HttpResult, whatever its status.
                this.continuation.resumeWith(result);
                return;
        }
    }

    @Override
    public void onFailure(Throwable th) {
        // Every type wraps the throwable the same way.
        switch (type) {
            case 2:
                this.continuation.resumeWith(new FailureResult2(th));
                return;
            case 3:
                this.continuation.resumeWith(new FailureResult2(th));
                return;
            default:
                this.continuation.resumeWith(new FailureResult2(th));
                return;
        }
    }
}
