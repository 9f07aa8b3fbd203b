/*
 * Creates an instance by calling a reflective method with the requested class and Object.class as
 * its two arguments, and returns whatever that method gives.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvoker2 extends MethodResult {
    public final Method method;

    public MethodInvoker2(Method method) {
        this.method = method;
    }

    @Override
    final public Object allocate(Class type) throws IllegalAccessException, InvocationTargetException {
        Object[] objects = new Object[]{type, Object.class};
        // The receiver is null, so the wrapped method must be static; checked exceptions from the
        // invoke call pass to the caller.
        return this.method.invoke(null, objects);
    }
}
