/*
 * Singleton ErrorBiConsumer that turns a call into the error CommonUtils2.classCastError builds
 * from its first argument; static initialization of the class also registers a ClassRegistry chain
 * built around a CallbackFactory(1).
 */
package unnamed;

/**
 * accept always throws and never returns normally.
 */
public final class IllegalCallHandler implements ErrorBiConsumer {
   public static final IllegalCallHandler instance;

   static {
      IllegalCallHandler handler = new IllegalCallHandler();
      instance = handler;
      Class<MarkerType> level1Class = MarkerType.class;
      Class<MarkerType> level2Class = MarkerType.class;
      Class<MarkerType> level3Class = MarkerType.class;
      Class<MarkerType> level4Class = MarkerType.class;
      CallbackFactory callback = new CallbackFactory(1);
      // Same shape as the chain in IllegalAccessHandler but using bind and withIndex: the callback
      // is bound to MarkerType.class first, then indices 2 through 5 interleave with four more
      // bindings before register runs.
      ClassRegistry.register(ClassRegistry.bind(MarkerType.class, ClassRegistry.withIndex(ClassRegistry.bind(level4Class, ClassRegistry.withIndex(ClassRegistry.bind(level3Class, ClassRegistry.withIndex(ClassRegistry.bind(level2Class, ClassRegistry.withIndex(ClassRegistry.bind(level1Class, callback), 2)), 3)), 4)), 5)));
   }

   @Override
   public final void accept(Object value, Object other) {
      throw CommonUtils2.classCastError(value);
   }
}
