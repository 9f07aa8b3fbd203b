/*
 * An editor item that holds a sticker action. Equality, hash and text form all come from that
 * action, so two stickers are equal when their actions are equal by equals().
 */
package unnamed;

public final class Sticker implements EditorItem {
    public final StickerAction action;

    public Sticker(StickerAction stickerAction) {
        this.action = stickerAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Sticker) {
                Sticker sticker = (Sticker) obj;
                if (this.action.equals(sticker.action)) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode();
    }

    @Override
    public final String toString() {
        return "Sticker(action=" + this.action + ")";
    }
}
