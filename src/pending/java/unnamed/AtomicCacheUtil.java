/*
 * Returns the value cached for a class key in an immutable ContentHolder held by an
 * AtomicReference. On a miss it computes the value and publishes a new holder with compareAndSet.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

public abstract class AtomicCacheUtil {
    public static final Object getOrCompute(AtomicReference atomicReference, KClassType kClassType, Function0 function0) {
        Object computed = null;
        while (true) {
            ContentHolder holder = (ContentHolder)atomicReference.get();
            Object cached = holder.find(kClassType);
            if (cached != null) {
                return cached;
            }
            // The value is computed at most once per call while the result is non-null. If another
            // thread wins the swap, the next pass finds that thread's value and this one is
            // dropped.
            if (computed == null) {
                computed = function0.invoke();
            }
            ContentHolder updated = holder.with(kClassType, computed);
            // retry the swap only while no other thread has replaced the holder
            do {
                if (atomicReference.compareAndSet(holder, updated)) {
                    return computed;
                }
            } while (atomicReference.get() == holder);
        }
    }
}
