/*
 * Describes a primitive serial type by a name and a kind and has no child elements.
 * getElementsCount returns 0, and every per-element accessor throws IllegalStateException naming
 * the descriptor. Two descriptors are equal when both name and kind match, and hashCode combines
 * the same two values.
 */
package unnamed;

import java.util.List;

public final class PrimitiveDescriptor
implements Annotation3 {
    public final String serialName;
    public final PrimitiveKind kind;

    public PrimitiveDescriptor(String string, PrimitiveKind primitiveKind) {
        this.serialName = string;
        this.kind = primitiveKind;
    }

    /**
     * Always throws, with a message built from "Primitive descriptor ", the serial name and " does
     * not have elements".
     */
    public final void throwNoElements() {
        throw new IllegalStateException(StringBuilders.build(new StringBuilder("Primitive descriptor "), this.serialName, " does not have elements"));
    }

    @Override
    public final Annotation3 getElementDescriptor(int n) {
        this.throwNoElements();
        // Never reached, because throwNoElements never returns; the throw lets the method compile
        // without a return value.
        throw null;
    }

    @Override
    public final int getElementIndex(String string) {
        this.throwNoElements();
        throw null;
    }

    @Override
    public final String getElementName(int n) {
        this.throwNoElements();
        throw null;
    }

    @Override
    public final List getElementAnnotations(int n) {
        this.throwNoElements();
        throw null;
    }

    @Override
    public final int getElementsCount() {
        return 0;
    }

    @Override
    public final SerialKind getKind() {
        return this.kind;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final boolean isElementOptional(int n) {
        this.throwNoElements();
        throw null;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof PrimitiveDescriptor) {
                PrimitiveDescriptor other = (PrimitiveDescriptor)object;
                String string = other.serialName;
                if (this.serialName.equals(string) && Equality.areEqual(this.kind, other.kind)) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: kind hash 2 and name hash 10 give 2 * 31 + 10 = 72. Overflow simply wraps in
        // int arithmetic.
        return this.kind.hashCode() * 31 + this.serialName.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.build(new StringBuilder("PrimitiveDescriptor("), this.serialName, ')');
    }
}
