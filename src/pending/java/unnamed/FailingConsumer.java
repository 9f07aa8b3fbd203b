/*
 * Error callback that rethrows the converted first argument instead of handling it; loading the
 * class registers MarkerType2 with ClassRegistry.
 */
package unnamed;

public final class FailingConsumer implements ErrorBiConsumer {
  public static final FailingConsumer INSTANCE = new FailingConsumer();

  @Override
  public final void accept(Object throwable, Object row) {
    throw CommonUtils2.asThrowable(throwable);
  }

  static {
    ClassRegistry.register(ClassRegistry.bind(MarkerType2.class, new CountedProbe(1)));
  }
}
