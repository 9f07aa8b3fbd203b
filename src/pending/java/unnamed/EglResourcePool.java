/*
 * Keeps a growable array of reusable PoolSlot items handed out under the object lock, and counts
 * how many are in use. Each change to that count is reported to an optional CoroutineScopeProvider
 * counter. acquire scans round-robin from nextIndex, creates any missing items, and takes the
 * first slot whose allocate accepts this pool. release frees a slot and resumes the continuations
 * that the slot returns. makeCurrent instead reads the pool and observer fields as a RetryPolicy
 * and a BoundaryState, so it works only on an instance whose fields hold those types.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.util.Log;

import java.util.Arrays;

public abstract class EglResourcePool {
    public int usedCount;
    public int nextIndex;
    public Object pool;
    public Object observer;

    public abstract PoolSlot createItem();

    public abstract PoolSlot[] createItemArray();

    public PoolSlot acquire() {
        PoolSlot item;
        final CoroutineScopeProvider observer2;
        synchronized (this) {
            // The array is created lazily and doubled once usedCount reaches its length: 4 slots
            // all in use grow to 8. Copied slots keep their places and the new ones start as null.
            PoolSlot[] array = (PoolSlot[]) this.pool;
            if (array == null) {
                array = this.createItemArray();
                this.pool = array;
            } else if (this.usedCount >= array.length) {
                array = Arrays.copyOf(array, array.length * 2);
                this.pool = array;
            }
            int nextIndex = this.nextIndex;
            // The loop ends only when some slot's allocate returns true. Missing entries are
            // filled by createItem as the scan reaches them.
            do {
                item = array[nextIndex];
                if (item == null) {
                    item = this.createItem();
                    array[nextIndex] = item;
                }
                ++nextIndex;
                if (nextIndex >= array.length) {
                    // Wraps to the start, so a scan from index 6 of 8 checks 6, 7, 0 and so on.
                    nextIndex = 0;
                }
            } while (!item.allocate(this));
            this.nextIndex = nextIndex;
            ++this.usedCount;
            observer2 = (CoroutineScopeProvider) this.observer;
        }
        // The counter is adjusted after the lock is released.
        if (observer2 != null) {
            observer2.adjust(1);
        }
        return item;
    }

    public void release(final PoolSlot slot) {
        final CoroutineScopeProvider coroutineScopeProviderX;
        final Continuation[] waiters;
        synchronized (this) {
            final int remaining = --this.usedCount;
            coroutineScopeProviderX = (CoroutineScopeProvider) this.observer;
            // When the last slot is freed, the next scan starts again from index 0.
            if (remaining == 0) {
                this.nextIndex = 0;
            }
            // free returns the continuations waiting on this slot. Null entries are skipped, and
            // the others are resumed only after the lock is released.
            waiters = slot.free(this);
        }
        final int length = waiters.length;
        int i = 0;
        while (i < length) {
            final Continuation continuation = waiters[i];
            if (continuation != null) {
                continuation.resumeWith(Unit.INSTANCE);
            }
            ++i;
        }
        if (coroutineScopeProviderX != null) {
            coroutineScopeProviderX.adjust(-1);
        }
    }

    public CoroutineScopeProvider getOrCreateCounter() {
        CoroutineScopeProvider observer;
        synchronized (this) {
            observer = (CoroutineScopeProvider) this.observer;
            if (observer == null) {
                final int count = this.usedCount;
                // A new counter starts at the current usedCount so that it matches the slots
                // already handed out.
                observer = new CoroutineScopeProvider(1, Integer.MAX_VALUE, 2);
                observer.set(count);
                this.observer = observer;
            }
        }
        return observer;
    }

    public void makeCurrent() {
        final RetryPolicy retryPolicy = (RetryPolicy) this.pool;
        final BoundaryState boundaryState = (BoundaryState) this.observer;
        // A missing display is only logged, and eglMakeCurrent is still attempted.
        if ((EglDisplayRef) retryPolicy.display == EglDefaults.NO_DISPLAY) {
            Log.v("EglCore", "NOTE: makeSurfaceCurrent w/o display");
        }
        final EglDisplayRef displayRef = (EglDisplayRef) retryPolicy.display;
        final EglContextRef contextRef = (EglContextRef) retryPolicy.context;
        final EGLDisplay display = displayRef.handle;
        final EGLSurface surface = boundaryState.surface;
        if (EGL14.eglMakeCurrent(display, surface, surface, contextRef.handle)) {
            return;
        }
        // Reached only when eglMakeCurrent returns false.
        Assertions.fail("eglMakeCurrent failed");
    }
}
