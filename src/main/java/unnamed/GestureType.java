/*
 * Lists gesture kinds, each paired with how many pointers the gesture uses: one for taps, two for
 * pinch and scrolls.
 */
package unnamed;

public enum GestureType {
    PINCH(2),
    TAP(1),
    LONG_TAP(1),
    SCROLL_HORIZONTAL(2),
    SCROLL_VERTICAL(2);

    public final int pointerCount;

    GestureType(int pointerCount) {
        this.pointerCount = pointerCount;
    }
}
