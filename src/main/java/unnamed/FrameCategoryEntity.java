/*
 * Immutable value that pairs a numeric id with a name; equality, hashing and the text form all use
 * both fields.
 */
package unnamed;

public final class FrameCategoryEntity {
    public final long id;
    public final String name;

    public FrameCategoryEntity(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FrameCategoryEntity)) {
            return false;
        } else {
            FrameCategoryEntity t = (FrameCategoryEntity) other;
            if (id != t.id) {
                return false;
            } else {
                // Objects.equals treats two null names as equal, so entities with the same id and
                // null names compare equal.
                return java.util.Objects.equals(name, t.name);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the id hash with the name hash by the usual multiply-by-31 step; a null name
        // adds 0.
        int result = Long.hashCode(id);
        result = result * 31 + java.util.Objects.hashCode(name);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The printed prefix is a fixed literal and does not follow the class name.
        builder.append("PlaygroundFrameCategoryEntity(id=");
        builder.append(id);
        builder.append(", name=").append(name).append(")");
        return builder.toString();
    }
}
