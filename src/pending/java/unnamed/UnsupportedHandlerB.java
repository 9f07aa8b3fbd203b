/*
 * Singleton ErrorBiConsumer whose accept ignores its second argument and throws the error
 * CommonUtils2.classCastError builds from the first.
 */
package unnamed;

public final class UnsupportedHandlerB implements ErrorBiConsumer {
    public static final UnsupportedHandlerB INSTANCE = new UnsupportedHandlerB();

    // Builds the nested field descriptor; the result is not kept
    static {
        Class<MarkerType> markerType = MarkerType.class;
        Class<MarkerType> markerType1 = MarkerType.class;
        // withMarkerTag applies 2 to the innermost createMarker result, which wraps a
        // CallbackFactory built with 1, and 3 to the middle one; the outer result goes to finish.
        ProtocolBuffersFactory.finish(ProtocolBuffersFactory.createMarker(MarkerType.class, ProtocolBuffersFactory.withMarkerTag(ProtocolBuffersFactory.createMarker(markerType1, ProtocolBuffersFactory.withMarkerTag(ProtocolBuffersFactory.createMarker(markerType, new CallbackFactory(1)), 2)), 3)));
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        throw CommonUtils2.classCastError(o);
    }
}
