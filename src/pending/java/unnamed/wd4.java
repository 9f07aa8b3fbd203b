/*
 * Computes a value once on first use with double-checked locking. The volatile c holds the ap6.h
 * sentinel until getValue runs the initializer while locked on this object, then stores the result
 * and drops the initializer. Later reads return c without taking the lock.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class wd4 implements vk2, Serializable {

    public volatile Object c;

    public Function0 b;

    public final Object d;

    public wd4(Function0 initializer) {
        this.b = initializer;
        this.c = ap6.h;
        this.d = this;
    }

    @Override
    public final Object getValue() {
        Object obj = this.c;
        ap6 uninitialized = ap6.h;

        if (obj != uninitialized) {
            return obj;
        }

        synchronized (this.d) {
            Object result = this.c;

            // The second check covers a thread that waited for the lock while another thread was
            // already initializing.
            if (result == uninitialized) {
                result = this.b.invoke();
                this.c = result;
                // Clearing b releases the initializer and anything it captured, since it never
                // runs again.
                this.b = null;
            }

            return result;
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.c != ap6.h;
    }

    @Override // java.lang.Object
    public final String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
