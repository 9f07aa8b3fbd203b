/*
 * Adapts an Android StreamConfigurationMap to the CameraStreamConfigurationMap interface. Array
 * results become Lists, and a null array becomes an empty list wherever the code checks for it.
 * Int format arrays become lists of boxed StreamFormat values. Duration and support queries are
 * forwarded unchanged. unwrapAs returns the wrapped map or this wrapper, depending on the Kotlin
 * class requested.
 */
package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import androidx.camera.camera2.pipe.CameraStreamConfigurationMap;
import androidx.camera.camera2.pipe.StreamFormat;

import java.util.ArrayList;
import java.util.List;

public final class StreamConfigMapWrapper implements CameraStreamConfigurationMap {
    public final StreamConfigurationMap configMap;

    public StreamConfigMapWrapper(StreamConfigurationMap configMap) {
        this.configMap = configMap;
    }

    @Override
    public List<Size> getHighResolutionOutputSizes_hNQ4ISI(int format) {
        Size[] sizes = configMap.getHighResolutionOutputSizes(format);
        List sizeList;
        // A null array becomes the shared empty list, so callers get a List either way.
        if (sizes != null) {
            sizeList = ColorUtilsKt.asList(sizes);
        } else {
            sizeList = EmptyList2.EMPTY;
        }

        return sizeList;
    }

    @Override
    public List<Range<Integer>> getHighSpeedVideoFpsRanges() {
        return ColorUtilsKt.asList(configMap.getHighSpeedVideoFpsRanges());
    }

    @Override
    public List<Range<Integer>> getHighSpeedVideoFpsRangesFor(Size size) {
        Range<Integer>[] ranges = configMap.getHighSpeedVideoFpsRangesFor(size);
        List rangeList;
        // A null range array maps to the shared empty list, as in the size lookups.
        if (ranges != null) {
            rangeList = ColorUtilsKt.asList(ranges);
        } else {
            rangeList = EmptyList2.EMPTY;
        }

        return rangeList;
    }

    @Override
    public List<Size> getHighSpeedVideoSizes() {
        return ColorUtilsKt.asList(configMap.getHighSpeedVideoSizes());
    }

    @Override
    public List<Size> getHighSpeedVideoSizesFor(Range<Integer> fpsRange) {
        return ColorUtilsKt.asList(configMap.getHighSpeedVideoSizesFor(fpsRange));
    }

    @Override
    public List<StreamFormat> getInputFormats() {
        int[] formats = configMap.getInputFormats();
        // The list is presized to the array length. Each int format is wrapped as a StreamFormat
        // and boxed, keeping the platform's order.
        List<StreamFormat> formatList = new ArrayList<>(formats.length);

        for (int format : formats) {
            formatList.add(StreamFormat.box_impl(StreamFormat.constructor_impl(format)));
        }

        return formatList;
    }

    @Override
    public List<Size> getInputSizes_hNQ4ISI(int format) {
        Size[] sizes = configMap.getInputSizes(format);
        List sizeList;
        // Same null-to-empty mapping as the other size lookups.
        if (sizes != null) {
            sizeList = ColorUtilsKt.asList(sizes);
        } else {
            sizeList = EmptyList2.EMPTY;
        }

        return sizeList;
    }

    @Override
    public List<StreamFormat> getOutputFormats() {
        int[] formats = this.configMap.getOutputFormats();
        List<StreamFormat> formatList = new ArrayList<>(formats.length);

        for (int format : formats) {
            formatList.add(StreamFormat.box_impl(StreamFormat.constructor_impl(format)));
        }

        return formatList;
    }

    @Override
    public long getOutputMinFrameDuration_lomOqCM(int format, Size size) {
        // Returns the platform value unchanged, in nanoseconds as StreamConfigurationMap reports
        // it.
        return configMap.getOutputMinFrameDuration(format, size);
    }

    @Override
    public long getOutputMinFrameDuration(Class<?> klass, Size size) {
        return configMap.getOutputMinFrameDuration(klass, size);
    }

    @Override
    public List<Size> getOutputSizes(Class<?> klass) {
        Size[] sizes = configMap.getOutputSizes(klass);
        List sizeList;
        if (sizes != null) {
            sizeList = ColorUtilsKt.asList(sizes);
        } else {
            sizeList = EmptyList2.EMPTY;
        }

        return sizeList;
    }

    @Override
    public List<Size> getOutputSizes_hNQ4ISI(int format) {
        Size[] sizes = configMap.getOutputSizes(format);
        List sizeList;
        if (sizes != null) {
            sizeList = ColorUtilsKt.asList(sizes);
        } else {
            sizeList = EmptyList2.EMPTY;
        }

        return sizeList;
    }

    @Override
    public long getOutputStallDuration_lomOqCM(int format, Size size) {
        // The stall duration for the format and size is also passed through unchanged.
        return configMap.getOutputStallDuration(format, size);
    }

    @Override
    public long getOutputStallDuration(Class<?> klass, Size size) {
        return configMap.getOutputStallDuration(klass, size);
    }

    @Override
    public List<StreamFormat> getValidOutputFormatsForInput_hNQ4ISI(int inputFormat) {
        int[] formats = configMap.getValidOutputFormatsForInput(inputFormat);
        // Same boxing as the format lists above, applied to the outputs valid for the given input
        // format.
        List<StreamFormat> formatList = new ArrayList<>(formats.length);

        for (int format : formats) {
            formatList.add(StreamFormat.box_impl(StreamFormat.constructor_impl(format)));
        }

        return formatList;
    }

    @Override
    public boolean isOutputSupportedFor_hNQ4ISI(int format) {
        return configMap.isOutputSupportedFor(format);
    }

    @Override
    public boolean isOutputSupportedFor(Surface surface) {
        return configMap.isOutputSupportedFor(surface);
    }

    @Override
    public boolean isOutputSupportedFor(Class<?> klass) {
        // This Class overload is static on StreamConfigurationMap, so the wrapped map is not
        // consulted.
        return StreamConfigurationMap.isOutputSupportedFor(klass);
    }

    @Override
    public String toString() {
        // Shows the wrapped map's own text.
        return configMap.toString();
    }

    @Override
    public Object unwrapAs(KClassType type) {
        Object unwrapped;
        label18: {
            label16: {
                // Three outcomes are possible. A request for StreamConfigurationMap returns the
                // wrapped map, a request for StreamConfigMapWrapper returns this, and any other
                // class returns null; for example, the Kotlin class of Surface gives null.
                KClassType candidate = Reflection.getOrCreateKotlinClass(StreamConfigurationMap.class);
                boolean isConfigMap = type.equals(candidate);
                unwrapped = null;
                if (!isConfigMap) {
                    candidate = Reflection.getOrCreateKotlinClass(StreamConfigMapWrapper.class);
                    if (type.equals(candidate)) {
                        break label16;
                    }

                    break label18;
                }

                unwrapped = this.configMap;
                break label18;
            }

            // Reached only through break label16, when the requested type matched this wrapper's
            // class.
            unwrapped = this;
        }

        return unwrapped;
    }
}
