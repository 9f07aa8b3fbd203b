/*
 * Serializer that accepts no value: accept always throws the exception built by
 * ThrowHelper.unsupported. Loading the class registers MarkerType2 wrapped in four annotateMarker
 * layers, starting from CountedProbe(1) and tagged 2, 3 and 4 from the inside out.
 */
package unnamed;

public final class ErrorDeepSerializer implements ErrorBiConsumer {
    public static final ErrorDeepSerializer INSTANCE = new ErrorDeepSerializer();

    static {
        Class<MarkerType2> type = MarkerType2.class;
        Class<MarkerType2> type2 = MarkerType2.class;
        Class<MarkerType2> type3 = MarkerType2.class;
        ClassRegistry.register(ClassRegistry.annotateMarker(MarkerType2.class,
                ClassRegistry.withMarkerTag(ClassRegistry.annotateMarker(type3,
                        ClassRegistry.withMarkerTag(ClassRegistry.annotateMarker(type2,
                                ClassRegistry.withMarkerTag(ClassRegistry.annotateMarker(type,
                                        new CountedProbe(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object value, Object context) {
        throw ThrowHelper.unsupported(value);
    }
}
