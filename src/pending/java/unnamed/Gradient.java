/*
 * Value holder for a gradient: a list of colors, a matching list of stop positions and an integer
 * orientation. The constructor stores the fields and then enforces that colors is non-empty and as
 * long as positions. Equality and hashing cover all three fields.
 */
package unnamed;

import java.util.ArrayList;

public final class Gradient {
    public final ArrayList colors;
    public final ArrayList positions;
    public final int orientation;

    public Gradient(ArrayList colors, ArrayList positions, int orientation) {
        this.colors = colors;
        this.positions = positions;
        this.orientation = orientation;
        // Colors must be non-empty and pair up one-to-one with positions.
        if(colors.isEmpty()) {
            // A failed check logs through ErrorLog and then executes throw null, which raises a
            // NullPointerException, so construction never completes for invalid lists.
            ErrorLog.raise("Failed requirement.");
            throw null;
        }
        if(colors.size() != positions.size()) {
            ErrorLog.raise("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other instanceof Gradient) {
            return this.colors.equals(((Gradient)other).colors) && this.positions.equals(((Gradient)other).positions) && this.orientation == ((Gradient)other).orientation ? true : false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the parts as (31 × colors + positions) × 31 + orientation, using the same
        // fields that equals compares.
        return this.orientation + (this.positions.hashCode() + this.colors.hashCode() * 0x1F) * 0x1F;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Gradient(colors=");
        builder.append(this.colors);
        builder.append(", positions=");
        builder.append(this.positions);
        builder.append(", orientation=");
        return Strings.finish(builder, this.orientation, ")");
    }
}
