/*
 * Wraps the value that a Result3 produced, with equality and hashing by that value.
 */
package unnamed;

import java.util.Objects;

/** The successful {@link Result3}, holding the produced value. */
public final class Success extends Result3 {
    public final Object value;

    public Success(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals makes two Success objects holding null equal.
        return other == this || other instanceof Success && Objects.equals(value, ((Success) other).value);
    }

    @Override
    public int hashCode() {
        // Null hashes to 0, which keeps hashCode consistent with equals.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "Success(value=" + value + ")";
    }
}
