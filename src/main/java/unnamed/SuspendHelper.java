package unnamed;

/**
 * The preview's value scales (FilterChainKt): the temperature effect's value (-1..1, 0 neutral)
 * on CameraViewWhiteBalance2Filter's scales, its temperature in kelvin (5000 neutral, 3500 to
 * 6500 over the effect's range) and its tint (-100..100, moved by 5 at the range's ends). No file
 * gives these scales: they are chosen, keeping the effect's 0 neutral.
 */
public final class SuspendHelper {
    private SuspendHelper() {
    }

    public static float temperatureValue(Temperature temperature) {
        return 5000f + temperature.getValue() * 1500f;
    }

    public static float tintValue(Temperature temperature) {
        return temperature.getValue() * 5f;
    }
}
