/*
 * Calls a stored static method reflectively with a class and a fixed int index, and returns its
 * result.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvoker3 extends MethodResult {
    public final Method method;
    public final int argIndex;

    public MethodInvoker3(int i, Method method) {
        this.method = method;
        this.argIndex = i;
    }

    @Override
    public final Object invokeFor(Class cls) throws IllegalAccessException, InvocationTargetException {
        // A null receiver needs a static method; reflection exceptions propagate to the caller.
        return this.method.invoke(null, cls, Integer.valueOf(this.argIndex));
    }
}
