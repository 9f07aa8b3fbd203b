/*
 * Immutable value holding one show flag. Equality and hashing use only that flag, so new
 * ShowOriginal(true) equals any other ShowOriginal(true).
 */
package unnamed;

public final class ShowOriginal implements MarkerInterface2 {
    public final boolean show;

    public ShowOriginal(boolean show) {
        this.show = show;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowOriginal)) {
            return false;
        }
        return this.show == ((ShowOriginal) obj).show;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.show);
    }

    public final String toString() {
        return "ShowOriginal(show=" + this.show + ')';
    }
}
