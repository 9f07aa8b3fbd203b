/*
 * An UpdateAction that carries a new text field value. Two instances are equal exactly when their
 * values are equal, and the hash code and string form both come from that value, so the class
 * behaves as a value type.
 */
package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;

public final class UpdateName implements UpdateAction {
    public final TextFieldValue value;

    public UpdateName(TextFieldValue textFieldValue) {
        this.value = textFieldValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // equals is called directly on this.value, so a null value throws NullPointerException
            // when compared with another UpdateName.
            return (obj instanceof UpdateName) && this.value.equals(((UpdateName) obj).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateName(value=" + this.value + ")";
    }
}
