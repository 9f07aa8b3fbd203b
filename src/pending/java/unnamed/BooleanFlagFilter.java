/*
 * SizeCondition whose accepts ignores the given size and returns the mutable value field, false
 * unless set; getValue returns the same field.
 */
package unnamed;

public final class BooleanFlagFilter implements SizeCondition {
    public boolean value;

    public BooleanFlagFilter() {
    }

    public BooleanFlagFilter(boolean value) {
        this.value = value;
    }

    @Override // unnamed.SizeCondition
    public boolean accepts(Size2 size) {
        return this.value;
    }

    @Override // unnamed.SizeCondition
    public boolean getValue() {
        return this.value;
    }
}
