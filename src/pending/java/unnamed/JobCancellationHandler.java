/*
 * Links the inherited job to parentJob for cancellation: a forwards a child's failure to
 * job.cancelChild and returns its answer, getParent exposes that job, and onCancelled hands it to
 * parentJob.onParentCancelled.
 */
package unnamed;

public final class JobCancellationHandler extends CancelHandler2 implements zc0 {
    public final CancellableJob parentJob;

    public JobCancellationHandler(CancellableJob parentJob) {
        super();
        this.parentJob = parentJob;
    }

    @Override
    public final boolean a(Throwable th) {
        CancellableJob job = this.job;
        if (job == null) {
            // With no job set, throw null raises a NullPointerException.
            throw null;
        } else {
            return job.cancelChild(th);
        }
    }

    @Override
    public final CoroutineJob getParent() {
        CancellableJob job = this.job;
        if (job != null) {
            return job;
        }
        return null;
    }

    @Override
    public final boolean handlesExceptions() {
        return true;
    }

    @Override
    public final void onCancelled(Throwable th) {
        CancellableJob job = this.job;
        if (job == null) {
            job = null;
        }

        this.parentJob.onParentCancelled(job);
    }
}
