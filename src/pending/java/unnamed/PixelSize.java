/*
 * Pixel size compared and hashed by px alone, so two instances with equal px act as the same map
 * key. checkPositive is a separate static check that the constructor does not run.
 */
package unnamed;

public final class PixelSize implements Dimension2 {
    public final int px;

    public PixelSize(int px) {
        this.px = px;
    }

   public static void checkPositive(int i) {
        if (i > 0) {
            return;
        }
        // Any value of zero or below, such as 0 or -5, sends this message to ErrorLog.l; positive
        // values return early.
        ErrorLog.l("px must be > 0.");
        
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PixelSize) {
            return this.px == ((PixelSize) other).px;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.px);
    }

    @Override
    public final String toString() {
        return FloatHashUtils.i(this.px, "Pixels(px=", ")");
    }
}
