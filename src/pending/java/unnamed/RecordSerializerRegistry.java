/*
 * A singleton handler whose accept always throws the error that ErrorFactory builds from its first
 * argument. Its static initializer runs once when the class is initialized. It nests an innermost
 * RecordAnnotationImpl(1) inside RecordAnnotation wrappers with tags 2 through 7 and passes the
 * result to DescriptorBuilder.build.
 */
package unnamed;

public final class RecordSerializerRegistry implements ErrorBiConsumer {

    public static final RecordSerializerRegistry INSTANCE = new RecordSerializerRegistry();

    static {
        // Builds the nested field descriptor; the result is not kept.
        DescriptorBuilder.build(DescriptorBuilder.withRecordAnnotation(RecordAnnotation.class, DescriptorBuilder.withRecordTag(
                DescriptorBuilder.withRecordAnnotation(RecordAnnotation.class, DescriptorBuilder.withRecordTag(
                DescriptorBuilder.withRecordAnnotation(RecordAnnotation.class, DescriptorBuilder.withRecordTag(
                DescriptorBuilder.withRecordAnnotation(RecordAnnotation.class, DescriptorBuilder.withRecordTag(
                DescriptorBuilder.withRecordAnnotation(RecordAnnotation.class, DescriptorBuilder.withRecordTag(
                DescriptorBuilder.withRecordAnnotation(RecordAnnotation.class, DescriptorBuilder.withRecordTag(
                DescriptorBuilder.withRecordAnnotation(RecordAnnotation.class, new RecordAnnotationImpl(1)),
                2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void accept(Object markerType, Object markerType2) {
        // Never returns normally, and the second argument is ignored.
        throw ErrorFactory.fromObject(markerType);
    }
}
