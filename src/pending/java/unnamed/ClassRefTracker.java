/*
 * Registers, while the class loads, a nested chain. It starts from ProtobufTagAnnotation(1) bound
 * with Annotation2.class, and each outer layer wraps at positions 2 to 5 and binds
 * Annotation2.class again. accept always throws the error built from value.
 */
package unnamed;

public final class ClassRefTracker implements ErrorBiConsumer {
   public static final ClassRefTracker INSTANCE = new ClassRefTracker();

   @Override
   public void accept(Object value, Object class_) {
      // The class_ argument is ignored. The error depends only on value.
      throw CommonUtils2.classCastError(value);
   }

   static {
      ClassRegistry.register(ClassRegistry.bindAnnotation2(Annotation2.class,
            ClassRegistry.wrapAnnotation2At(ClassRegistry.bindAnnotation2(Annotation2.class,
            ClassRegistry.wrapAnnotation2At(ClassRegistry.bindAnnotation2(Annotation2.class,
            ClassRegistry.wrapAnnotation2At(ClassRegistry.bindAnnotation2(Annotation2.class,
            ClassRegistry.wrapAnnotation2At(ClassRegistry.bindAnnotation2(Annotation2.class, new ProtobufTagAnnotation(1)),
            2)), 3)), 4)), 5)));
   }
}
