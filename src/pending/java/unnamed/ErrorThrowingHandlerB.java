/*
 * Singleton error consumer that always throws ErrorFactory's exception for its first argument;
 * loading the class registers a two-level MarkerType2 link with LinkRegistry.
 */
package unnamed;

public final class ErrorThrowingHandlerB implements ErrorBiConsumer {
    public static final ErrorThrowingHandlerB INSTANCE = new ErrorThrowingHandlerB();

    static {
        Class<MarkerType2> markerType = MarkerType2.class;
        LinkRegistry.register(LinkRegistry.link(MarkerType2.class, LinkRegistry.nest(LinkRegistry.link(markerType, new CountedProbe(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
