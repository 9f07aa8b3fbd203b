/*
 * A descriptor that always reports itself inline: the constructor passes 1 to EnumBuilder and sets
 * inlineFlag true. equals accepts only another ad2 with the same name, a set flag, equal
 * typeParameters arrays and the same element count, then passes each index's element names and
 * kinds to z66.d, failing on any false result.
 */
package unnamed;

import java.util.Arrays;

public final class ad2 extends EnumBuilder {

    public final boolean inlineFlag;

    @Override
    public final boolean isInline() {
        return this.inlineFlag;
    }

    public ad2(String name, ElementSource kind) {
        super(name, kind, 1);
        this.inlineFlag = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ad2) {
            Annotation3 that = (Annotation3) other;
            if (this.name.equals(that.getName())) {
                ad2 thatWithFlag = (ad2) other;
                if (thatWithFlag.inlineFlag && Arrays.equals((Annotation3[]) this.typeParameters.getValue(), (Annotation3[]) thatWithFlag.typeParameters.getValue()) && that.getElementCount() == this.elementCount) {
                    int i = 0;
                    for (int count = this.elementCount; i < count; ++i) {
                        if (!z66.d(this.getElement(i).getName(), that.getElement(i).getName()) || !z66.d(this.getElement(i).getKind(), that.getElement(i).getKind())) {
                            return false;
                        }
                    }

                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Built only from the inherited hash times 31; the fields compared in equals add nothing
        // here.
        return super.hashCode() * 31;
    }
}
