/*
 * Reflection helper that delegates default-method calls, checks whether a method is default, and
 * names parameters from runtime metadata when that metadata exists.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

public final class ReflectionSupport
extends FileOperations {
    public ReflectionSupport(int n) {
        super(n);
    }

    @Override
    public final Object invokeDefault(Object object, Class clazz, Method method, Object[] arrobject) throws IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException {
        return DefaultMethodCalls.invoke(object, clazz, method, arrobject);
    }

    @Override
    public final boolean isDefaultMethod(Method method) {
        return method.isDefault();
    }

    @Override
    public final String parameterName(int n, Method method) {
        // The index must be within the method's parameter count, or the array access throws.
        Parameter parameter = method.getParameters()[n];
        // Names exist only if the class was compiled with parameter metadata; e.g. a parameter
        // named id yields parameter 'id', otherwise the base class's naming is used.
        if (parameter.isNamePresent()) {
            return "parameter '" + parameter.getName() + "'";
        }
        return super.parameterName(n, method);
    }
}
