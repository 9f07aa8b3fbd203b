/*
 * A lazily computed value. getValue runs the initializer on first use and publishes the result
 * with a compare-and-swap at valueOffset, replacing the UNINITIALIZED sentinel. Concurrent callers
 * may each run the initializer, but only the first result that is swapped in is kept.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class LazyImpl implements Lazy, Serializable {
	public static final long valueOffset;
	public volatile Function0 initializer;
	public volatile Object value = CursorPosition.UNINITIALIZED;

	static {
		try {
			valueOffset = UnsafeHolder.UNSAFE.objectFieldOffset(LazyImpl.class.getDeclaredField(""));
		} catch (Throwable t) {
			// Lets any Throwable from the static block escape unchecked by way of rethrow.
			throw rethrow(t);
		}
	}

	@Override
	public Object getValue() {
		// Fast path: once the sentinel has been replaced, the stored value is returned without
		// locking.
		Object current = value;
		CursorPosition uninitialized = CursorPosition.UNINITIALIZED;
		if (current != uninitialized) {
			return current;
		}
		Function0 typedValue = initializer;
		if (typedValue != null) {
			Object computed = typedValue.invoke();
			// Publish the computed value only if no other thread has done so already
			do {
				// Only the thread whose swap succeeds clears initializer, which releases the
				// captured function. The loop stops once another thread's result has been stored.
				if (UnsafeHolder.UNSAFE.compareAndSwapObject(this,valueOffset,uninitialized,computed)) {
					initializer = null;
					return computed;
				}
			} while (UnsafeHolder.UNSAFE.getObjectVolatile(this,valueOffset) == uninitialized);
		}
		// Reached when the initializer is null or another thread won the race; this returns the
		// stored value, not this thread's computed one.
		return value;
	}

	@Override
	public boolean isInitialized() {
		return value != CursorPosition.UNINITIALIZED;
	}

	@Override
	public String toString() {
		return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
