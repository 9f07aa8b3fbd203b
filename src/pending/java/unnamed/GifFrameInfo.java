/*
 * Describes one GIF frame's delay, position and disposal method as indented text, one labelled
 * line each, every line ending with the platform line separator.
 */
package unnamed;

public final class GifFrameInfo implements Describable {
    /**
     * Line separator of the running platform, e.g. "\n" on Linux or "\r\n" on Windows.
     */
    public static final String lineSeparator = System.lineSeparator();
    public final int delay;
    public final int left;
    public final int top;
    public final int disposal;

    public GifFrameInfo(int delay, int left, int top, int disposal) {
        this.delay = delay;
        this.left = left;
        this.top = top;
        this.disposal = disposal;
    }

    @Override
    public final String describe(String indent) {
        // With indent "  " and delay 10 the first line is "  Delay: 10" followed by the separator;
        // the left and top lines follow in the same format.
        StringBuilder builder = (new StringBuilder(String.format("%sDelay: %d%s", indent, this.delay, lineSeparator))).append(String.format("%sLeft position: %d%s", indent, this.left, lineSeparator)).append(String.format("%sTop position: %d%s", indent, this.top, lineSeparator));
        StringBuilder disposalLine = Helpers.newBuilderTwo(indent, "Disposal method: ");
        String disposalName;
        // Codes 1 to 8 map to names; e.g. 3 gives RESTORE_TO_BACKGROUND, while 0, a negative value
        // or anything above 8 prints the word null.
        switch (this.disposal) {
            case 1:
                disposalName = "UNSPECIFIED";
                break;
            case 2:
                disposalName = "DO_NOT_DISPOSE";
                break;
            case 3:
                disposalName = "RESTORE_TO_BACKGROUND";
                break;
            case 4:
                disposalName = "RESTORE_TO_PREVIOUS";
                break;
            case 5:
                disposalName = "TO_BE_DEFINED_1";
                break;
            case 6:
                disposalName = "TO_BE_DEFINED_2";
                break;
            case 7:
                disposalName = "TO_BE_DEFINED_3";
                break;
            case 8:
                disposalName = "TO_BE_DEFINED_4";
                break;
            default:
                disposalName = "null";
        }

        builder.append(disposalLine.append(disposalName).append(lineSeparator).toString());
        return builder.toString();
    }
}
