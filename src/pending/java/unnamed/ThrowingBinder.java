/*
 * A singleton BiConsumerLike whose accept never returns normally. It throws the exception that
 * ExceptionFactory builds from the first argument, and the second argument is ignored.
 */
package unnamed;

public final class ThrowingBinder implements BiConsumerLike {
    public static final ThrowingBinder INSTANCE = new ThrowingBinder();

    static {
        // On class load, starts from a ConstantProvider(1) and applies five attach calls for
        // Annotation2, with index calls 2 through 5 between them, then commits the result to
        // ClassRegistry.
        ClassRegistry.commit(ClassRegistry.attach(Annotation2.class, ClassRegistry.index(ClassRegistry.attach(Annotation2.class, ClassRegistry.index(ClassRegistry.attach(Annotation2.class, ClassRegistry.index(ClassRegistry.attach(Annotation2.class, ClassRegistry.index(ClassRegistry.attach(Annotation2.class, new ConstantProvider(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object object, Object object2) {
        throw ExceptionFactory.create(object);
    }
}
