/*
 * An ErrorBiConsumer whose accept always ends in an exception from ClassMapping.throwUnassignable
 * for the first argument; its static block registers a LinkedElement chain seeded with
 * LinkSeed(1).
 */
package unnamed;

public final class ThrowingHandler10 implements ErrorBiConsumer {
    public static final ThrowingHandler10 INSTANCE = new ThrowingHandler10();

    // Runs once when the class is loaded.
    static {
        TypeChains.register(TypeChains.link(LinkedElement.class, new LinkSeed(1)));
    }

    public ThrowingHandler10() {
    }

    @Override
    public final void accept(Object _this, Object obj) {
        throw ClassMapping.throwUnassignable(_this);
    }
}
