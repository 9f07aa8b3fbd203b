/*
 * A ComputeTask that runs its input and settles a TaskRunner2 with the outcome. kind picks the
 * mode: 0 treats input as a CropWindowListener whose processor yields an oo2 that is handed to
 * setFuture, and any other value treats input as a Callable whose return value goes to setResult.
 * complete and fail both clear the future's task field before settling it, and isDoneNow reports
 * the future's done state.
 */
package unnamed;

import androidx.media3.effect.ExperimentalBitmapProcessor;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class AsyncTaskFuture extends ComputeTask
{
    public final Executor executor;
    public final TaskRunner2 future;
    public final Object input;
    public final TaskRunner2 resultFuture;
    public final int kind;

    public AsyncTaskFuture(TaskRunner2 taskrunner2, Object obj, Executor executor1, int kind)
    {
        super();
        this.kind = kind;
        // resultFuture and future refer to the same TaskRunner2; complete settles it through the
        // first, fail and isDoneNow use the second.
        resultFuture = taskrunner2;
        future = taskrunner2;
        executor = Objects.requireNonNull(executor1);
        input = obj;
    }

    @Override
    public final void fail(Throwable throwable)
    {
        future.task = null;
        // An ExecutionException is unwrapped so the future fails with its cause, a
        // CancellationException cancels without interrupting, and anything else becomes the
        // failure unchanged.
        if (throwable instanceof ExecutionException)
        {
            future.setFailure(((ExecutionException)throwable).getCause());
            return;
        }
        if (throwable instanceof CancellationException)
        {
            future.cancel(false);
            return;
        } else
        {
            future.setFailure(throwable);
            return;
        }
    }

    @Override
    public final void complete(Object obj)
    {
        future.task = null;
        int kind = this.kind;
        CompletableChannel blockingexpectation;
        blockingexpectation = this.resultFuture;
        // obj is the value compute returned, so its type follows the same kind rule: an oo2 for
        // kind 0, the Callable's result otherwise.
        switch (kind)
        {
        default:
            blockingexpectation.setResult(obj);
            return;
        case 0:
            blockingexpectation.setFuture((oo2)obj);
            break;
        }
    }

    @Override
    public final boolean isDoneNow()
    {
        return future.isDone();
    }

    @Override
    public final Object compute()
    {
        try
        {
            int kind = this.kind;
            Object obj2 = this.input;
            switch (kind)
            {
            default:
                return ((Callable)obj2).call();
            case 0:
                CropWindowListener listener = (CropWindowListener)obj2;
                oo2 listenablefuture = ExperimentalBitmapProcessor.f((ExperimentalBitmapProcessor)listener.processor);
                // A null from the processor is reported through i45.r with the listener in the
                // message; if that call returns, the null is still returned.
                if (listenablefuture == null)
                {
                    i45.r(MessageFormatter.format("AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", new Object[] {
                        listener
                    }));
                }
                return listenablefuture;
            }
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final String pendingTaskString()
    {
        // Describes the pending work by the input's own toString, cast by the same kind rule as
        // compute.
        switch (kind)
        {
        default:
            return ((Callable)input).toString();

        case 0:
            return ((CropWindowListener)input).toString();
        }
    }

    // Passes checked exceptions from Callable.call() on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
    {
        throw (T) throwable;
    }
}
