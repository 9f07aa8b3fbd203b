/*
 * rl3 subclass built with ru.NO_RECEIVER plus the given class, two strings and int.
 */
package unnamed;

public class ReflectedProperty extends rl3 {
    public ReflectedProperty(Class cls, String str, String str2, int i) {
        super(ru.NO_RECEIVER, cls, str, str2, i);
    }

    @Override
    public Object get(Object obj) {
        getGetter();
        throw null;
    }
}
