/*
 * An editor event that carries the tool to switch to; its hash and text form come from that tool.
 */
package unnamed;

public final class ChangeTabAction implements EditorEvent {
    public final EditorTool tab;

    public ChangeTabAction(EditorTool tab) {
        this.tab = tab;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChangeTabAction) {
                ChangeTabAction action = (ChangeTabAction) obj;
                // Tools are compared by reference, so two different tool objects that are equal by
                // equals() still make two unequal actions.
                if (this.tab == action.tab) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tab.hashCode();
    }

    @Override
    public final String toString() {
        return "ChangeTab(tab=" + this.tab + ")";
    }
}
