/*
 * Three image modes, each carrying the integer code getValue returns: 0, 1 or 2.
 */
package unnamed;

public enum ImageMode implements NumberedEnum {
    INVALID_MODE(0),
    STREAM(1),
    SINGLE_IMAGE(2);

    public final int value;

    private ImageMode(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
