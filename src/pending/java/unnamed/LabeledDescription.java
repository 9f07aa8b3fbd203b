/*
 * Renders a label and value as "label: value", e.g. "Size: 10", optionally prefixed; toString is
 * describe with no prefix.
 */
package unnamed;

public class LabeledDescription implements Describable {
    public final String label;
    public final String value;

    public LabeledDescription(String label, String value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public final String describe(String prefix) {
        String description = this.label + ": " + this.value;
        // A null prefix leaves the text as is; otherwise FloatHashUtils.concatTwo puts the prefix
        // in front.
        if (prefix != null) {
            description = FloatHashUtils.concatTwo(prefix, description);
        }

        return description;
    }

    @Override
    public final String toString() {
        return this.describe((String) null);
    }
}
