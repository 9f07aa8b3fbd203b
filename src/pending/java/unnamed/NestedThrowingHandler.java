package unnamed;

public final class NestedThrowingHandler implements ErrorBiConsumer {
    public static final NestedThrowingHandler INSTANCE = new NestedThrowingHandler();

    // Runs once when the class is loaded; links the element type three levels deep.
    static {
        Class<LinkedElement> innerClass = LinkedElement.class;
        Class<LinkedElement> middleClass = LinkedElement.class;
        TypeChains.register(TypeChains.link(LinkedElement.class, TypeChains.atDepth(TypeChains.link(middleClass, TypeChains.atDepth(TypeChains.link(innerClass, new LinkSeed(1)), 2)), 3)));
    }

    public NestedThrowingHandler() {
    }

    @Override
    public final void accept(Object _this, Object obj) {
        throw ClassMapping.throwUnassignable(_this);
    }
}
