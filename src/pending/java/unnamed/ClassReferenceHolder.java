/*
 * Wraps a Class as a ClassHolder whose equality and hash follow that Class.
 */
package unnamed;

public final class ClassReferenceHolder implements ClassHolder {
    public final Class type;

    public ClassReferenceHolder(Class type) {
        this.type = type;
    }

    @Override
    public final Class getType() {
        return this.type;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof ClassReferenceHolder) && Checks.objectsEqual(this.type, ((ClassReferenceHolder) obj).type);
    }

    /**
     * hashCode and toString dereference type, so a null type throws NullPointerException in either
     * of them.
     */
    public final int hashCode() {
        return this.type.hashCode();
    }

    public final String toString() {
        return this.type.toString() + " (Kotlin reflection is not available)";
    }
}
