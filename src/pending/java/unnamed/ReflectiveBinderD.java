/*
 * Singleton that registers a deep chain of MarkerType2 group entries with ClassRegistry when its
 * class first loads. The chain is built once, and INSTANCE is set before registration runs. accept
 * rejects every call by throwing.
 */
package unnamed;

public final class ReflectiveBinderD implements ErrorBiConsumer {
   public static final ReflectiveBinderD INSTANCE;

   static {
      ReflectiveBinderD instance = new ReflectiveBinderD();
      INSTANCE = instance;
      // Read from the inside out: CountedProbe(1) is wrapped by eleven groupEntry calls, each
      // inner entry placed by groupAt at positions 2, 3 and so on up to 11, and the outermost
      // entry is registered.
      ClassRegistry.register(ClassRegistry.groupEntry(MarkerType2.class,
              ClassRegistry.groupAt(ClassRegistry.groupEntry(MarkerType2.class,
                      ClassRegistry.groupAt(ClassRegistry.groupEntry(MarkerType2.class,
                              ClassRegistry.groupAt(ClassRegistry.groupEntry(MarkerType2.class,
                                      ClassRegistry.groupAt(ClassRegistry.groupEntry(MarkerType2.class,
                                              ClassRegistry.groupAt(ClassRegistry.groupEntry(MarkerType2.class,
                                                      ClassRegistry.groupAt(ClassRegistry.groupEntry(MarkerType2.class,
                                                              ClassRegistry.groupAt(ClassRegistry.groupEntry(MarkerType2.class,
                                                                      ClassRegistry.groupAt(ClassRegistry.groupEntry(MarkerType2.class,
                                                                              ClassRegistry.groupAt(ClassRegistry.groupEntry(MarkerType2.class,
                                                                                      ClassRegistry.groupAt(ClassRegistry.groupEntry(MarkerType2.class,
                                                                                              new CountedProbe(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)));
   }

   @Override
   public final void accept(Object value, Object other) {
      // Every pair of arguments throws; the error is built from the first value alone, and other
      // is ignored.
      throw CommonUtils2.classCastError(value);
   }
}
