/*
 * Handler that throws a class-cast error for any value it receives. Its static block registers
 * JsonEntity four times in a chained ClassRegistry binding that starts from a KeyFactory2.
 */
package unnamed;

public final class ThrowingHandler6 implements BiConsumerLike {
   public static final ThrowingHandler6 INSTANCE = new ThrowingHandler6();

   static {
      Class<JsonEntity> first = JsonEntity.class;
      Class<JsonEntity> second = JsonEntity.class;
      Class<JsonEntity> third = JsonEntity.class;
      ClassRegistry.commit(ClassRegistry.bind(JsonEntity.class, ClassRegistry.chain(ClassRegistry.bind(third, ClassRegistry.chain(ClassRegistry.bind(second, ClassRegistry.chain(ClassRegistry.bind(first, new KeyFactory2(1)), 2)), 3)), 4)));
   }

   @Override
   public final void accept(Object value, Object context) {
      // Never returns normally, and the context argument is not read.
      throw ExceptionFactory.classCastError(value);
   }
}
