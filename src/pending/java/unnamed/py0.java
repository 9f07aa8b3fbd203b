/*
 * Abstract Runnable task that resumes a continuation with a state read from its subclass. run
 * takes the continuation and a value from g() and applies that value to the continuation's context
 * through bb5.b. It then resumes with a cancellation, an exceptional result or the mapped state,
 * and afterwards restores the old context value through bb5.a.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class py0 extends pf4 {
    /**
     * Mode value; only 1 and 2 make run check the context's job for cancellation.
     */
    public int d;

    public abstract an0 g();

    public abstract Object o();

    public py0(int d) {
        super(0L, false);
        this.d = d;
    }

    public void b(CancellationException cancellationException) {
    }

    public Throwable j(Object state) {
        // Returns field a when the state is a zg0, and null for any other state, including null.
        zg0 completedExceptionally = state instanceof zg0 ? (zg0) state : null;
        if (completedExceptionally == null) {
            return null;
        }
        return completedExceptionally.a;
    }

    public Object k(Object state) {
        return state;
    }

    public final void n(Throwable cause) {
        j fatalError = new j("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", cause);
        pj5.a(g().getContext(), fatalError);
    }

    @Override // java.lang.Runnable
    public final void run() {
        tf2 job;
        eo4 undispatched;
        try {
            if (false) {
                throw (ly0) null;
            }
            ny0 dispatched = (ny0) g();
            an0 continuation = dispatched.f;
            Object value = dispatched.h;
            bo0 context = continuation.getContext();
            Object oldState = bb5.b(context, value);
            if (oldState != bb5.a) {
                undispatched = fj5.c(continuation, context, oldState);
            } else {
                undispatched = null;
            }
            try {
                bo0 context2 = continuation.getContext();
                Object takenState = o();
                Throwable exceptionalResult = j(takenState);
                // The job lookup is skipped when the state already carries an exception, so an
                // exceptional result is never replaced by a cancellation.
                if (exceptionalResult == null && (this.d == 1 || this.d == 2)) {
                    job = (tf2) context2.get(hc3.f);
                } else {
                    job = null;
                }
                // An inactive job takes priority over the taken state: the b hook sees the
                // cancellation first, then the continuation resumes with it wrapped in qs3.
                if (job != null && !job.isActive()) {
                    CancellationException cancellationException = job.C();
                    b(cancellationException);
                    continuation.resumeWith(new qs3(cancellationException));
                } else if (exceptionalResult != null) {
                    continuation.resumeWith(new qs3(exceptionalResult));
                } else {
                    continuation.resumeWith(k(takenState));
                }
            } catch (Throwable th) {
                // The old context value is restored unless an undispatched record exists and its
                // k0() returns false; the throwable is rethrown in both cases.
                if (undispatched != null) {
                    if (!undispatched.k0()) {
                        throw th;
                    }
                }
                bb5.a(context, oldState);
                throw th;
            }
            if (undispatched != null) {
                if (!undispatched.k0()) {
                    return;
                }
            }
            bb5.a(context, oldState);
        } catch (ly0 e) {
            pj5.a(g().getContext(), e.b);
        } catch (Throwable th2) {
            n(th2);
        }
    }
}
