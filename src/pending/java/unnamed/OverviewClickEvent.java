/*
 * Click event that carries one FilterState and is compared and hashed only through that state's
 * equals and hashCode.
 */
package unnamed;

public final class OverviewClickEvent implements ClickEvent {

    public final FilterState overview;

    public OverviewClickEvent(FilterState overview) {
        this.overview = overview;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof OverviewClickEvent)) {
                return false;
            } else {
                OverviewClickEvent that = (OverviewClickEvent) other;
                // A null overview makes both equals and hashCode throw NullPointerException.
                return this.overview.equals(that.overview);
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        return this.overview.hashCode();
    }

    public String toString() {
        return "OverviewClick(overview=" + this.overview + ")";
    }
}
