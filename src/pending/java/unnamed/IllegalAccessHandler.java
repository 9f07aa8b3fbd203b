/*
 * Singleton ErrorBiConsumer whose accept never returns: it throws the error
 * CommonUtils2.classCastError builds from the first argument and ignores the second. Loading the
 * class also registers a ClassRegistry chain once, as part of static initialization.
 */
package unnamed;

public final class IllegalAccessHandler implements ErrorBiConsumer {
   public static final IllegalAccessHandler instance;

   static {
      IllegalAccessHandler handler = new IllegalAccessHandler();
      instance = handler;
      Class<MarkerType2> level1Class = MarkerType2.class;
      Class<MarkerType2> level2Class = MarkerType2.class;
      Class<MarkerType2> level3Class = MarkerType2.class;
      Class<MarkerType2> level4Class = MarkerType2.class;
      CountedProbe probe = new CountedProbe(1);
      // Read inside out: probe is bound to MarkerType2.class first, then indices 2, 3, 4 and 5
      // alternate with four further bindings of the same class, and only the outermost result is
      // registered.
      ClassRegistry.register(ClassRegistry.bindAlternate(MarkerType2.class, ClassRegistry.withIndexAlternate(ClassRegistry.bindAlternate(level4Class, ClassRegistry.withIndexAlternate(ClassRegistry.bindAlternate(level3Class, ClassRegistry.withIndexAlternate(ClassRegistry.bindAlternate(level2Class, ClassRegistry.withIndexAlternate(ClassRegistry.bindAlternate(level1Class, probe), 2)), 3)), 4)), 5)));
   }

   @Override
   public final void accept(Object value, Object other) {
      throw CommonUtils2.classCastError(value);
   }
}
