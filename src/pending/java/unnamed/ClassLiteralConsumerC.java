/*
 * Singleton ErrorBiConsumer whose accept always throws Failures.classCastError(x); loading it
 * registers two MarkerType links, with CallbackFactory(1) wrapped at depth 2.
 */
package unnamed;

public final class ClassLiteralConsumerC implements ErrorBiConsumer {
  public static final ClassLiteralConsumerC INSTANCE = new ClassLiteralConsumerC();

  @Override
  public final void accept(Object x, Object y) {
    throw Failures.classCastError(x);
  }

  static {
    TypeChains.register(
        TypeChains.forClass(
            MarkerType.class,
            TypeChains.atDepth(TypeChains.forClass(MarkerType.class, new CallbackFactory(1)), 2)));
  }
}
