/*
 * Protobuf-lite style message with five float fields and a presence bit field; the static block
 * creates and registers the default instance. dispatch answers the base class's method codes, and
 * only the three scale values have getters.
 */
package unnamed;

public final class SliderValues extends GeneratedMessageBase {
    private int bitField;
    private static final SliderValues DEFAULT_INSTANCE;
    private float scaleX;
    private float scaleY;
    private float scaleZ;
    private float offsetX;
    private float offsetY;

    static {
        SliderValues slider = new SliderValues();
        DEFAULT_INSTANCE = slider;
        GeneratedMessageBase.registerDefaultInstance(SliderValues.class, slider);
    }

    @Override
    public final Object dispatch(int method, GeneratedMessageBase arg) {
        // Cases are offset by one: method 4 reaches case 3 and returns a fresh instance, while
        // method 2 and unknown codes return null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // The message info pairs the default instance with a six-entry object array.
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new SliderValues();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final float getScaleX() {
        return this.scaleX;
    }


    public final float getScaleY() {
        return this.scaleY;
    }


    public final float getScaleZ() {
        return this.scaleZ;
    }

}
