/*
 * Subclass of v23 whose constructor forwards an object, a class, two strings and an int unchanged.
 */
package unnamed;

public class ReflectiveGetter extends v23 {
    @Override
    public Object get() {
        getGetter();
        throw null;
    }

    public ReflectiveGetter(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
