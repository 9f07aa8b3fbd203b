/*
 * Tab event naming the tab to switch to, with equality, hash code and text taken from that tab.
 */
package unnamed;

public final class ChangeTab implements TabEvent {
    public final MenuItemType tab;

    public ChangeTab(MenuItemType menuItemType) {
        this.tab = menuItemType;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChangeTab) {
                // The tabs are compared with ==, so an event matches only one that holds the same
                // tab instance.
                if (this.tab == ((ChangeTab) obj).tab) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.tab.hashCode();
    }

    public final String toString() {
        return "ChangeTab(tab=" + this.tab + ')';
    }
}
