/*
 * Throws CommonUtils2.newException(value) and ignores the context.
 */
package unnamed;

public final class ThrowingFailureHandler implements ErrorBiConsumer {
	public static final ThrowingFailureHandler instance = new ThrowingFailureHandler();

	static {
		// Registers three nested MarkerType2 field descriptors: the innermost wraps
		// CountedProbe(1), and the outer two carry indexes 2 and 3.
		ClassRegistry.register(
				ClassRegistry.forField(MarkerType2.class, ClassRegistry.withIndex(ClassRegistry.forField(MarkerType2.class, ClassRegistry.withIndex(ClassRegistry.forField(MarkerType2.class, new CountedProbe(1)), 2)), 3)));
	}

	@Override
	public final void accept(Object value, Object context) {
		throw CommonUtils2.newException(value);
	}
}
