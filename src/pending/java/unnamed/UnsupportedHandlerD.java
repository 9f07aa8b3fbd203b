/*
 * Singleton ErrorBiConsumer whose accept throws the error CommonUtils2.classCastError builds from
 * its first argument, ignoring the second.
 */
package unnamed;

public final class UnsupportedHandlerD implements ErrorBiConsumer {
    public static final UnsupportedHandlerD INSTANCE = new UnsupportedHandlerD();

    // Builds the field descriptor; the result is not kept
    static {
        Class<MarkerType> markerType = MarkerType.class;
        // Two createMarker levels: the inner one wraps a CallbackFactory built with 1, gets tag 2
        // from withMarkerTag, and feeds the outer one.
        ProtocolBuffersFactory.finish(ProtocolBuffersFactory.createMarker(MarkerType.class, ProtocolBuffersFactory.withMarkerTag(ProtocolBuffersFactory.createMarker(markerType, new CallbackFactory(1)), 2)));
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        throw CommonUtils2.classCastError(o);
    }
}
