/*
 * Wraps a FontSource as an Adjustable. Equality and hashing both delegate to the font, so two
 * items are equal exactly when their fonts are, and toString prints the font under the
 * ImageTextFont label.
 */
package unnamed;

public final class TextFontItem implements Adjustable {

    public final FontSource font;

    public TextFontItem(FontSource fontSource) {
        this.font = fontSource;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof TextFontItem) && this.font.equals(((TextFontItem) obj).font)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.font.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageTextFont(item=");
        sb.append(this.font);
        sb.append(')');
        return sb.toString();
    }
}
