/*
 * Serves three callbacks that share a time in milliseconds and an untyped context. onRetryResult
 * resumes a waiting continuation with a delay or an error, apply upserts the time into the
 * transport_contexts table, and onFailure writes it into an MlVisionHolder. Each method casts
 * context to its own type, so an instance works only for the callback that matches its context.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class TransportContextUpdater implements InsetsFunction, FailureListener {
    public final long nextRequestMs;
    public final Object context;

    public TransportContextUpdater(long nextRequestMs, MarkerInterface context) {
        this.nextRequestMs = nextRequestMs;
        this.context = context;
    }

    public void onRetryResult(int code, long nowMs) {
        CancellableContinuation2 continuation = (CancellableContinuation2) this.context;
        // The result is delivered only while the continuation's state is a ChannelSegmentMarker;
        // otherwise it is dropped.
        if (!(continuation.getState() instanceof ChannelSegmentMarker)) {
            return;
        }
        if (code == 0) {
            // This is the remaining time in whole seconds: a next time of 10000 at now 4500 gives
            // 5500 / 1000 = 5. A time already past gives a negative value, which is passed to
            // FloatClamp.clamp with bounds 0 and 3000.
            Long delaySeconds = FloatClamp.clamp((this.nextRequestMs - nowMs) / 1000L, 0L, 3000L);
            continuation.resumeWith(new rs3(delaySeconds));
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException(o11.m("Error ", code));
        FailureResult2 failure = new FailureResult2(illegalStateException);
        continuation.resumeWith(new rs3(failure));
    }

    // Stores the next request time for the transport context, inserting the row when none was updated.
    @Override
    public Object apply(Object input) {
        String[] args = new String[2];
        MarkerInterface transportContext = (MarkerInterface) this.context;
        SQLiteDatabase database = (SQLiteDatabase) input;
        o31 encoding = vu3.f;
        ContentValues values = new ContentValues();
        values.put("next_request_ms", Long.valueOf(this.nextRequestMs));
        String backendName = args[0] = transportContext.backendName;
        ph3 priority = transportContext.priority;
        args[1] = String.valueOf(qh3.a(priority));
        // Updates first. When no row matches the backend name and priority, the key columns are
        // added and a new row is inserted.
        if (database.update("transport_contexts", values, "backend_name = ? and priority = ?", args) < 1) {
            values.put("backend_name", backendName);
            values.put("priority", Integer.valueOf(qh3.a(priority)));
            database.insert("transport_contexts", null, values);
        }
        return null;
    }

    @Override
    public void onFailure(Exception exception) {
        MlVisionHolder mlVisionHolder = (MlVisionHolder) this.context;
        long nextRequestMs = this.nextRequestMs;
        mlVisionHolder.sequence.set(nextRequestMs);
    }

    public TransportContextUpdater(Object context, long nextRequestMs) {
        this.context = context;
        this.nextRequestMs = nextRequestMs;
    }
}
