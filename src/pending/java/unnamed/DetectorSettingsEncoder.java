/*
 * Encodes detector options as three named fields through a value writer: the detector mode, the
 * stream-mode smoothing ratio and the raw-size-mask flag. The singleton and the three field
 * descriptors are built once in the static block. Each descriptor carries a marker annotation
 * whose callback factory gets its own number, 1 to 3.
 */
package unnamed;

import java.io.IOException;

public final class DetectorSettingsEncoder implements ErrorBiConsumer {
    public static final DetectorSettingsEncoder instance;
    public static final FieldDescriptor detectorModeKey;
    public static final FieldDescriptor streamSmoothingKey;
    public static final FieldDescriptor rawSizeMaskKey;

    @Override
    public final void accept(Object obj, Object obj2) throws IOException {
        encode(obj, obj2);
    }

    /**
     * Both arguments are cast without checks, so arguments of the wrong type throw
     * ClassCastException. Fields are always written in the same order: mode, ratio, flag.
     */
    public final void encode(Object obj, Object obj2) throws IOException {
        DetectorOptions detectorSettings = (DetectorOptions) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        valueWriter.writeValue(detectorModeKey, detectorSettings.detectorMode);
        valueWriter.writeValue(streamSmoothingKey, detectorSettings.streamModeSmoothingRatio);
        valueWriter.writeValue(rawSizeMaskKey, detectorSettings.rawSizeMaskEnabled);
    }

    static {
        // The descriptors are assigned after the singleton, so encoding before class
        // initialization finishes would see null keys.
        instance = new DetectorSettingsEncoder();
        detectorModeKey = new FieldDescriptor("detectorMode", ClassRegistry.immutableCopy(ClassRegistry.markerAnnotations(MarkerType.class, new CallbackFactory(1))));
        streamSmoothingKey = new FieldDescriptor("streamModeSmoothingRatio", ClassRegistry.immutableCopy(ClassRegistry.markerAnnotations(MarkerType.class, new CallbackFactory(2))));
        rawSizeMaskKey = new FieldDescriptor("rawSizeMaskEnabled", ClassRegistry.immutableCopy(ClassRegistry.markerAnnotations(MarkerType.class, new CallbackFactory(3))));
    }
}
