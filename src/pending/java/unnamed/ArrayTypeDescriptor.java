/*
 * Type descriptor whose name is the annotation's type name with "Array" appended, computed once in
 * the constructor and returned unchanged by getTypeName.
 */
package unnamed;

public final class ArrayTypeDescriptor extends TypeNameBase {

    public final String arrayName;

    public ArrayTypeDescriptor(Annotation3 annotation) {
        super(annotation);
        this.arrayName = annotation.getTypeName() + "Array";
    }

    @Override
    public final String getTypeName() {
        return this.arrayName;
    }

}
