/*
 * Singleton two-argument consumer whose accept throws on every call; loading the class registers
 * one marker type through five nested entries.
 */
package unnamed;

public final class TypeRegistry implements BiConsumerLike {
    public static final TypeRegistry INSTANCE = new TypeRegistry();

    static {
        Class cls = MarkerType.class;
        // Innermost entry holds RegistryEntry(1); each outer nest call adds levels 2 to 5.
        ClassRegistry.register(ClassRegistry.entry(cls, ClassRegistry.nest(ClassRegistry.entry(cls, ClassRegistry.nest(ClassRegistry.entry(cls, ClassRegistry.nest(ClassRegistry.entry(cls, ClassRegistry.nest(ClassRegistry.entry(cls, new RegistryEntry(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object target, Object argument) {
        throw CommonUtils2.classCastError(target);
    }
}
