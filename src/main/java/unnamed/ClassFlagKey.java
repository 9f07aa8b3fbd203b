/*
 * Pairs a class with a boolean flag as an immutable key whose equality and hash both depend on the
 * two fields, so it can be used for hash lookups.
 */
package unnamed;

public final class ClassFlagKey {
    public final Class type;
    public final boolean exact;

    public ClassFlagKey(Class type, boolean exact) {
        this.type = type;
        this.exact = exact;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ClassFlagKey) && ((ClassFlagKey) obj).type.equals(this.type) && ((ClassFlagKey) obj).exact == this.exact;
    }

    @Override
    public final int hashCode() {
        // The class hash is mixed with 1000003 and then XORed with the Boolean hash, which is 1231
        // for true and 1237 for false.
        return (1000003 * (this.type.hashCode() ^ 1000003)) ^ Boolean.valueOf(this.exact).hashCode();
    }
}
