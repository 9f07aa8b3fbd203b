/*
 * Singleton ErrorBiConsumer whose accept always throws what Failures.classCastError builds from
 * its first argument, ignoring the second.
 */
package unnamed;

public final class ClassLiteralConsumerB implements ErrorBiConsumer {
  public static final ClassLiteralConsumerB INSTANCE = new ClassLiteralConsumerB();

  @Override
  public final void accept(Object x, Object y) {
    throw Failures.classCastError(x);
  }

  static {
    // Runs when the class first loads and registers six nested MarkerType links; reading outward
    // from CallbackFactory(1), the atDepth values are 2, 3, 4, 5 and 6, rising by one per level.
    TypeChains.register(
        TypeChains.forClass(
            MarkerType.class,
            TypeChains.atDepth(
                TypeChains.forClass(
                    MarkerType.class,
                    TypeChains.atDepth(
                        TypeChains.forClass(
                            MarkerType.class,
                            TypeChains.atDepth(
                                TypeChains.forClass(
                                    MarkerType.class,
                                    TypeChains.atDepth(
                                        TypeChains.forClass(
                                            MarkerType.class,
                                            TypeChains.atDepth(
                                                TypeChains.forClass(MarkerType.class, new CallbackFactory(1)), 2)),
                                        3)),
                                4)),
                        5)),
                6)));
  }
}
