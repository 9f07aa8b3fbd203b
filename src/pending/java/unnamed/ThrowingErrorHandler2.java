/*
 * Ignores the context and throws CommonUtils2.newException(value). Loading the class also
 * registers an Annotation2 descriptor tagged 1.
 */
package unnamed;

public final class ThrowingErrorHandler2 implements ErrorBiConsumer {
	public static final ThrowingErrorHandler2 instance = new ThrowingErrorHandler2();

	static {
		ClassRegistry.register(ClassRegistry.forAnnotation(Annotation2.class, new ProtobufTagAnnotation(1)));
	}

	@Override
	public final void accept(Object value, Object context) {
		throw CommonUtils2.newException(value);
	}
}
