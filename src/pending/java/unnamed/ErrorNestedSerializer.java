/*
 * Serializer that rejects every value by throwing from ThrowHelper.unsupported. Loading the class
 * registers MarkerType2 in three annotateMarker layers: CountedProbe(1) innermost, then tags 2 and
 * 3.
 */
package unnamed;

public final class ErrorNestedSerializer implements ErrorBiConsumer {
    public static final ErrorNestedSerializer INSTANCE = new ErrorNestedSerializer();

    static {
        Class<MarkerType2> type = MarkerType2.class;
        Class<MarkerType2> type2 = MarkerType2.class;
        ClassRegistry.register(ClassRegistry.annotateMarker(MarkerType2.class,
                ClassRegistry.withMarkerTag(ClassRegistry.annotateMarker(type2,
                        ClassRegistry.withMarkerTag(ClassRegistry.annotateMarker(type,
                                new CountedProbe(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object context) {
        throw ThrowHelper.unsupported(value);
    }
}
