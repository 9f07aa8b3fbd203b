package unnamed;

/** The panel's Reset: zeroes the selected channel's hue, saturation and lightness. */
public final class ClearChannel implements HslAction {
    public static final ClearChannel INSTANCE = new ClearChannel();

    private ClearChannel() {
    }

    @Override
    public final String toString() {
        return "Reset";
    }
}
