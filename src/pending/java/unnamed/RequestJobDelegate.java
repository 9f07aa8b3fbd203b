/*
 * Task wrapping a CoroutineJob; equals and hashCode defer to the job, so delegates over equal jobs
 * act as the same key in hash-based collections.
 */
package unnamed;

public final class RequestJobDelegate implements Task {
    public final CoroutineJob job;

    @Override
    public final boolean equals(Object obj) {
        // Equality needs the same wrapper class; a bare CoroutineJob is never equal to a delegate.
        if (!(obj instanceof RequestJobDelegate)) {
            return false;
        }
        return this.job.equals(((RequestJobDelegate) obj).job);
    }

    @Override
    public final int hashCode() {
        return this.job.hashCode();
    }

    @Override
    public final String toString() {
        return "BaseRequestDelegate(job=" + this.job + ")";
    }

    public RequestJobDelegate(CoroutineJob coroutineJob) {
        this.job = coroutineJob;
    }
}
