/*
 * Calls a stored reflective Method on a stored receiver, with the requested Class as its single
 * argument, and returns the result.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvoker extends MethodResult {

    public final Method method;
    public final Object receiver;

    public MethodInvoker(Object receiver, Method method) {
        this.method = method;
        this.receiver = receiver;
    }

    @Override
    public final Object newInstance(Class returnType) throws IllegalAccessException, InvocationTargetException {
        // Exceptions thrown by the method arrive wrapped in InvocationTargetException.
        return method.invoke(receiver, returnType);
    }
}
