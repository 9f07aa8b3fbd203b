/*
 * Flash modes with fixed integer values 0 to 3; OFF is the default.
 */
package unnamed;

public enum FlashMode implements ValuedEnum {
    OFF(0),
    ON(1),
    AUTO(2),
    TORCH(3);

    public static final FlashMode DEFAULT = FlashMode.OFF;
    public final int value;


    private FlashMode(int value) {
        this.value = value;
    }
}
