/*
 * Singleton ErrorBiConsumer whose accept always throws what Failures.classCastError builds from
 * its first argument, ignoring the second.
 */
package unnamed;

public final class ClassLiteralConsumerA implements ErrorBiConsumer {
  public static final ClassLiteralConsumerA INSTANCE = new ClassLiteralConsumerA();

  @Override
  public final void accept(Object x, Object y) {
    throw Failures.classCastError(x);
  }

  static {
    // Class loading registers a chain of four MarkerType2 links, wrapped at depths 4, 3 and 2 from
    // the outside in, ending in CountedProbe(1).
    TypeChains.register(
        TypeChains.ofClass(
            MarkerType2.class,
            TypeChains.withDepth(
                TypeChains.ofClass(
                    MarkerType2.class,
                    TypeChains.withDepth(
                        TypeChains.ofClass(
                            MarkerType2.class,
                            TypeChains.withDepth(
                                TypeChains.ofClass(MarkerType2.class, new CountedProbe(1)), 2)),
                        3)),
                4)));
  }
}
