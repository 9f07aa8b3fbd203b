/*
 * Error callback that never handles a failure: it converts the first argument to a throwable and
 * rethrows it, ignoring the row argument.
 */
package unnamed;

public final class AlwaysThrowingConsumer implements ErrorBiConsumer {
  public static final AlwaysThrowingConsumer INSTANCE = new AlwaysThrowingConsumer();

  @Override
  public final void accept(Object throwable, Object row) {
    throw CommonUtils2.asThrowable(throwable);
  }

  static {
    // Registration runs once, when the class is initialized.
    Class type = MarkerType.class;
    ClassRegistry.register(
      ClassRegistry.wrap(type,
        ClassRegistry.withIndex(ClassRegistry.wrap(type,
          ClassRegistry.withIndex(ClassRegistry.wrap(type,
            ClassRegistry.withIndex(ClassRegistry.wrap(type, new CallbackFactory(1)), 2)), 3)), 4)));
  }
}
