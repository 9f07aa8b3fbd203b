/*
 * Builds a new object from three providers on every get call. Kind 0 makes a RetryPolicy from a
 * context, a stream handle and a scheduler config; any other kind makes a TransportRuntime. Each
 * provider is queried again on every call, and nothing is cached here.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory implements ResolvedProvider {
	public final int kind;
	public final ResolvedProvider first, second, third;

	public ProviderFactory(final ResolvedProvider first, final ResolvedProvider second, final ResolvedProvider third, final int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public final Object get() {
		final ResolvedProvider p3 = third;
		final ResolvedProvider p2 = second;
		final ResolvedProvider p1 = first;

		switch (this.kind) {
			case 0:
				final Context context = (Context) p1.get();
				final StreamHandle handle = (StreamHandle) p2.get();
				final SchedulerConfig config = (SchedulerConfig) ((WorkerConfigProvider) p3).get();
				return new RetryPolicy(16, context, handle, config);

			// This branch needs its three providers to be the specific provider classes cast
			// below, and combines their results with two newly built helpers.
			default:
				final FileOperations retryAlgorithmops = new FileOperations(18);
				final ExtractListener traceOnlyEventPredicate = new ExtractListener(18);
				final EventQueue eventQueue = (EventQueue) ((EventQueueProvider) p1).get();
				final LifecycleHandler lifecycle = (LifecycleHandler) ((ContextInjectorProvider) p2).get();
				final SettingsHolder clock = (SettingsHolder) ((ServiceFactory2) p3).get();
				return new TransportRuntime(retryAlgorithmops, traceOnlyEventPredicate, eventQueue, lifecycle, clock);
		}
	}
}
