/*
 * Static helpers around a coroutine job kept in a context holder under ExtractListener.JOB_KEY.
 * The context-based methods look the job up first and differ in what they do when it is missing:
 * cancelJobInContext and ensureActive do nothing, isJobActive reports true, and requireJob reports
 * the context as an error. The job-based methods cancel, cancel then join, or register a
 * completion handler.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class JobUtilsKt {
    public static SessionHandle createJob() {
        return new SessionHandle(null);
    }

    public static final void cancelJobInContext(CoroutineContextHolder coroutineContextHolder, CancellationException cancellationException) {
        CoroutineJob coroutineJob = (CoroutineJob) coroutineContextHolder.get(ExtractListener.JOB_KEY);
        if (coroutineJob != null) {
            coroutineJob.cancel(cancellationException);
        }
    }

    public static void cancelWithMessage(CoroutineJob coroutineJob, String str) {
        // The exception comes from CancellationFactory with the message and a null second
        // argument, so the job is cancelled with that message attached.
        coroutineJob.cancel(CancellationFactory.create(str, null));
    }

    public static final Object cancelAndJoin(CoroutineJob coroutineJob, SuspendFrame suspendFrame) {
        coroutineJob.cancel(null);
        Object result = coroutineJob.join(suspendFrame);
        // join's suspend marker is passed back unchanged so the caller can suspend; any other
        // result is replaced by UnitValue.INSTANCE.
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public static final void ensureActive(CoroutineContextHolder coroutineContextHolder) {
        CoroutineJob coroutineJob = (CoroutineJob) coroutineContextHolder.get(ExtractListener.JOB_KEY);
        if (coroutineJob != null && !coroutineJob.isActive()) {
            // Throws the job's own cancellation exception once the job is no longer active; a
            // context without a job never throws here.
            throw coroutineJob.getCancellationException();
        }
    }

    public static final CoroutineJob requireJob(CoroutineContextHolder coroutineContextHolder) {
        CoroutineJob coroutineJob = (CoroutineJob) coroutineContextHolder.get(ExtractListener.JOB_KEY);
        if (coroutineJob != null) {
            return coroutineJob;
        }
        IllegalStateReporter.report(coroutineContextHolder, "Current context doesn't contain Job in it: ");
        // null is reached only if report returns instead of throwing.
        return null;
    }

    public static final Disposable invokeOnJobCompletion(CoroutineJob coroutineJob, boolean z, JobCompletionHandler jobCompletionHandler) {
        // A CancellableJob receives the handler directly; other jobs get it wrapped in an
        // ActionHandler, with the handler's isOnCancelling flag as the first argument and z
        // second.
        if (coroutineJob instanceof CancellableJob) {
            return ((CancellableJob) coroutineJob).invokeOnCompletionInternal(z, jobCompletionHandler);
        }
        return coroutineJob.invokeOnCompletion(jobCompletionHandler.isOnCancelling(), z, new ActionHandler(1, jobCompletionHandler, JobCompletionHandler.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 18));
    }

    public static final boolean isJobActive(CoroutineContextHolder coroutineContextHolder) {
        CoroutineJob coroutineJob = (CoroutineJob) coroutineContextHolder.get(ExtractListener.JOB_KEY);
        if (coroutineJob != null) {
            return coroutineJob.isActive();
        }
        return true;
    }
}
