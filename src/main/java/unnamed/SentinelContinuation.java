/*
 * Two shared sentinel continuations, chosen by mode: COMPLETED (mode 0) throws
 * IllegalStateException from getContext and resumeWith, while RESUMED, like any other mode,
 * reports EmptyContext2.INSTANCE and quietly drops every resume.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

public final class SentinelContinuation implements Continuation {
	public static final SentinelContinuation COMPLETED = new SentinelContinuation(0);
	public static final SentinelContinuation RESUMED = new SentinelContinuation(1);
	public final int mode;

	public SentinelContinuation(int mode) {
		this.mode = mode;
	}

	private final void ignore(Object value) {
	}

	@Override
	public final CoroutineContext getContext() {
		// Mode 0 has no context to give, so any request for one is treated as misuse.
		switch(this.mode) {
			case 0:
				throw new IllegalStateException("This continuation is already complete");
			default:
				return EmptyContext2.INSTANCE;
		}
	}

	@Override
	public final void resumeWith(Object obj) {
		switch(this.mode) {
			case 0:
				throw new IllegalStateException("This continuation is already complete");
			default:
				return;
		}
	}

	@Override
	public String toString() {
		// Only mode 0 swaps in the completion message; every other mode keeps Object's default
		// text.
		switch(this.mode) {
			case 0:
				return "This continuation is already complete";
			default:
				return super.toString();
		}
	}
}
