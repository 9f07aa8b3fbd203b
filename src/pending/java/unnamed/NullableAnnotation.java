/*
 * Wraps a descriptor to mark it nullable. Every query goes to the wrapped descriptor except two:
 * isNullable, which always returns true, and the serial name, which gains a trailing "?". Element
 * names are collected once at construction. Equality and hashing depend only on the wrapped
 * descriptor, so wrappers of equal descriptors are equal.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class NullableAnnotation implements Annotation3, ElementNamesHolder {
    public final Annotation3 original;
    public final String serialName;
    public final Set elementNames;

    public NullableAnnotation(Annotation3 serialDescriptor) {
        this.original = serialDescriptor;
        // A wrapped name "User" becomes "User?". It is computed once, so getSerialName does no
        // string work.
        this.serialName = serialDescriptor.getSerialName() + "?";
        this.elementNames = ElementNames.collect(serialDescriptor);
    }

    @Override // unnamed.Annotation3
    public final List getAnnotations() {
        return this.original.getAnnotations();
    }

    @Override // unnamed.Annotation3
    public final List getElementAnnotations(int index) {
        return this.original.getElementAnnotations(index);
    }

    @Override // unnamed.Annotation3
    public final Annotation3 getElementDescriptor(int index) {
        return this.original.getElementDescriptor(index);
    }

    @Override // unnamed.Annotation3
    public final int getElementIndex(String name) {
        return this.original.getElementIndex(name);
    }

    @Override // unnamed.Annotation3
    public final String getElementName(int index) {
        return this.original.getElementName(index);
    }

    @Override // unnamed.ElementNamesHolder
    public final Set getElementNames() {
        return this.elementNames;
    }

    @Override // unnamed.Annotation3
    public final int getElementsCount() {
        return this.original.getElementsCount();
    }

    @Override // unnamed.Annotation3
    public final DescriptorKind getKind() {
        return this.original.getKind();
    }

    @Override // unnamed.Annotation3
    public final String getSerialName() {
        return this.serialName;
    }

    @Override // unnamed.Annotation3
    public final boolean isElementOptional(int index) {
        return this.original.isElementOptional(index);
    }

    @Override // unnamed.Annotation3
    public final boolean isInline() {
        return this.original.isInline();
    }

    @Override // unnamed.Annotation3
    public final boolean isNullable() {
        return true;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A wrapper never equals a bare descriptor, not even the one it wraps.
        if (!(other instanceof NullableAnnotation)) {
            return false;
        }
        return Intrinsics.areEqual(this.original, ((NullableAnnotation) other).original);
    }

    public final int hashCode() {
        // For a nonzero hash, multiplying by 31 makes the wrapper's hash differ from the wrapped
        // descriptor's, while staying consistent with equals.
        return this.original.hashCode() * 31;
    }

    public final String toString() {
        // Uses the wrapped object's toString, not its serial name, followed by '?'.
        return new StringBuilder().append(this.original).append('?').toString();
    }
}
