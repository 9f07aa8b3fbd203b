/*
 * Registers, while the class loads, one value built from nested ClassRegistry calls. The innermost
 * is CountedProbe(1), bound with MarkerType2.class. Each layer out wraps the previous one at a
 * position, counting from 2 up to 14, and binds MarkerType2.class again. The outermost bind goes
 * to ClassRegistry.register. As an ErrorBiConsumer, the singleton's accept delegates to fail,
 * which always ends in a throw.
 */
package unnamed;

public final class ClassDelegateRegistry implements ErrorBiConsumer {
   public static final ClassDelegateRegistry INSTANCE = new ClassDelegateRegistry();

   @Override
   public void accept(Object value, Object class_) {
      // The second argument is passed along but unused: only value feeds the error.
      fail(value, class_);
   }

   public void fail(Object value, Object class_) {
      // This line always throws, whether classCastError returns an error or raises one itself.
      throw CommonUtils2.classCastError(value);
   }

   static {
      // The innermost call is evaluated first, so CountedProbe(1) is bound before the wrap at 2.
      // The wrap at 14 and its bind are applied last, just before registration.
      ClassRegistry.register(ClassRegistry.bindMarkerType2(MarkerType2.class,
            ClassRegistry.wrapMarkerType2At(ClassRegistry.bindMarkerType2(MarkerType2.class,
            ClassRegistry.wrapMarkerType2At(ClassRegistry.bindMarkerType2(MarkerType2.class,
            ClassRegistry.wrapMarkerType2At(ClassRegistry.bindMarkerType2(MarkerType2.class,
            ClassRegistry.wrapMarkerType2At(ClassRegistry.bindMarkerType2(MarkerType2.class,
            ClassRegistry.wrapMarkerType2At(ClassRegistry.bindMarkerType2(MarkerType2.class,
            ClassRegistry.wrapMarkerType2At(ClassRegistry.bindMarkerType2(MarkerType2.class,
            ClassRegistry.wrapMarkerType2At(ClassRegistry.bindMarkerType2(MarkerType2.class,
            ClassRegistry.wrapMarkerType2At(ClassRegistry.bindMarkerType2(MarkerType2.class,
            ClassRegistry.wrapMarkerType2At(ClassRegistry.bindMarkerType2(MarkerType2.class,
            ClassRegistry.wrapMarkerType2At(ClassRegistry.bindMarkerType2(MarkerType2.class,
            ClassRegistry.wrapMarkerType2At(ClassRegistry.bindMarkerType2(MarkerType2.class,
            ClassRegistry.wrapMarkerType2At(ClassRegistry.bindMarkerType2(MarkerType2.class,
            ClassRegistry.wrapMarkerType2At(ClassRegistry.bindMarkerType2(MarkerType2.class, new CountedProbe(1)),
            2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)), 13)), 14)));
   }
}
