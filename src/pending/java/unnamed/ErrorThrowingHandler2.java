/*
 * Singleton error consumer whose accept always throws the exception ErrorFactory builds from its
 * first argument, ignoring the second. Loading the class registers a MarkerType2 link, nested
 * three levels deep, with LinkRegistry.
 */
package unnamed;

public final class ErrorThrowingHandler2 implements ErrorBiConsumer {

    public static final ErrorThrowingHandler2 INSTANCE = new ErrorThrowingHandler2();

    static {
        Class<MarkerType2> markerType = MarkerType2.class;
        Class<MarkerType2> innerType = MarkerType2.class;
        LinkRegistry.register(LinkRegistry.link(MarkerType2.class, LinkRegistry.nest(LinkRegistry.link(innerType, LinkRegistry.nest(LinkRegistry.link(markerType, new CountedProbe(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
