/*
 * On class load, registers a ConsumerType built three wraps deep around a TypeFactory, with levels
 * 2 and 3 applied to the inner two wraps. accept always throws an unsupported failure built from
 * its first argument.
 */
package unnamed;

public final class ThrowingConsumer3 implements PairConsumer {
    public static final ThrowingConsumer3 INSTANCE = new ThrowingConsumer3();

    static {
        Class<ConsumerType> innermostType = ConsumerType.class;
        Class<ConsumerType> middleType = ConsumerType.class;
        TypeRegistry.register(TypeRegistry.wrap(ConsumerType.class, TypeRegistry.withLevel(TypeRegistry.wrap(middleType,
                TypeRegistry.withLevel(TypeRegistry.wrap(innermostType, new TypeFactory(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw Failures.unsupported(first);
    }
}
