package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The HSL adjustments handed between the editor and the HSL panel: 27 range values (9 channels of
 * hue, saturation, lightness), 40 point values (10 picked colours of hue, saturation, lightness,
 * picked hue or -1), the 10 picked colours and the skin channel's temperature.
 */
public final class FilterState2 implements FilterConfig {
    public final List<Float> rangeValues;
    public final List<Float> pointValues;
    public final List<Integer> pointColors;
    public final float masterValue;

    public FilterState2(List<Float> rangeValues, List<Float> pointValues, List<Integer> pointColors, float masterValue) {
        this.rangeValues = rangeValues;
        this.pointValues = pointValues;
        this.pointColors = pointColors;
        this.masterValue = masterValue;
    }

    /** True when nothing is adjusted: every range value, the temperature and each point's three values are 0. */
    public final boolean isValueEqual() {
        if (masterValue != 0.0f) {
            return false;
        }
        for (Float value : rangeValues) {
            if (value != 0.0f) {
                return false;
            }
        }
        for (int i = 0; i < pointValues.size(); i++) {
            if (i % 4 != 3 && pointValues.get(i) != 0.0f) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterState2)) {
            return false;
        }
        FilterState2 that = (FilterState2) other;
        return rangeValues.equals(that.rangeValues) && pointValues.equals(that.pointValues)
                && pointColors.equals(that.pointColors) && Float.compare(masterValue, that.masterValue) == 0;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(rangeValues, pointValues, pointColors, masterValue);
    }

    @Override
    public final String toString() {
        return "HslState(rangeValues=" + rangeValues + ", pointValues=" + pointValues + ", pointColors=" + pointColors
                + ", masterValue=" + masterValue + ")";
    }
}
