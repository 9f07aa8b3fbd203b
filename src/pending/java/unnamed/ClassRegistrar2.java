/*
 * Registers a BoundType binding factory when the class loads; accept always throws an unsupported
 * failure built from its first argument.
 */
package unnamed;

public final class ClassRegistrar2 implements PairConsumer {
    public static final ClassRegistrar2 INSTANCE = new ClassRegistrar2();

    static {
        TypeRegistry.register(TypeRegistry.bind(BoundType.class, new BindingFactory(1)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw Failures.unsupported(first);
    }
}
