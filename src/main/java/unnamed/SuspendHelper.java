package unnamed;

import java.util.ArrayList;

/**
 * The preview's value scales (FilterChainKt): the temperature effect's value (-1..1, 0 neutral)
 * on CameraViewWhiteBalance2Filter's scales, its temperature in kelvin (5000 neutral, 3500 to
 * 6500 over the effect's range) and its tint (-100..100, moved by 5 at the range's ends); the
 * brightness, saturation and haze effects' values (-1..1) on their filters' scales; a colour
 * value's hue, saturation, lightness and value shifts (-1..1) on ColorValueFilter's; the face
 * reshape's items as FaceReshapeFilter2's deltas. No file
 * gives these scales: they are chosen, keeping each effect's 0 neutral.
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

    /** Added to each channel: a quarter at the range's ends. */
    public static float brightnessValue(Brightness brightness) {
        return brightness.getIntensity() * 0.25f;
    }

    /** 1 keeps the colours, 0 is grey, 2 doubles their distance from grey. */
    public static float saturationValue(Saturation saturation) {
        return 1f + saturation.getValue();
    }

    /** The haze's strength and its slope towards the top, 0.3 at the range's end. */
    public static float hazeValue(Haze haze) {
        return haze.getValue() * 0.3f;
    }

    /** The hue's turn in degrees, half the circle at the range's ends. */
    public static float hueValue(ColorValue colorValue) {
        return colorValue.getHue() * 180f;
    }

    /** The saturation's factor, 0 to 2. */
    public static float colorSaturationValue(ColorValue colorValue) {
        return 1f + colorValue.getSaturation();
    }

    /** Added to the lightness, half at the range's ends. */
    public static float lightnessValue(ColorValue colorValue) {
        return colorValue.getLightness() * 0.5f;
    }

    /** The value's (brightness') factor, 0 to 2. */
    public static float valueOf(ColorValue colorValue) {
        return 1f + colorValue.getValue();
    }

    /**
     * The reshape's seven deltas in its stored slot order (camera_face_reshape: cheek, eyes, mouth,
     * nose, face, head, face width), which is FaceReshapeFilter2's (thin face, big eye, mouth,
     * nose, chin, head, horizontal face); each is its item's size, 0 for an item the reshape does
     * not hold.
     */
    public static ArrayList faceDeltas(FaceReshape reshape) {
        Class[] order = {ItemForehead.class, ItemEyes.class, MouthIntensity.class, NoseEffect.class, ItemChin.class, ItemFaceWidth.class, ItemJaw.class};
        ArrayList deltas = new ArrayList();
        for (Class type : order) {
            float delta = 0f;
            for (Object item : reshape.types) {
                if (type.isInstance(item)) {
                    delta = ((CornerSize) item).getSize();
                }
            }
            deltas.add(delta);
        }
        return deltas;
    }
}
