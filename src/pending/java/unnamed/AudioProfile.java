/*
 * Four profiles, each carrying an integer code from 0 to 3; DEFAULT refers to DEVICE_DEFAULT.
 */
package unnamed;

public enum AudioProfile implements ValueEnum {
    DEVICE_DEFAULT(0),
    AAC(1),
    HE_AAC(2),
    AAC_ELD(3);
    public final int value;

    AudioProfile(int value) {
        this.value = value;
    }
    public static final AudioProfile DEFAULT = DEVICE_DEFAULT;
}
