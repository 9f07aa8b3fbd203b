/*
 * A shared stateless consumer whose accept always throws, plus a static block that registers
 * nested MarkerType bindings once when the class is initialized.
 */
package unnamed;

public final class ErrorBiConsumer2 implements ErrorBiConsumer {
   public static final ErrorBiConsumer2 INSTANCE = new ErrorBiConsumer2();

   @Override
   public final void accept(Object first, Object second) {
      // Only the first argument shapes the thrown error; the second is ignored.
      throw ErrorFactory.castError(first);
   }

   // Registers MarkerType five times over, each layer wrapped with a rising priority.
   static {
      // The outermost bind carries no priority; priority 2 wraps the innermost bind around
      // BindingSeed(1), and 5 is applied last.
      TypeBindings.register(
         TypeBindings.bind(
            MarkerType.class,
            TypeBindings.withPriority(
               TypeBindings.bind(
                  MarkerType.class,
                  TypeBindings.withPriority(
                     TypeBindings.bind(
                        MarkerType.class,
                        TypeBindings.withPriority(TypeBindings.bind(MarkerType.class, TypeBindings.withPriority(TypeBindings.bind(MarkerType.class, new BindingSeed(1)), 2)), 3)
                     ),
                     4
                  )
               ),
               5
            )
         )
      );
   }
}
