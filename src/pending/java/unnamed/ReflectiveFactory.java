/*
 * Creates objects by calling a static method reflectively, with the stored class and parameter
 * count as its two arguments.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveFactory extends InstanceFactory {
    public final Method method;
    public final int parametersNumber;
    public final Class type;

    public ReflectiveFactory(Method method, Class cls, int parametersNumber) {
        super();
        this.method = method;
        this.type = cls;
        this.parametersNumber = parametersNumber;
    }

    @Override
    public final Object create() {
        try {
            Method method = this.method;
            Integer count = this.parametersNumber;
            Class cls = this.type;
            Object[] args = new Object[]{cls, count};
            // The null receiver means the method must be static. For example, with type Foo and
            // count 2, this calls method(Foo.class, 2).
            Object result = method.invoke(null, args);
            return result;
        } catch (Throwable throwable) {
            // Any failure, including an InvocationTargetException wrapping the method's own
            // exception, propagates unchanged without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final String toString() {
        return this.type.getName();
    }

    // Rethrows the reflection failure unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
