/*
 * Wraps one RctItem and takes equality and hash from it.
 */
package unnamed;

public final class DeleteAction implements ChangeAction {
    public final RctItem item;

    public DeleteAction(RctItem item) {
        this.item = item;
    }

    /**
     * True for the same reference, or for another DeleteAction whose item equals this one; this
     * item must be non-null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DeleteAction) {
                DeleteAction deleteAction = (DeleteAction) other;
                RctItem rctItem = this.item;
                RctItem otherItem = deleteAction.item;
                if (rctItem.equals(otherItem)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        // The item is first rendered as Rct(item=...), then passed to wrapText between the
        // Delete(item= prefix and a closing parenthesis.
        String itemText = "Rct(item=" + this.item + ")";
        return FloatHashUtils.wrapText("Delete(item=", itemText, ")");
    }
}
